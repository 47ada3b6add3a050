// Stand-in host (not Minecraft, Forge, JEI or brigadier code): which items an enchantment applies to.
package net.minecraft.enchantment;

import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    WEAPON, DIGGER, BREAKABLE, BOW;

    public boolean canEnchantItem(Item item) {
        switch (this) {
            case WEAPON: return item instanceof SwordItem;
            case DIGGER: return item instanceof ToolItem;
            case BOW: return item instanceof BowItem;
            default: return item.getMaxDamage() > 0;
        }
    }
}
