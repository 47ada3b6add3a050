// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the physical side the game runs as.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
