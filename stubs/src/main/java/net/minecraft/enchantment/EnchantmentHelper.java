// Stand-in host (not Minecraft, Forge, JEI or brigadier code): reads and writes a stack's enchantments ("Enchantments", or "StoredEnchantments" on an
// enchanted book) and sums their attack bonus.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    private static String key(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "Enchantments";
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        if (stack.getTag() != null) {
            for (INBT tag : stack.getTag().getList(key(stack))) {
                CompoundNBT entry = (CompoundNBT) tag;
                Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
                if (enchantment != null) {
                    map.put(enchantment, entry.func_74762_e("lvl"));
                }
            }
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListNBT list = new ListNBT();
        for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
            CompoundNBT entry = new CompoundNBT();
            entry.func_74778_a("id", e.getKey().getRegistryName().toString());
            // This stub writes the level as an int tag, while Minecraft writes it as a short;
            // reading it back still yields the same number.
            entry.func_74768_a("lvl", e.getValue());
            list.add(entry);
        }
        if (list.isEmpty()) {
            stack.func_196082_o().func_82580_o(key(stack));
        } else {
            stack.func_196082_o().func_218657_a(key(stack), list);
        }
    }

    public static float func_152377_a(ItemStack stack, CreatureAttribute creatureType) {
        float bonus = 0;
        for (Map.Entry<Enchantment, Integer> e : func_82781_a(stack).entrySet()) {
            bonus += e.getKey().calcDamageByCreature(e.getValue(), creatureType);
        }
        return bonus;
    }
}
