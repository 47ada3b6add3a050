// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an axe.
package net.minecraft.item;

public class AxeItem extends ToolItem {
    public AxeItem(float attackDamage, int enchantability, Item.Properties properties) {
        super(attackDamage, enchantability, properties);
    }
}
