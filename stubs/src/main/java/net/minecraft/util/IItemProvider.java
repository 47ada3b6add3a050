// Stand-in host (not Minecraft, Forge, JEI or brigadier code): anything that stands for an item (an item or a block).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
