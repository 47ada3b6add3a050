// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an inventory of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int index);

    void setInventorySlotContents(int index, ItemStack stack);

    default int getInventoryStackLimit() {
        return 64;
    }

    default boolean isItemValidForSlot(int index, ItemStack stack) {
        return true;
    }
}
