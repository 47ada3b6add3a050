// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a crafting grid; it knows the container it belongs to.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int width;
    private final int height;
    private final Container eventHandler;

    public CraftingInventory(Container eventHandler, int width, int height) {
        this.stackList = NonNullList.withSize(width * height, ItemStack.field_190927_a);
        this.eventHandler = eventHandler;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int getSizeInventory() {
        return stackList.size();
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return stackList.get(index);
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        // Only stores the stack; Minecraft's crafting grid also tells its container that the
        // matrix changed.
        stackList.set(index, stack);
    }
}
