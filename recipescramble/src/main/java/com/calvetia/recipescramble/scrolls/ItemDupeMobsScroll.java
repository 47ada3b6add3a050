/*
 * Defines a scroll that starts or lengthens a server-wide event by adding to the shared counter
 * EventHandler.dupePartyTime, then announces it to every player in the server's player list. The
 * per-tick hook rolls a duration in seconds once into the stack's "Time" tag, and the tooltip
 * shows it. A main-hand use reads that tag, falling back to 30 when it is absent, and then
 * consumes one scroll.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.EventHandler;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemDupeMobsScroll extends ItemGenericScroll {

	public ItemDupeMobsScroll() {
		super();
		super.setRegistryName("recipescramble", "dupemobsscroll");
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		// 5% 180s
		// 5% 120s
		// 20% 60s
		// 70% 30s
		if (!worldIn.field_72995_K) {
			// Only a missing tag triggers a roll: 70% of rolls give 30, 20% give 60, and 5% each
			// give 120 and 180.
			if (!stack.func_196082_o().func_74764_b("Time")) {
				// check if timer is set
				double rand = Math.random();
				int time = 30;

				if (rand < 0.05)
					time = 180;
				else if (rand < 0.1)
					time = 120;
				else if (rand < 0.3)
					time = 60;

				stack.func_196082_o().func_74768_a("Time", time);
			}
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(new TranslationTextComponent("info.dupemobsscrolltext.name"));
		String time = "???";
		if (stack.func_196082_o().func_74764_b("Time")) {
			time = stack.func_196082_o().func_74762_e("Time") + "";
		}
		tooltip.add(new StringTextComponent(time + " seconds."));
	}

	char specialCharacter = (char) 167;

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new SoundEvent(new ResourceLocation("recipescramble:randomscroll")), SoundCategory.MASTER, 1f, 1f);
		// Main hand only; an off-hand use neither adds time nor spends the scroll.
		if (!worldIn.field_72995_K && handIn == Hand.MAIN_HAND) {
			ItemStack stack = playerIn.func_184586_b(handIn);
			int time = 30;
			if (stack.func_196082_o().func_74764_b("Time")) {
				time = stack.func_196082_o().func_74762_e("Time");
			}

			// Adds rather than assigns, so durations pile up: two 30-second scrolls used back to
			// back add 600 each, 1200 in all, on top of whatever the counter already holds.
			EventHandler.dupePartyTime += time * 20;
			MinecraftServer server = playerIn.func_184102_h();
			// The broadcast goes to each player in the server's player list, the user included.
			for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
				spe.func_145747_a(new StringTextComponent(specialCharacter + "6" +
						playerIn.func_200200_C_().getString() + specialCharacter + "l HAS TRIGGERED A DUPE PARTY!!!!"), spe.func_110124_au());
			}

			return ActionResult.func_226248_a_(this.consumeHeldItem(playerIn, handIn));
		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
