// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a potion (drinkable or splash); its tab holds one stack per potion kind.
package net.minecraft.item;

import net.minecraft.util.NonNullList;

public class PotionItem extends Item {
    private static final String[] POTIONS = {"minecraft:water", "minecraft:awkward", "minecraft:healing", "minecraft:swiftness"};

    public PotionItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (isInGroup(group)) {
            for (String potion : POTIONS) {
                ItemStack stack = new ItemStack(this);
                stack.func_196082_o().func_74778_a("Potion", potion);
                items.add(stack);
            }
        }
    }
}
