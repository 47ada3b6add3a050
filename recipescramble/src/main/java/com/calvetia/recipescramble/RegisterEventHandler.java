/*
 * Registers the mod's items and sounds when Forge fires the matching registry events on the mod
 * bus. The items are a fixed set of fourteen new instances, one per class, with ItemMasked built
 * from the string masked. Sounds are not listed in code. They come from the mod's sounds.json
 * resource, where each top-level key becomes one SoundEvent.
 */
package com.calvetia.recipescramble;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvetia.recipescramble.scrolls.ItemBlockWalkScroll;
import com.calvetia.recipescramble.scrolls.ItemDefaultRecipeScroll;
import com.calvetia.recipescramble.scrolls.ItemDupeMobsScroll;
import com.calvetia.recipescramble.scrolls.ItemRandomEnchantScroll;
import com.calvetia.recipescramble.scrolls.ItemRandomItemScroll;
import com.calvetia.recipescramble.scrolls.ItemRandomWeaponScroll;
import com.calvetia.recipescramble.scrolls.ItemScroll;
import com.calvetia.recipescramble.scrolls.UnknownItem;
import com.calvetia.recipescramble.weaponskins.ItemBuster;
import com.calvetia.recipescramble.weaponskins.ItemEnergyWeapon;
import com.calvetia.recipescramble.weaponskins.ItemGreatSword;
import com.calvetia.recipescramble.weaponskins.ItemKiritoSword;
import com.calvetia.recipescramble.weaponskins.ItemMasked;
import com.calvetia.recipescramble.weaponskins.ItemTrident;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class RegisterEventHandler {	
	@SubscribeEvent
	public static void registerItems(final RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(new Item[] {new ItemRandomItemScroll(),new UnknownItem(),new ItemBlockWalkScroll(),new ItemScroll(),new ItemDefaultRecipeScroll(),new ItemRandomEnchantScroll(),new ItemRandomWeaponScroll(), new ItemDupeMobsScroll(), new ItemEnergyWeapon(), new ItemBuster(), new ItemGreatSword(), new ItemKiritoSword(), new ItemMasked("masked"), new ItemTrident()});
	}
	
	@SubscribeEvent
	public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
		// The try closes the stream. If the resource is missing, is is null and creating the
		// reader throws; the catch logs this and no sounds get registered.
		try (InputStream is = RegisterEventHandler.class.getResourceAsStream("/assets/recipescramble/sounds.json")) {
	        Gson gson = new GsonBuilder().create();
	        @SuppressWarnings("unchecked")
			Map<String,Map> map = gson.fromJson(new InputStreamReader(is), Map.class);
	        // Each key is qualified with the mod id, so a key laser becomes recipescramble:laser,
	        // used as both the sound's name and its registry name.
	        map.keySet().stream().map(key -> new ResourceLocation(RecipeScrambleMod.MODID, key)).forEachOrdered(rl->{
	        	event.getRegistry().register(new SoundEvent(rl).setRegistryName(rl));
	        });
		}catch(Exception ex) {
			// A failure ends registration at that point, but sounds already registered before it
			// stay registered.
			RecipeScrambleMod.LOGGER.catching(ex);
		}
	}
	
	
}
