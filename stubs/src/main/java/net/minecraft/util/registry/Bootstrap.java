// Stand-in host (not Minecraft, Forge, JEI or brigadier code): loads the vanilla content (blocks, items, enchantments, recipe serializers) before mods load.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;

public class Bootstrap {
    public static void register() {
        Object[] touch = {Blocks.field_150350_a, Items.field_190931_a, Enchantments.SHARPNESS, IRecipeSerializer.CRAFTING_SHAPED, EntityType.PLAYER};
    }
}
