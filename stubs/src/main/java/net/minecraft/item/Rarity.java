// Stand-in host (not Minecraft, Forge, JEI or brigadier code): how rare an item is shown.
package net.minecraft.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
