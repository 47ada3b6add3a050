// Stand-in host (not Minecraft, Forge, JEI or brigadier code): base class that the mod's commands extend; it holds nothing they use.
package net.minecraftforge.server.command;

public class CommandDimensions {
}
