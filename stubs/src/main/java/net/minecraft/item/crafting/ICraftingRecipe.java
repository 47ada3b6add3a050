// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a crafting grid recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.CraftingInventory;

public interface ICraftingRecipe extends IRecipe<CraftingInventory> {
    @Override
    default IRecipeType<?> func_222127_g() {
        return IRecipeType.CRAFTING;
    }
}
