// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the item of air: what an empty stack holds.
package net.minecraft.item;

import net.minecraft.block.Block;

public class AirItem extends Item {
    public AirItem(Block block, Item.Properties properties) {
        super(properties);
        BLOCK_TO_ITEM.put(block, this);
    }

    @Override
    public String getTranslationKey() {
        return "block.minecraft.air";
    }
}
