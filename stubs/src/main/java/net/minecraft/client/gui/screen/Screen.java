// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an open screen.
package net.minecraft.client.gui.screen;

public class Screen {
}
