// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a chest's 27 slots.
package net.minecraft.tileentity;

public class ChestTileEntity extends LockableTileEntity {
    public ChestTileEntity() {
        super(27);
    }
}
