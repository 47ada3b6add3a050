/*
 * Defines a scroll that gives its user one random stack from EventHandler.allItemStacks and
 * reports it in chat. The list is refreshed by populateCraftableItems on every use. The message
 * uses "a" or "an" as chosen by startsWithVowel.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.EventHandler;

import java.util.ArrayList;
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

public class ItemRandomItemScroll extends ItemGenericScroll {

	public ItemRandomItemScroll() {
		super();
		super.setRegistryName(new ResourceLocation("recipescramble", "randomitemscroll"));
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, world, list, flagIn);
		list.add(new TranslationTextComponent("info.randomitemscrolltext.name"));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), new SoundEvent(new ResourceLocation("recipescramble:randomscroll")), SoundCategory.MASTER, 1f, 1f);
		if (!worldIn.field_72995_K) {
			// Called before every draw; the pick below needs allItemStacks to be non-empty
			// afterwards.
			EventHandler.populateCraftableItems();

			// The index is floor(random × size), always in 0..size-1; with 40 entries, random 0.99
			// picks index 39.
			ItemStack reward = EventHandler.allItemStacks.get((int) (Math.random() * EventHandler.allItemStacks.size())).func_77946_l();
			// The name is captured before the stack is passed to the inventory.
			String name = reward.func_200301_q().getString();
			// If the inventory call returns false, the stack is dropped at the player instead.
			if (!playerIn.field_71071_by.func_70441_a(reward)) {
				playerIn.func_71019_a(reward, true);
			}
			playerIn.func_145747_a(new StringTextComponent("You recieved " + (startsWithVowel(name) ? "an " : "a ") + name), playerIn.func_110124_au());

			// The scroll is spent whether the reward went to the inventory or was dropped.
			return ActionResult.func_226248_a_(this.consumeHeldItem(playerIn, handIn));
		}

		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	List<String> vowels = new ArrayList<>();

	/**
	 * Tests only the lowercased first character against a, e, i, o and u, filling the list lazily
	 * on the first call. "Iron Sword" gives "an" and "Yew" gives "a". An empty name makes
	 * subSequence throw.
	 */
	boolean startsWithVowel(String word) {
		if (vowels.isEmpty()) {
			vowels.add("a");
			vowels.add("e");
			vowels.add("i");
			vowels.add("o");
			vowels.add("u");
		}

		// String.subSequence returns a String, so contains matches it against the one-letter
		// entries.
		return vowels.contains(word.toLowerCase().subSequence(0, 1));
	}
}
