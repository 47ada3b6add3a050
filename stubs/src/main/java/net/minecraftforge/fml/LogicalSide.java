// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the logical side an event runs on.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
