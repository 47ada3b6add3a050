// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a block's tile entity.
package net.minecraft.tileentity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
    private World world;
    private BlockPos pos;

    public void setWorldAndPos(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World func_145831_w() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        // Always empty here. Forge's class also answers capabilities attached through
        // AttachCapabilitiesEvent.
        return LazyOptional.empty();
    }
}
