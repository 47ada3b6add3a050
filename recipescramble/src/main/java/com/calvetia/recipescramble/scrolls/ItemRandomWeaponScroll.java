/*
 * Defines a scroll item that stands outside the ItemGenericScroll family and keeps a rolled number
 * of uses in its "MaxDamage" tag. Its default instance is named "Random Weapon" and is marked with
 * IsMasked and a MaskType taken from a random sword. The tick hook rolls the tag once on the
 * server, and the tooltip displays it. No use handler is defined here.
 */
package com.calvetia.recipescramble.scrolls;

import com.calvetia.recipescramble.EventHandler;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemRandomWeaponScroll extends Item {

	public ItemRandomWeaponScroll() {
		super(new Properties().func_208103_a(Rarity.RARE).func_200917_a(1).func_200916_a(ItemGroup.field_78026_f).func_200918_c(100));
		super.setRegistryName("recipescramble", "randomweaponscroll");
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(new TranslationTextComponent("info.randomweaponscrolltext.name"));
		if (stack.func_196082_o().func_74764_b("MaxDamage")) {
			tooltip.add(new StringTextComponent("Number of uses: " + stack.func_196082_o().func_74762_e("MaxDamage")));
		}
	}
	
	@Override
	public ItemStack func_190903_i() {
		ItemStack def = super.func_190903_i();
		def.func_200302_a(new StringTextComponent("Random Weapon"));
		def.func_196082_o().func_74757_a("IsMasked", true);
		// A new sword is drawn each time a default instance is built, so separate default stacks
		// can carry different MaskType values.
		def.func_196082_o().func_74778_a("MaskType", EventHandler.getRandomSword().getRegistryName().toString());
		return def;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		if (!worldIn.field_72995_K) {
			if (!stack.func_196082_o().func_74764_b("MaxDamage")) {
				double rand = Math.random();
				
				// The cast binds before ×25, giving 25, 50, 75 or 100. Cubing skews the result
				// low: rand below about 0.63 gives 25, up to 0.79 gives 50, up to 0.91 gives 75,
				// and above that gives 100.
				int val = (int)(rand * rand * rand * 4 + 1) * 25;
				
				stack.func_196082_o().func_74768_a("MaxDamage", val);
			}
		}
		// The tag is written before the superclass tick runs.
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
}
