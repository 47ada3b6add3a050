// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a block kind with its states; a block with a tile entity creates it when placed.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
    protected final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        fillStateContainer(builder);
        stateContainer = builder.create(BlockState::new);
        defaultState = stateContainer.getBaseState();
    }

    protected void fillStateContainer(StateContainer.Builder<Block, BlockState> builder) {
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return stateContainer;
    }

    public BlockState func_176223_P() {
        return defaultState;
    }

    @Override
    public Item func_199767_j() {
        return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
    }

    /**
     * False here for every block that does not override it; Forge's default instead returns true
     * for blocks implementing ITileEntityProvider.
     */
    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state) {
        return null;
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
