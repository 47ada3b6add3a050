// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a beehive with its honey level 0 to 5.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class BeehiveBlock extends Block {
    public static final IntegerProperty field_226873_c_ = IntegerProperty.create("honey_level", 0, 5);

    public BeehiveBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void fillStateContainer(StateContainer.Builder<Block, BlockState> builder) {
        builder.add(field_226873_c_);
    }
}
