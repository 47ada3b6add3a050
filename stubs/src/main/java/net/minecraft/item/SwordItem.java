// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a sword.
package net.minecraft.item;

public class SwordItem extends TieredItem {
    public SwordItem(float attackDamage, int enchantability, Item.Properties properties) {
        super(attackDamage, enchantability, properties);
    }
}
