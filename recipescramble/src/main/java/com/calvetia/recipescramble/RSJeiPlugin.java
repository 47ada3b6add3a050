/*
 * Cuts JEI's recipe lists down and then re-adds the recipes held in RecipeScrambleUtils.originals
 * under the vanilla crafting, brewing and stonecutting categories. registerRecipes first reads the
 * registration's private recipes multimap through reflection and trims each category to one entry.
 * It then sorts the originals by recipe type into three lists and passes each list to JEI.
 * getPluginUid returns a fixed id built from the mod id.
 */
package com.calvetia.recipescramble;

import com.calvetia.recipescramble.utils.RecipeScrambleUtils;
import com.calvetia.recipescramble.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.collect.ListMultiMap;

import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.MapExtendingRecipe;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.brewing.IBrewingRecipe;

@JeiPlugin
public class RSJeiPlugin implements IModPlugin {
	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Keep only the first recipe registered for each category
		ListMultiMap<ResourceLocation, Object> recipes = ReflectionUtils.getPrivateValue(registration.getClass(), registration, "recipes");
		for(ResourceLocation rl : recipes.keySet()) {
			List list = recipes.get(rl);
			System.out.println(rl);
			// Empty categories are left as they are; otherwise the first entry is saved before the
			// clear, so a list of 40 recipes ends with just its first one.
			if(list.size() > 0) {
				Object obj = list.get(0);
				list.clear();
				list.add(obj);
			}
		}

		// With no saved originals, only the trimming above takes effect.
		if(!RecipeScrambleUtils.originals.isEmpty()) {
			
			List<IRecipe> crafting = new ArrayList<>();
			List<IRecipe> brewing = new ArrayList<>();
			List<IRecipe> stonecutting = new ArrayList<>();
	
			for(IRecipe ir : RecipeScrambleUtils.originals) {
				// Special and map-extending recipes are dropped before the type checks, since both
				// also count as crafting recipes and would otherwise reach the crafting list.
				if(ir instanceof SpecialRecipe || ir instanceof MapExtendingRecipe)
					continue;
				// The first matching type wins, and a recipe of any other type is not re-added.
				if(ir instanceof ICraftingRecipe) {
					crafting.add(ir);
					continue;
				}
				if(ir instanceof IBrewingRecipe) {
					brewing.add(ir);
					continue;
				}
				if(ir instanceof StonecuttingRecipe) {
					stonecutting.add(ir);
					continue;
				}
			}
			
			// Each category is added in its own try, so a failure in one is logged and still lets
			// the others register.
			try {
	            registration.addRecipes(crafting, new ResourceLocation("minecraft:crafting"));
	        } catch (Throwable e) {
	            RecipeScrambleMod.LOGGER.catching(e);
	        }
	        
	        try {				
	            registration.addRecipes(brewing, new ResourceLocation("minecraft:brewing"));
	        } catch (Throwable e) {
	            RecipeScrambleMod.LOGGER.catching(e);
	        }
	        
	        try {
	            registration.addRecipes(stonecutting, new ResourceLocation("minecraft:stonecutting"));
	        } catch (Throwable e) {
	            RecipeScrambleMod.LOGGER.catching(e);
	        }
		}
	}
	
	ResourceLocation pluginID = new ResourceLocation(RecipeScrambleMod.MODID, "jeiplugin");
	
	@Override
	public ResourceLocation getPluginUid() {
		return pluginID;
	}
}
