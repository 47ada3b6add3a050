// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a player's unlocked recipe ids.
package net.minecraft.item.crafting;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.util.ResourceLocation;

public class RecipeBook {
    protected final Set<ResourceLocation> recipes = new HashSet<>();

    public void func_194073_a(IRecipe<?> recipe) {
        recipes.add(recipe.func_199560_c());
    }

    public void func_193831_b(IRecipe<?> recipe) {
        recipes.remove(recipe.func_199560_c());
    }

    public boolean func_193830_f(IRecipe<?> recipe) {
        return recipes.contains(recipe.func_199560_c());
    }

}
