// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a stem that grows through ages 0 to 7.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class StemBlock extends Block {
    public static final IntegerProperty field_176484_a = IntegerProperty.create("age", 0, 7);

    public StemBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void fillStateContainer(StateContainer.Builder<Block, BlockState> builder) {
        builder.add(field_176484_a);
    }
}
