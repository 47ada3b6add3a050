/*
 * Replaces the server's recipe table with one where each recipe of six handled kinds is paired
 * with a randomly chosen partner of the same kind, and keeps that pairing stable across loads.
 * loadRecipes collects the server's recipes, sets aside those whose func_77571_b text names a kept
 * item, restores the pairs recorded in recipes.json, and passes every recipe still unpaired to
 * process. process adds to the shared recipeMap and newRecipes. loadRecipes then writes the map
 * back to the file and installs the combined recipes through ReflectionUtils.
 */
package com.calvetia.recipescramble.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvetia.recipescramble.CustomReusableRecipe;
import com.calvetia.recipescramble.RecipeScrambleMod;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.item.crafting.SmokingRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeScrambleUtils {

	private static final Logger LOGGER = LogManager.getLogger();

	private static Field field = null;

	

	/**
	 * Read from the config on each loadRecipes call; when true, loadRecipes adds the planks and
	 * crafting table names to skippedItems.
	 */
	static boolean keepRecipes;

	/**
	 * This method gets a map of all the recipes, indexed by resource location
	 */
	public static Map<ResourceLocation, IRecipe> getRecipes(PlayerEntity player) {
		// Keyed by the ResourceLocation from func_199560_c; if two recipes give the same key, the
		// later one replaces the earlier.
		Map<ResourceLocation, IRecipe> ret = new HashMap<ResourceLocation, IRecipe>();
		for (IRecipe r : player.func_184102_h().func_199529_aN().func_199510_b()) {
			ret.put(r.func_199560_c(), r);
		}
		return ret;
	}

	/**
	 * Scramble those recipes!
	 */
	public static void process(List<IRecipe<?>> newRecipes, List<IRecipe<?>> skippedRecipes,
			Map<String, String> recipeMap) {
		List<IRecipe<?>> craftingRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> craftingPartners = new ArrayList<IRecipe<?>>();
		
		List<IRecipe<?>> furnaceRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> furnacePartners = new ArrayList<IRecipe<?>>();
		
		List<IRecipe<?>> blastingRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> blastingPartners = new ArrayList<IRecipe<?>>();
		
		List<IRecipe<?>> stonecuttingRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> stonecuttingPartners = new ArrayList<IRecipe<?>>();
		
		List<IRecipe<?>> campfireRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> campfirePartners = new ArrayList<IRecipe<?>>();
		
		List<IRecipe<?>> smokingRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> smokingPartners = new ArrayList<IRecipe<?>>();
		
		// Puts each recipe of the six handled kinds into a source list and an identical partner
		// list, and removes it from skippedRecipes; any other recipe stays there and is later
		// installed unchanged. A crafting recipe counts only if its class is exactly ShapedRecipe
		// or ShapelessRecipe, so subclasses are left alone, and only if func_190926_b on its
		// func_77571_b result is false.
		for (Iterator<IRecipe<?>> it = skippedRecipes.iterator(); it.hasNext();) {
			IRecipe r = it.next();
			if (r instanceof ICraftingRecipe && (r.getClass() == ShapedRecipe.class
					|| r.getClass() == ShapelessRecipe.class) && !r.func_77571_b().func_190926_b()) {
				craftingRecipes.add(r);
				craftingPartners.add(r);
				it.remove();
			} else if(r instanceof FurnaceRecipe) {
				furnaceRecipes.add(r);
				furnacePartners.add(r);
				it.remove();
			} else if(r instanceof BlastingRecipe) {
				blastingRecipes.add(r);
				blastingPartners.add(r);
				it.remove();
			} else if(r instanceof StonecuttingRecipe) {
				stonecuttingRecipes.add(r);
				stonecuttingPartners.add(r);
				it.remove();
			} else if(r instanceof CampfireCookingRecipe) {
				campfireRecipes.add(r);
				campfirePartners.add(r);
				it.remove();
			} else if(r instanceof SmokingRecipe) {
				smokingRecipes.add(r);
				smokingPartners.add(r);
				it.remove();
			}
		}

		// Partners are drawn without replacement, so each source gets one partner and each partner
		// is used once, and a recipe may draw itself. Math.random() is below 1, so the index stays
		// in range: with 3 partners left and a draw of 0.7, 3 * 0.7 = 2.1, which truncates to
		// index 2.
		for (IRecipe r : craftingRecipes) {
			IRecipe partner = craftingPartners.remove((int) (craftingPartners.size() * Math.random()));
			// Source id to partner id as strings, the form loadRecipes saves to recipes.json and
			// restores on the next load.
			recipeMap.put(r.func_199560_c().toString(), partner.func_199560_c().toString());
			newRecipes.add(CustomReusableRecipe.create(r, partner));
		}
		
		// The remaining loops pair in the same way, each within its own kind, so a source only
		// ever gets a partner of its own type.
		for (IRecipe r : furnaceRecipes) {
			IRecipe partner = furnacePartners.remove((int) (furnacePartners.size() * Math.random()));
			recipeMap.put(r.func_199560_c().toString(), partner.func_199560_c().toString());
			newRecipes.add(CustomReusableRecipe.create(r, partner));
		}
		for (IRecipe r : blastingRecipes) {
			IRecipe partner = blastingPartners.remove((int) (blastingPartners.size() * Math.random()));
			recipeMap.put(r.func_199560_c().toString(), partner.func_199560_c().toString());
			newRecipes.add(CustomReusableRecipe.create(r, partner));
		}
		for (IRecipe r : stonecuttingRecipes) {
			IRecipe partner = stonecuttingPartners.remove((int) (stonecuttingPartners.size() * Math.random()));
			recipeMap.put(r.func_199560_c().toString(), partner.func_199560_c().toString());
			newRecipes.add(CustomReusableRecipe.create(r, partner));
		}
		for (IRecipe r : campfireRecipes) {
			IRecipe partner = campfirePartners.remove((int) (campfirePartners.size() * Math.random()));
			recipeMap.put(r.func_199560_c().toString(), partner.func_199560_c().toString());
			newRecipes.add(CustomReusableRecipe.create(r, partner));
		}
		for (IRecipe r : smokingRecipes) {
			IRecipe partner = smokingPartners.remove((int) (smokingPartners.size() * Math.random()));
			recipeMap.put(r.func_199560_c().toString(), partner.func_199560_c().toString());
			newRecipes.add(CustomReusableRecipe.create(r, partner));
		}
	}

	/**
	 * Names are matched as substrings of each recipe's func_77571_b text. The set is static, so
	 * names added by earlier loadRecipes calls stay, and adding a name twice has no effect.
	 */
	static Set<String> skippedItems = new HashSet<String>();

	/**
	 * This method loads the recipe mapping from recipes.json in the world directory,
	 * scrambles the recipes that are not mapped yet and saves the mapping back to the file
	 * 
	 */
	public static void loadRecipes(MinecraftServer server) {
		
		keepRecipes = RecipeScrambleMod.cc.keepBasicRecipes.get();
		
		// Because matching is by substring, oak_planks also matches any text containing
		// dark_oak_planks.
		if (keepRecipes) {
			skippedItems.add("dark_oak_planks");
			skippedItems.add("birch_planks");
			skippedItems.add("oak_planks");
			skippedItems.add("acacia_planks");
			skippedItems.add("jungle_planks");
			skippedItems.add("spruce_planks");
			skippedItems.add("crafting_table");
		}
		
		RecipeManager rm = server.func_199529_aN();
		File worldDir = server.func_71218_a(DimensionType.field_223227_a_).func_217485_w().func_75765_b();
		File recipesFile = new File(worldDir, "recipes.json");
		Map<String, String> recipeMap = new HashMap<String, String>();
		List<IRecipe<?>> newRecipes = new ArrayList<IRecipe<?>>();
		List<IRecipe<?>> skippedRecipes = new ArrayList<IRecipe<?>>();
		Map<String, IRecipe> mappedRecipes = new HashMap<String, IRecipe>();
		
		List<IRecipe<?>> extraRecipes = new ArrayList<IRecipe<?>>(); 
		
		// Recipes that match a skipped name go to extraRecipes and are never scrambled. The rest
		// are keyed by their id string, the same string recipeMap uses.
		for (IRecipe r : rm.func_199510_b()) {
			boolean flag = false;
			for (String skippedItem : skippedItems) {
				if (r.func_77571_b().toString().contains(skippedItem)) {
					flag = true;
					break;
				}
			}
			if (flag) {
				extraRecipes.add(r);
			} else {
				mappedRecipes.put(r.func_199560_c().toString(), r);
			}
		}

		if (recipesFile.exists()) {
			try {
				Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
				BufferedReader br = new BufferedReader(new FileReader(recipesFile));
				String json = "";
				String read = null;
				while ((read = br.readLine()) != null) {
					json += read + '\n';
				}
				br.close();
				// The whole file is read before parsing, as one JSON object mapping source id to
				// partner id.
				recipeMap = gson.fromJson(json, Map.class);
				
				// Works on a copy so restored sources can be removed while mappedRecipes still
				// serves every partner lookup. A partner is found even if another entry already
				// used it.
				Map<String, IRecipe> unpairedRecipes = new HashMap<String, IRecipe>(mappedRecipes);
				
				for (Map.Entry<String, String> entry : recipeMap.entrySet()) {
					IRecipe recipe = unpairedRecipes.get(entry.getKey());
					IRecipe partner = mappedRecipes.get(entry.getValue());
					
					IRecipe ret = CustomReusableRecipe.create(recipe, partner);
					// When create returns null, the source stays in unpairedRecipes and is
					// scrambled again with the other leftovers.
					if (ret != null) {
						newRecipes.add(ret);
						unpairedRecipes.remove(entry.getKey());
					}
				}
				
				// Any recipe not restored goes to process for fresh pairing, including recipes
				// that have no entry in the file.
				for (Map.Entry<String, IRecipe> entry : unpairedRecipes.entrySet()) {
					skippedRecipes.add(entry.getValue());
				}
				
			} catch (Exception ex) {
				LOGGER.catching(ex);
				// An unreadable file is scrambled afresh, as if there were none.
				recipeMap = new HashMap<String, String>();
				newRecipes.clear();
				skippedRecipes.addAll((Collection) mappedRecipes.values());
			}
		} else {
			// With no file yet, every mapped recipe is scrambled.
			for (Map.Entry<String, IRecipe> entry : mappedRecipes.entrySet()) {
				skippedRecipes.add(entry.getValue());
			}
		}

		// recipeMap already holds the restored pairs, and process adds the fresh ones, so the file
		// written next covers both.
		process(newRecipes, skippedRecipes, recipeMap);

		Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
		String json = gson.toJson(recipeMap);
		// Overwrites recipes.json. A write failure is only logged, and the scrambled recipes are
		// still installed for this run.
		try (BufferedWriter bw = new BufferedWriter(new FileWriter(recipesFile))) {
			bw.write(json);
			bw.flush();
		} catch (Exception ex) {
			LOGGER.catching(ex);
		}

		// Entries are put in this order, so an id from newRecipes is replaced by a later skipped
		// or extra recipe with the same type and id.
		List<IRecipe<?>> temp = new ArrayList<IRecipe<?>>(newRecipes);
		temp.addAll(skippedRecipes);
		temp.addAll(extraRecipes);
		
		// Groups recipes by func_222127_g, then by id. This nested map is the value written into
		// the RecipeManager field below.
		Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> map = new HashMap<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>>();

		for (IRecipe r : temp) {
			if (map.containsKey(r.func_222127_g()) == false) {
				map.put(r.func_222127_g(), new HashMap<ResourceLocation, IRecipe<?>>());
			}
			Map<ResourceLocation, IRecipe<?>> subMap = map.get(r.func_222127_g());
			subMap.put(r.func_199560_c(), r);
		}

		// Replaces the manager's whole recipe table; only the recipes in temp remain in it.
		ReflectionUtils.setPrivateValue(RecipeManager.class, rm, "recipes", map);
	}
}
