/*
 * Wraps an item stack inside a placeholder item and unpacks it again once the placeholder is held.
 * maskItem writes the real stack into the placeholder's tag under "real". Each func_77663_a call
 * with world.field_72995_K false rebuilds that stack and moves enchantments onto it. For a player
 * holder, it then swaps the rebuilt stack into the slot that holds the placeholder.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.EventHandler;
import com.calvetia.recipescramble.RecipeScrambleMod;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class UnknownItem extends Item {
    /**
     * Forge fills this with the registered item, and maskItem reads it, so masking works only
     * after that has happened.
     */
    @ObjectHolder("recipescramble:unknown")
    public static UnknownItem unknown;
    
    public UnknownItem() {
        super(new Properties().func_208103_a(Rarity.EPIC));
        super.setRegistryName(new ResourceLocation("recipescramble", "unknown"));
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(stack, world, entity, slot, selected);
        if(world.field_72995_K == false) {
            // This runs on every pass, before the tag is checked, so it also runs for a
            // placeholder with no "real" entry.
            EventHandler.populateCraftableItems();
            if(stack.func_196082_o().func_74764_b("real")) {
                ItemStack real = ItemStack.func_199557_a(stack.func_196082_o().func_74775_l("real"));
                double chance = RecipeScrambleMod.cc.randomEnchantmentOdds.get();
                // An Items.field_151134_bR result gets one random book's enchantments, and any
                // other result inherits the enchantments on the placeholder itself.
                if(real.func_77973_b() == Items.field_151134_bR) {
                    boolean enchantableOnly = RecipeScrambleMod.cc.enchantableOnly.get();
                    // With enchantableOnly off every such book is enchanted; with it on, only when
                    // getItemEnchantability() is above 0.
                    if(enchantableOnly == false || real.getItemEnchantability() > 0) {
                        // The index is floor(size × random), so 4 books and a draw of 0.6 give 2,
                        // and it stays within 0..size-1; the list must not be empty.
                        Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(EventHandler.enchantmentBooks.get((int) Math.floor(EventHandler.enchantmentBooks.size() * Math.random())));
                        EnchantmentHelper.func_82782_a(map, real);
                    }
                }
                else {
                    Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(stack);
                    if(map != null && !map.isEmpty()) {
                        EnchantmentHelper.func_82782_a(map, real);
                    }
                }
                // For a holder that is not a player, the real stack is built but never placed, so
                // the placeholder stays. slot counts within the stack's own section (main, armor
                // or off hand), so the placeholder is found in the whole inventory instead.
                if(entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) entity;
                    for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                        // The test compares identity, not contents, so only the very stack object
                        // being ticked is replaced, never an equal copy.
                        if(player.field_71071_by.func_70301_a(i) == stack) {
                            player.field_71071_by.func_70299_a(i, real);
                        }
                    }
                }
            }
        }
	}
    
    public static ItemStack maskItem(ItemStack is) {
        ItemStack ret = new ItemStack(unknown);
        CompoundNBT nbt = new CompoundNBT();
        is.func_77955_b(nbt);
        
        ret.func_196082_o().func_218657_a("real", nbt);
        return ret;
    }
}
