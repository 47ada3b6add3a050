/*
 * Base for the stackable scrolls: it gives every subclass the same Properties chain, including
 * Rarity.RARE. It also offers consumeHeldItem, which subclass use handlers call after applying
 * their effect and wrap in their ActionResult.
 */
package com.calvetia.recipescramble.scrolls;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.Hand;

public abstract class ItemGenericScroll extends Item {

	public ItemGenericScroll() {
		super(new Properties().func_208103_a(Rarity.RARE).func_200916_a(ItemGroup.field_78026_f).func_200917_a(16));
	}

	public ItemStack consumeHeldItem(PlayerEntity player, Hand hand)
	{
		// When func_184812_l_ is true, the held stack is returned untouched and nothing is spent.
		if (player.func_184812_l_())
		{
			return player.func_184586_b(hand);
		}

		ItemStack itemstack = player.func_184586_b(hand);
		itemstack.func_190920_e(itemstack.func_190916_E() - 1);

		// A count of one drops to zero here, and the hand is then set to the shared empty-stack
		// constant.
		if (itemstack.func_190916_E() <= 0)
		{
			itemstack = ItemStack.field_190927_a;
		}

		player.func_184611_a(hand, itemstack);
		return itemstack;
	}
}
