// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the enchanted book; the search tab holds one book per enchantment and level.
package net.minecraft.item;

import java.util.Collections;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (group == ItemGroup.SEARCH) {
            for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS) {
                for (int level = 1; level <= enchantment.getMaxLevel(); level++) {
                    ItemStack book = new ItemStack(this);
                    EnchantmentHelper.func_82782_a(Collections.singletonMap(enchantment, level), book);
                    items.add(book);
                }
            }
        }
    }
}
