// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a plain inventory (a furnace's input, ...).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final NonNullList<ItemStack> items;

    public Inventory(ItemStack... stacks) {
        items = NonNullList.from(ItemStack.field_190927_a, stacks);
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
}
