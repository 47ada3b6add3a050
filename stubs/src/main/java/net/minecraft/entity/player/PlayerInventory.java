// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a player's 36 main slots, the selected hotbar slot, 4 armor slots and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
    /** Numbered in this order: main 0-35, armor 36-39, off hand 40. */
    private final List<NonNullList<ItemStack>> sections = Arrays.asList(field_70462_a, armorInventory, offHandInventory);
    public int field_70461_c;
    public final PlayerEntity player;

    public PlayerInventory(PlayerEntity player) {
        this.player = player;
    }

    public ItemStack getCurrentItem() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    public int func_70302_i_() {
        return 41;
    }

    public ItemStack func_70301_a(int index) {
        for (NonNullList<ItemStack> section : sections) {
            if (index < section.size()) {
                return section.get(index);
            }
            index -= section.size();
        }
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
        for (NonNullList<ItemStack> section : sections) {
            if (index < section.size()) {
                section.set(index, stack);
                return;
            }
            index -= section.size();
        }
    }

    /** Merges into matching stacks, then empty slots; true when anything was stored. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        // Scans main slots in index order; the game first tries the selected slot and then the off
        // hand for a matching stack.
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && Objects.equals(slot.getTag(), stack.getTag())) {
                int moved = Math.min(stack.func_190916_E(), slot.getMaxStackSize() - slot.func_190916_E());
                if (moved > 0) {
                    slot.func_190920_e(slot.func_190916_E() + moved);
                    stack.func_190920_e(stack.func_190916_E() - moved);
                }
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                // Places the whole remaining count in the first empty slot without capping it at
                // the stack's max size, unlike the game, which fills empty slots up to that size.
                field_70462_a.set(i, stack.split(stack.func_190916_E()));
            }
        }
        return stack.func_190916_E() < before;
    }

    /** Each stack's per-tick call, as the game runs it for a player. */
    public void tick() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            field_70462_a.get(i).inventoryTick(player.field_70170_p, player, i, field_70461_c == i);
        }
        for (int i = 0; i < armorInventory.size(); i++) {
            armorInventory.get(i).inventoryTick(player.field_70170_p, player, i, false);
        }
        offHandInventory.get(0).inventoryTick(player.field_70170_p, player, 0, false);
    }
}
