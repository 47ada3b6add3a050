// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a smithing table recipe (the stand-in's recipe set has none).
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;

public abstract class SmithingRecipe implements IRecipe<IInventory> {
}
