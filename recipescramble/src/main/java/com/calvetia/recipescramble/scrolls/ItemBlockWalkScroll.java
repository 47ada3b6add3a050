/*
 * Defines a stackable scroll that gives its user a timed entry in EventHandler.blockWalkMap. The
 * per-tick hook rolls a duration once and stores it in the stack's own integer through
 * func_196085_b. The tooltip reads that value back with func_77952_i. The use handler turns it
 * into the map value, keyed by the player's UUID string, and spends one scroll only when the
 * player has no entry yet.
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

public class ItemBlockWalkScroll extends ItemGenericScroll {

	public ItemBlockWalkScroll() {
		super();
		super.setRegistryName("recipescramble", "blockwalkscroll");
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, world, list, flagIn);
		list.add(new TranslationTextComponent("info.blockwalktext.name"));
		String time = "???";
		// Zero counts as "not rolled", so ??? is shown until the tick hook has stored a value.
		if (stack.func_77952_i() != 0) {
			time = stack.func_77952_i() + "";
		}
		list.add(new StringTextComponent(time + " seconds."));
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
			// Zero marks an unrolled stack; the smallest rolled value is 15, so this hook does not
			// roll a stack twice.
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

				// Integer halving of the table above gives 180→90, 120→60, 60→30 and 30→15; for
				// example rand 0.2 picks 60 and stores 30.
				time /= 2;

				stack.func_196085_b(time);
			}
		}
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		// Played before the side check, so it sounds on every use, including a refused one.
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new SoundEvent(new ResourceLocation("recipescramble:randomscroll")), SoundCategory.MASTER, 1f, 1f);
		if (!worldIn.field_72995_K) {
			String key = playerIn.func_110124_au().toString();
			// Fallback for a stack with no positive value, such as one used before any tick;
			// unlike rolled values it is not halved.
			int time = 30;
			ItemStack stack = playerIn.func_184586_b(handIn);
			if (stack.func_77952_i() > 0) {
				time = stack.func_77952_i();
			}
			// Only one entry per player: a second use while the key exists sends an error, spends
			// no scroll and falls through to the superclass result.
			if (!EventHandler.blockWalkMap.containsKey(key)) {
				// Stored as seconds times 20, so 15 becomes 300.
				EventHandler.blockWalkMap.put(key, time * 20);
				return ActionResult.func_226248_a_(this.consumeHeldItem(playerIn, handIn));
			} else {
				playerIn.func_145747_a(new TranslationTextComponent("info.blockwalkerror.name"), playerIn.func_110124_au());
			}

		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
