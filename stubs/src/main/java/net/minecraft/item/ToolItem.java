// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a tool.
package net.minecraft.item;

public class ToolItem extends TieredItem {
    public ToolItem(float attackDamage, int enchantability, Item.Properties properties) {
        super(attackDamage, enchantability, properties);
    }
}
