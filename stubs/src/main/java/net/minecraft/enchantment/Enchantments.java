// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the enchantments of the stand-in's content set.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these four enchantments exist in this stub, and they are registered when this class is
 * first loaded; the game registers many more at startup.
 */
public class Enchantments {
    public static final Enchantment SHARPNESS = register("sharpness", new DamageEnchantment(EnchantmentType.WEAPON, 5));
    public static final Enchantment EFFICIENCY = register("efficiency", new Enchantment(EnchantmentType.DIGGER, 5));
    public static final Enchantment UNBREAKING = register("unbreaking", new Enchantment(EnchantmentType.BREAKABLE, 3));
    public static final Enchantment POWER = register("power", new Enchantment(EnchantmentType.BOW, 5));

    private static Enchantment register(String name, Enchantment enchantment) {
        enchantment.setRegistryName("minecraft", name);
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }
}
