// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an enchantment: the items it applies to and its highest level.
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    private final EnchantmentType type;
    private final int maxLevel;

    public Enchantment(EnchantmentType type, int maxLevel) {
        this.type = type;
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean func_92089_a(ItemStack stack) {
        return type.canEnchantItem(stack.func_77973_b());
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return type.canEnchantItem(stack.func_77973_b());
    }

    /** Extra attack damage at this level; none for most enchantments. */
    public float calcDamageByCreature(int level, CreatureAttribute creatureType) {
        return 0.0F;
    }
}
