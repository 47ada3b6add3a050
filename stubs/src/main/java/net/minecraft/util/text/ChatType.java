// Stand-in host (not Minecraft, Forge, JEI or brigadier code): where a chat line is shown.
package net.minecraft.util.text;

public enum ChatType {
    CHAT, SYSTEM, GAME_INFO
}
