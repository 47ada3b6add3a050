// Stand-in host (not Minecraft, Forge, JEI or brigadier code): events about a block.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(World world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /** A player breaks a block. */
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        /**
         * Forge's BreakEvent also works out the experience to drop, with getters and setters; the
         * stub has none.
         */
        private final PlayerEntity player;

        public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
            super(world, pos, state);
            this.player = player;
        }

        public PlayerEntity getPlayer() {
            return player;
        }
    }

    /** An entity has placed a block. */
    @Cancelable
    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;
        /**
         * Stored without a getter, unlike Forge's getPlacedAgainst.
         */
        private final BlockState placedAgainst;

        public EntityPlaceEvent(World world, BlockPos pos, BlockState placedBlock, BlockState placedAgainst, Entity entity) {
            super(world, pos, placedBlock);
            this.entity = entity;
            this.placedAgainst = placedAgainst;
        }

        public Entity getEntity() {
            return entity;
        }

        public BlockState getPlacedBlock() {
            return getState();
        }
    }

    /** A fluid is about to place a block; listeners may change which. */
    @Cancelable
    public static class FluidPlaceBlockEvent extends BlockEvent {
        /**
         * Stored without a getter; Forge also offers getLiquidPos and getOriginalState.
         */
        private final BlockPos liquidPos;
        private BlockState newState;

        public FluidPlaceBlockEvent(World world, BlockPos pos, BlockPos liquidPos, BlockState state) {
            super(world, pos, world.func_180495_p(pos));
            this.liquidPos = liquidPos;
            this.newState = state;
        }

        public BlockState getNewState() {
            return newState;
        }

        public void setNewState(BlockState state) {
            this.newState = state;
        }
    }

    /**
     * Forge also has a Pre subclass, posted before the crop grows; the stub has only Post.
     */
    public static class CropGrowEvent extends BlockEvent {
        public CropGrowEvent(World world, BlockPos pos, BlockState state) {
            super(world, pos, state);
        }

        /** A crop has grown: getState is its new state. */
        public static class Post extends CropGrowEvent {
            private final BlockState originalState;

            public Post(World world, BlockPos pos, BlockState original, BlockState state) {
                super(world, pos, state);
                this.originalState = original;
            }

            public BlockState getOriginalState() {
                return originalState;
            }
        }
    }

    /** A tool is used on a block (stripping a log, ...). */
    @Cancelable
    public static class BlockToolInteractEvent extends BlockEvent {
        /**
         * Forge's version also takes the held item and tool type and lets listeners set a final
         * state; the stub does not.
         */
        private final PlayerEntity player;

        public BlockToolInteractEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
            super(world, pos, state);
            this.player = player;
        }

        public PlayerEntity getPlayer() {
            return player;
        }
    }
}
