/*
 * A vine block that adds no behaviour of its own: its constructor and its single override each
 * pass their arguments unchanged to VineBlock.
 */
package com.calvetia.recipescramble;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.VineBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class CustomVine extends VineBlock {

    public CustomVine(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Delegating unchanged keeps VineBlock's handling of func_225542_b_, so edits made here affect
     * only blocks built as CustomVine.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
    }
}
