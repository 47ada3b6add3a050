// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a hopper's five slots.
package net.minecraft.tileentity;

public class HopperTileEntity extends LockableTileEntity {
    public HopperTileEntity() {
        super(5);
    }
}
