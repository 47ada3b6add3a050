// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a hopper; placing it creates its tile entity.
package net.minecraft.block;

import net.minecraft.tileentity.HopperTileEntity;
import net.minecraft.tileentity.TileEntity;

public class HopperBlock extends Block {
    public HopperBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state) {
        return new HopperTileEntity();
    }
}
