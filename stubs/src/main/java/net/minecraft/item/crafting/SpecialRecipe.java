// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a crafting recipe computed in code (the stand-in's recipe set has none).
package net.minecraft.item.crafting;

public abstract class SpecialRecipe implements ICraftingRecipe {
}
