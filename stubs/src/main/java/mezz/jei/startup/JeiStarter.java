// Stand-in host (not Minecraft, Forge, JEI or brigadier code): JEI's start on a client: the vanilla categories get the recipes the client knows, then
// each plugin registers.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mezz.jei.api.IModPlugin;
import mezz.jei.load.registration.RecipeRegistration;
import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.SmokingRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraft.util.ResourceLocation;

/**
 * Calls only registerRecipes on each plugin, unlike JEI, whose start also calls other plugin hooks
 * such as registerCategories and onRuntimeAvailable.
 */
public class JeiStarter {
    public static final List<IModPlugin> PLUGINS = new ArrayList<>();
    public static RecipeRegistration registration;

    public static void start(Iterable<IRecipe<?>> recipes) {
        registration = new RecipeRegistration();
        for (IRecipe<?> recipe : recipes) {
            String category = recipe instanceof ICraftingRecipe ? "crafting" : recipe instanceof FurnaceRecipe ? "smelting" : recipe instanceof BlastingRecipe ? "blasting"
                : recipe instanceof SmokingRecipe ? "smoking" : recipe instanceof CampfireCookingRecipe ? "campfire" : recipe instanceof StonecuttingRecipe ? "stonecutting" : null;
            if (category != null) {
                registration.addRecipes(Collections.singletonList(recipe), new ResourceLocation("minecraft", category));
            }
        }
        PLUGINS.forEach(plugin -> plugin.registerRecipes(registration));
    }
}
