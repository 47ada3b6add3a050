// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a grown stem, facing the fruit it carries.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class AttachedStemBlock extends Block {
    public static final DirectionProperty field_196280_a = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

    public AttachedStemBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void fillStateContainer(StateContainer.Builder<Block, BlockState> builder) {
        builder.add(field_196280_a);
    }
}
