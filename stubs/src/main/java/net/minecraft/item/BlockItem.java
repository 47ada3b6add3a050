// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block func_179223_d() {
        return block;
    }

    @Override
    public String getTranslationKey() {
        return "block." + getRegistryName().getNamespace() + "." + getRegistryName().getPath();
    }
}
