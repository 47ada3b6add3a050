// Stand-in host (not Minecraft, Forge, JEI or brigadier code): sharpness: 0.5 damage a level above the first, plus 1.
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;

public class DamageEnchantment extends Enchantment {
    public DamageEnchantment(EnchantmentType type, int maxLevel) {
        super(type, maxLevel);
    }

    @Override
    public float calcDamageByCreature(int level, CreatureAttribute creatureType) {
        return Math.max(0, level - 1) * 0.5F + 1.0F;
    }
}
