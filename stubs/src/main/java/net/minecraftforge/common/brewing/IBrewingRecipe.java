// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a brewing stand recipe (the stand-in's recipe set has none).
package net.minecraftforge.common.brewing;

public interface IBrewingRecipe {
}
