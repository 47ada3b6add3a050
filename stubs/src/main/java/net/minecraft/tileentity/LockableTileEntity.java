// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a tile entity with slots; it offers them as an item handler.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public abstract class LockableTileEntity extends TileEntity implements IInventory {
    private final NonNullList<ItemStack> items;

    protected LockableTileEntity(int size) {
        items = NonNullList.withSize(size, ItemStack.field_190927_a);
    }

    @Override
    public int getSizeInventory() {
        return items.size();
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return items.get(index);
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        items.set(index, stack);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        // Each call builds a new LazyOptional and wrapper here. Forge's class returns a cached
        // one, which it empties once the tile entity is removed.
        return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> (T) new InvWrapper(this)) : super.getCapability(capability, side);
    }
}
