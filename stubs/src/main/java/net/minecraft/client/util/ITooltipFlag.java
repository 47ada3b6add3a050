// Stand-in host (not Minecraft, Forge, JEI or brigadier code): whether advanced tooltips are shown.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean isAdvanced();
}
