// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a bow.
package net.minecraft.item;

public class BowItem extends Item {
    public BowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        return 1;
    }
}
