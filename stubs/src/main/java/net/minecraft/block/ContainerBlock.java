// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a block with slots (hopper, chest);
// placing it creates its tile entity.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.tileentity.TileEntity;

public class ContainerBlock extends Block {
    private final Supplier<TileEntity> tileEntity;

    public ContainerBlock(AbstractBlock.Properties properties, Supplier<TileEntity> tileEntity) {
        super(properties);
        this.tileEntity = tileEntity;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state) {
        return tileEntity.get();
    }
}
