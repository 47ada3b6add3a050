// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the client's recipe book: the recipes the server sent, one list per group.
package net.minecraft.client.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.recipebook.RecipeList;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeBook;

public class ClientRecipeBook extends RecipeBook {
    private List<RecipeList> allRecipes = new ArrayList<>();

    public void rebuildTable(Iterable<IRecipe<?>> recipes) {
        Map<String, List<IRecipe<?>>> groups = new LinkedHashMap<>();
        for (IRecipe<?> recipe : recipes) {
            String group = recipe.func_193358_e().isEmpty() ? recipe.func_199560_c().toString() : recipe.func_193358_e();
            groups.computeIfAbsent(group, g -> new ArrayList<>()).add(recipe);
        }
        allRecipes = new ArrayList<>();
        groups.values().forEach(list -> allRecipes.add(new RecipeList(list)));
    }

    public List<RecipeList> func_199642_d() {
        return allRecipes;
    }
}
