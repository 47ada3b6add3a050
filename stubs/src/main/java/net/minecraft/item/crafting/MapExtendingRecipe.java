// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the map extending recipe (the stand-in's recipe set has none).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class MapExtendingRecipe extends ShapedRecipe {
    public MapExtendingRecipe(ResourceLocation id) {
        super(id, "", 3, 3, NonNullList.withSize(9, Ingredient.EMPTY), ItemStack.field_190927_a);
    }
}
