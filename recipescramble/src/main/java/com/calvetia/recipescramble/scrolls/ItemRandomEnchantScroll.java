/*
 * Defines a stackable scroll that gives its user a timed entry in EventHandler.randomenchantMap.
 * The per-tick hook rolls a halved duration once into the stack's integer through func_196085_b,
 * and the tooltip reads it back with func_77952_i. The use handler stores that value times 20
 * under the player's UUID string. It spends one scroll only when the player has no entry yet.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.EventHandler;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemRandomEnchantScroll extends ItemGenericScroll {


	public ItemRandomEnchantScroll() {
		super();
		super.setRegistryName("recipescramble", "randomenchantscroll");
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(new TranslationTextComponent("info.randomenchanttext.name"));
		String time = "???";
		// Zero means "not rolled yet", so ??? is shown until the tick hook has stored a value.
		if (stack.func_77952_i() != 0) {
			time = stack.func_77952_i() + "";
		}
		tooltip.add(new StringTextComponent(time + " seconds."));
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		// 5% 180s
		// 5% 120s
		// 20% 60s
		// 70% 30s
		// (halved afterwards)
		if (!worldIn.field_72995_K) {
			// Zero marks an unrolled stack; after halving the smallest stored value is 15, so a
			// rolled stack is not rolled again.
			if (stack.func_77952_i() == 0) {
				// check if timer is set
				double rand = Math.random();
				int time = 30;

				if (rand < 0.05)
					time = 180;
				else if (rand < 0.1)
					time = 120;
				else if (rand < 0.3)
					time = 60;

				// Halves the pick: 180→90, 120→60, 60→30 and 30→15, so rand 0.08 ends as 60.
				time /= 2;

				stack.func_196085_b(time);
			}
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new SoundEvent(new ResourceLocation("recipescramble:randomscroll")), SoundCategory.MASTER, 1f, 1f);
		if (!worldIn.field_72995_K) {
			String key = playerIn.func_110124_au().toString();
			// Fallback for a stack with no positive value; it is not halved, unlike a rolled
			// value.
			int time = 30;
			ItemStack stack = playerIn.func_184586_b(handIn);
			if (stack.func_77952_i() > 0) {
				time = stack.func_77952_i();
			}
			// One entry per player: while the key exists, the player gets an error, keeps the
			// scroll and falls through to the superclass result.
			if (!EventHandler.randomenchantMap.containsKey(key)) {
				// Seconds times 20, so a rolled 90 is stored as 1800.
				EventHandler.randomenchantMap.put(key, time * 20);
				return ActionResult.func_226248_a_(this.consumeHeldItem(playerIn, handIn));
			} else {
				playerIn.func_145747_a(new TranslationTextComponent("info.randomenchanterror.name"), playerIn.func_110124_au());
			}

		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
