// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a group of recipes shown together in the client recipe book.
package net.minecraft.client.gui.recipebook;

import java.util.List;
import net.minecraft.item.crafting.IRecipe;

public class RecipeList {
    private final List<IRecipe<?>> recipes;

    public RecipeList(List<IRecipe<?>> recipes) {
        this.recipes = recipes;
    }

    public List<IRecipe<?>> func_192711_b() {
        return recipes;
    }
}
