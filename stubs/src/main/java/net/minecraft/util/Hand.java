// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the hands of a living entity.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}
