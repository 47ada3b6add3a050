// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an item handler over an IInventory.
package net.minecraftforge.items.wrapper;

import java.util.Objects;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class InvWrapper implements IItemHandler {
    private final IInventory inv;

    public InvWrapper(IInventory inv) {
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.getSizeInventory();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.getStackInSlot(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        if (!inv.isItemValidForSlot(slot, stack)) {
            return stack;
        }
        ItemStack existing = inv.getStackInSlot(slot);
        int room = Math.min(stack.getMaxStackSize(), getSlotLimit(slot));
        if (!existing.func_190926_b()) {
            // Stacks merge here on item and tag alone. Forge's check also compares capabilities.
            if (existing.func_77973_b() != stack.func_77973_b() || !Objects.equals(existing.getTag(), stack.getTag())) {
                return stack;
            }
            room -= existing.func_190916_E();
        }
        if (room <= 0) {
            return stack;
        }
        int moved = Math.min(room, stack.func_190916_E());
        if (!simulate) {
            ItemStack put = stack.func_77946_l();
            put.func_190920_e(moved + (existing.func_190926_b() ? 0 : existing.func_190916_E()));
            // No markDirty call follows this write, unlike Forge's InvWrapper, which marks the
            // inventory changed after inserting.
            inv.setInventorySlotContents(slot, put);
        }
        ItemStack rest = stack.func_77946_l();
        rest.func_190920_e(stack.func_190916_E() - moved);
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.getInventoryStackLimit();
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return inv.isItemValidForSlot(slot, stack);
    }
}
