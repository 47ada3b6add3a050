/*
 * Defines the basic scroll, which unlocks one random recipe for its user through
 * RecipeScrambleMod.proxy.unlockRandom and reports the result in chat. The use handler plays the
 * scroll sound, asks the proxy when field_72995_K is false, and then spends one scroll whatever
 * the outcome.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.RecipeScrambleMod;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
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

public class ItemScroll extends ItemGenericScroll {

	public ItemScroll() {
		super();
		super.setRegistryName("recipescramble", "scroll");
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, world, list, flagIn);
		list.add(new TranslationTextComponent("info.scrolltext.name"));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new SoundEvent(new ResourceLocation("recipescramble:randomscroll")), SoundCategory.MASTER, 1f, 1f);
		if (!worldIn.field_72995_K) {
			ItemStack reward = null;
			try {
				// Any Throwable from the proxy is caught and its trace printed, leaving reward
				// null so the use still completes.
				reward = RecipeScrambleMod.proxy.unlockRandom(playerIn);
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
			// A null reward, from either cause, or an empty one (no locked recipe left) produces the
			// "already unlocked" message.
			if (reward != null && !reward.func_190926_b()) {
				playerIn.func_145747_a(new StringTextComponent("You have unlocked a recipe for " +
						reward.func_200301_q().getString() + "!"), playerIn.func_110124_au());
			} else {
				playerIn.func_145747_a(new StringTextComponent("You have already unlocked all viable recipes!"), playerIn.func_110124_au());
			}
			// Reached from both branches, so a scroll is spent even when nothing new was unlocked.
			return ActionResult.func_226248_a_(this.consumeHeldItem(playerIn, handIn));
		}

		// When field_72995_K is true, no unlock is attempted and the superclass result is
		// returned.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
