// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a blast furnace recipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BlastingRecipe extends AbstractCookingRecipe {
    public BlastingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        super(IRecipeType.BLASTING, id, group, ingredient, result, experience, cookTime);
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.BLASTING;
    }
}
