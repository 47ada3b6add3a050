// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the outcome kind of an item use.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
