/*
 * Defines a scroll that starts a server-wide timed event. A main-hand use adds a BossBarTimer to
 * EventHandler.defaultrecipescrollTimes and announces the user's name to every player in the
 * server's player list. The duration in seconds is rolled once by the per-tick hook into the
 * stack's "Time" tag. The tooltip shows that value, and the use handler reads it back, falling
 * back to 30 when the tag is absent.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.BossBarTimer;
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

public class ItemDefaultRecipeScroll extends ItemGenericScroll {


	public ItemDefaultRecipeScroll() {
		super();
		super.setRegistryName("recipescramble", "defaultrecipescroll");
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		// 5% 180s
		// 5% 120s
		// 20% 60s
		// 70% 30s
		if (!worldIn.field_72995_K) {
			// Presence of the tag, not its value, marks a rolled stack, so each stack is rolled
			// only once.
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

				// Unlike the block-walk and enchant scrolls, the roll is stored unhalved: rand
				// 0.07 gives 120 and rand 0.5 gives 30.
				stack.func_196082_o().func_74768_a("Time", time);
			}
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, world, list, flagIn);
		list.add(new TranslationTextComponent("info.defaultrecipescrolltext.name"));
		String time = "???";
		if (stack.func_196082_o().func_74764_b("Time")) {
			time = stack.func_196082_o().func_74762_e("Time") + "";
		}
		list.add(new StringTextComponent(time + " seconds."));
	}

	char specialCharacter = (char) 167;

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new SoundEvent(new ResourceLocation("recipescramble:randomscroll")), SoundCategory.MASTER, 1f, 1f);
		// An off-hand use skips the effect and the consumption and returns the superclass result,
		// although the sound above has already played.
		if (!worldIn.field_72995_K && handIn == Hand.MAIN_HAND) {
			ItemStack stack = playerIn.func_184586_b(handIn);
			int time = 30;
			if (stack.func_196082_o().func_74764_b("Time")) {
				time = stack.func_196082_o().func_74762_e("Time");
			}
			// Each use appends its own timer rather than lengthening an existing one; 60 seconds
			// becomes 1200.
			EventHandler.defaultrecipescrollTimes.add(new BossBarTimer(time * 20));
			MinecraftServer server = playerIn.func_184102_h();
			// Each player in the server's player list gets the announcement, the user included.
			for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
				spe.func_145747_a(new StringTextComponent(specialCharacter + "6" +
						playerIn.func_200200_C_().getString() + specialCharacter + "l HAS TRIGGERED DEFAULT RECIPES!!!!"), spe.func_110124_au());
			}

			return ActionResult.func_226248_a_(this.consumeHeldItem(playerIn, handIn));
		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
