// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a cooking recipe: one ingredient, a result, experience and cook time.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractCookingRecipe extends SingleItemRecipe {
    protected final float experience;
    protected final int cookTime;

    public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        super(type, id, group, ingredient, result);
        this.experience = experience;
        this.cookTime = cookTime;
    }

    public float func_222138_b() {
        return experience;
    }

    public int func_222137_e() {
        return cookTime;
    }
}
