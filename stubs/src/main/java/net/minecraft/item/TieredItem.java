// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a sword or tool: its main-hand attack damage modifier and enchantability.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

public abstract class TieredItem extends Item {
    private final float attackDamage;
    private final int enchantability;

    protected TieredItem(float attackDamage, int enchantability, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        return enchantability;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        // Gives only an attack-damage modifier; Minecraft's swords and tools add an attack-speed
        // modifier too.
        return slot == EquipmentSlotType.MAINHAND ? ImmutableMultimap.of(Attributes.field_233823_f_, new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION)) : super.getAttributeModifiers(slot, stack);
    }
}
