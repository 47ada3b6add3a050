// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a recipe input: the stacks it accepts, matched by item.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IItemProvider;

/**
 * Holds plain stacks only; Minecraft's Ingredient can also stand for an item tag and be read from
 * JSON, and this stub supports neither.
 */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);
    private final ItemStack[] matchingStacks;

    private Ingredient(ItemStack[] matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    public static Ingredient fromItems(IItemProvider... items) {
        return fromStacks(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient fromStacks(ItemStack... stacks) {
        return stacks.length == 0 ? EMPTY : new Ingredient(stacks);
    }

    public ItemStack[] func_193365_a() {
        return matchingStacks;
    }

    public boolean hasNoMatchingItems() {
        return matchingStacks.length == 0;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (hasNoMatchingItems()) {
            return stack.func_190926_b();
        }
        for (ItemStack match : matchingStacks) {
            if (match.func_77973_b() == stack.func_77973_b()) {
                return true;
            }
        }
        return false;
    }

    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(matchingStacks.length);
        for (ItemStack stack : matchingStacks) {
            buffer.writeItemStack(stack);
        }
    }

    public static Ingredient read(PacketBuffer buffer) {
        ItemStack[] stacks = new ItemStack[buffer.readVarInt()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = buffer.readItemStack();
        }
        return fromStacks(stacks);
    }
}
