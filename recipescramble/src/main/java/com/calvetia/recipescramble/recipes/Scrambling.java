package com.calvetia.recipescramble.recipes;

import com.calvetia.recipescramble.EventHandler;
import com.calvetia.recipescramble.RecipeScrambleMod;
import com.calvetia.recipescramble.scrolls.UnknownItem;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;

public interface Scrambling<T extends IRecipe> {

	/**
	 * One list per implementing class, filled by the first caller of that class that finds it
	 * empty, so each class draws only from the outputs of the recipe type T it declares.
	 */
	static Map<Class<?>, List<ItemStack>> selections = new HashMap<>();
		
	/**
	 * Adds an enchantment only for a player keyed in randomenchantMap, and only when field_72995_K
	 * is false. The result has already passed through genScrambled(ItemStack) once.
	 */
	public default ItemStack genScrambled(PlayerEntity pe, ItemStack orig) {
		ItemStack ret = genScrambled(orig);
		if (pe != null) {
			if (EventHandler.randomenchantMap.containsKey(pe.func_110124_au().toString())) {	
						
				EventHandler.populateCraftableItems();
				if (!pe.field_70170_p.field_72995_K)
				{
					String key = pe.func_110124_au().toString();

					if (EventHandler.randomenchantMap.containsKey(key)) {
						// Shuffles the enchantment books then tries to add one that applies
						List<ItemStack> books = new ArrayList<ItemStack>(EventHandler.enchantmentBooks);
						// Shuffling makes the chosen book random; the loop stops at the first book
						// that leaves func_77948_v true on ret.
						Collections.shuffle(books);

						for (ItemStack book : books){

							Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(book);

							for (Map.Entry<Enchantment, Integer> entry : map.entrySet()) {

								//test its applicable
								if (entry.getKey().func_92089_a(ret) || 
									entry.getKey().canApplyAtEnchantingTable(ret)) {

									EnchantmentHelper.func_82782_a(map, ret);

									break;
								}
							}
							if (ret.func_77948_v()) break;     			
						}

						// force this step
						if (!ret.func_77948_v()) {
							// This fallback applies a random book even if it fits nothing, so
							// enchantmentBooks must not be empty. Example: a size of 10 and a
							// random value of 0.97 give index 9.
							ItemStack book = EventHandler.enchantmentBooks.get((int) Math.floor(EventHandler.enchantmentBooks.size() * Math.random()));

							Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(book);

							EnchantmentHelper.func_82782_a(map, ret);
						}

					}
				}			

			}
		}

		// No second pass: it would roll the random result and odds again and could swap ret for
		// a masked random item, which discards the enchantment added above.
		return ret;
	}

	public default ItemStack genScrambled(ItemStack orig) {

		List<ItemStack> selection = selections.computeIfAbsent(this.getClass(), c -> new ArrayList<>());
		if (selection.isEmpty()) {
			Class clazz = IRecipe.class;

			// get the actual class type from declaration
			try {
				
				// Index 1 requires Scrambling to be listed second in implements. The text between
				// the angle brackets is loaded as a class; on any failure the error is logged and
				// clazz stays IRecipe, so every original qualifies.
				String type = this.getClass().getGenericInterfaces()[1].getTypeName();
				type = type.substring(type.indexOf("<")+1, type.indexOf(">"));				
				clazz = (Class.forName(type));
				
			} catch (Exception ex) {
				Logger.getLogger(Scrambling.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			// Only originals with a non-empty output are kept, and the list stores copies of those
			// outputs.
			for (IRecipe recipe : RecipeScrambleUtils.originals) {
				if (clazz.isAssignableFrom(recipe.getClass()) &&
						!recipe.func_77571_b().func_190926_b())					
					
					selection.add(recipe.func_77571_b().func_77946_l());     			
			}
		}

		ItemStack ret = orig;

		// If the random-result roll succeeds while selection is empty, get throws.
		if (RecipeScrambleMod.cc.randomResult.get() && Math.random() < RecipeScrambleMod.cc.randomItemOdds.get()) 
			ret = UnknownItem.maskItem(selection.get((int) (selection.size() * Math.random())));


		// Randomize Enchantments
		if (!ret.func_77948_v()) {
			double odds = RecipeScrambleMod.cc.randomEnchantmentOdds.get();

			// field_151134_bR always enters this branch, whatever the odds.
			if (ret.func_77973_b() == Items.field_151134_bR || Math.random() < odds) {
				EventHandler.populateCraftableItems();

				List<ItemStack> books = new ArrayList<>(EventHandler.enchantmentBooks);
				Collections.shuffle(books);

				for (ItemStack book : books){

					Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(book);

					for (Map.Entry<Enchantment, Integer> entry : map.entrySet()) {

						if (entry.getKey().func_92089_a(ret) || 
								entry.getKey().canApplyAtEnchantingTable(ret)) {

							EnchantmentHelper.func_82782_a(map, ret);

							break;
						}
					}
					if (ret.func_77948_v()) break;     			
				}

				// force this step
				if (!ret.func_77948_v() && !RecipeScrambleMod.cc.enchantableOnly.get()) {
					// Reached only when enchantableOnly is false; a random book is applied whether
					// or not it fits.
					ItemStack book = EventHandler.enchantmentBooks.get((int) Math.floor(EventHandler.enchantmentBooks.size() * Math.random()));

					Map<Enchantment, Integer> map = EnchantmentHelper.func_82781_a(book);

					EnchantmentHelper.func_82782_a(map, ret);
				}

			}
		}
		return ret;
	}

}
