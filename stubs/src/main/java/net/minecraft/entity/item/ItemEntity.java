// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an item lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack item;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(EntityType.ITEM, world);
        func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    @Override
    protected void writeAdditional(CompoundNBT nbt) {
        nbt.func_218657_a("Item", item.func_77955_b(new CompoundNBT()));
    }

    @Override
    protected void readAdditional(CompoundNBT nbt) {
        // Keeps the entity even when the saved item is empty, unlike the game, which removes an
        // item entity whose stack reads back empty.
        item = ItemStack.func_199557_a(nbt.func_74775_l("Item"));
    }
}
