/*
 * Makes a player holding a masked item see a different item in its place: on the hotbar, in the
 * first-person hand and on the rendered player model. For the hotbar and the player model, each
 * Pre handler puts the cached stack from getMasked into slot field_70461_c of field_70462_a. The
 * matching Post handler then puts the real stack back from a static backup, so the swap lasts only
 * while that stage draws. The first-person hand is drawn directly with the masked stack instead,
 * and skip guards that draw. All handlers share EventHandler.maskedMap through holdingMasked and
 * getMasked.
 */
package com.calvetia.recipescramble;

import com.calvetia.recipescramble.utils.ReflectionUtils;
import com.calvetia.recipescramble.weaponskins.ItemMasked;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "recipescramble")
public class ClientEventHandler {

	/**
	 * Real selected stack for the hotbar element, held between the overlay Pre and Post events.
	 */
	static ItemStack hotbarBackup;
	/**
	 * Real selected stack during one player render; Pre fills it and Post writes it back.
	 */
	static ItemStack playerRenderBackup;
	static ItemStack backup3;

	@SubscribeEvent
	public static void renderPlayerEvent(RenderPlayerEvent.Pre event) {
		if (holdingMasked(event.getPlayer())) {
			playerRenderBackup = event.getPlayer().field_71071_by.field_70462_a.get(event.getPlayer().field_71071_by.field_70461_c);
			ItemStack masked = getMasked(playerRenderBackup);
			event.getPlayer().field_71071_by.field_70462_a.set(event.getPlayer().field_71071_by.field_70461_c, masked);
		}
	}
	static boolean trigger = false;

	@SubscribeEvent
	public static void renderPlayerEvent(RenderPlayerEvent.Post event) {
		// This is still true after Pre's swap, because the swapped-in stack is the very object
		// stored in maskedMap, and holdingMasked matches it in its loop.
		if (holdingMasked(event.getPlayer()))
             event.getPlayer().field_71071_by.field_70462_a.set(event.getPlayer().field_71071_by.field_70461_c, playerRenderBackup);
	}

	/**
	 * Returns the cached stack for the held stack's MaskType tag, lowercased and defaulting to
	 * "infinity", with its damage scaled to match the held stack.
	 */
	static ItemStack getMasked(ItemStack held) {
		String type = "infinity";
		if (held.func_196082_o().func_74764_b("MaskType"))
			type = held.func_196082_o().func_74779_i("MaskType").toLowerCase();
	       
		// The first request for a type builds its cache entry: names listed in ItemMasked.reg
		// resolve in the recipescramble namespace, and any other name is parsed as a full
		// ResourceLocation string.
		if(!EventHandler.maskedMap.containsKey(type)) {
			if(ItemMasked.reg.contains(type))
		        EventHandler.maskedMap.put(type, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recipescramble",type))));
			else 	
		        EventHandler.maskedMap.put(type, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(type))));
		}
		   
		        ItemStack ret = EventHandler.maskedMap.get(type).func_77946_l();
		        // The held stack's func_77952_i divided by its func_77958_k gives a ratio, which
		        // is applied to the masked item's own func_77958_k. Example: 250 of 1000 gives
		        // 0.25, so a masked item with 2000 gets round(500.0) = 500. Held values of 0 and 0
		        // give NaN, which Math.round turns into 0.
		        float ratio = (float) held.func_77952_i() / held.func_77958_k();
			ret.func_196085_b(Math.round(ret.func_77958_k()* ratio));
		        // The new stack replaces the cache entry, so the returned object is the map's
		        // current value, and that is what holdingMasked compares against.
		        EventHandler.maskedMap.put(type, ret);
		      
		
		return EventHandler.maskedMap.get(type);
	}

	// Prevents re-entry while the first-person renderer draws the masked item
	static boolean skip = false;
	@SubscribeEvent
	public static void renderHandEvent(RenderHandEvent event) {

		if (skip)return;
		// Uses the client's own player rather than one taken from the event.
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;

		if (holdingMasked(player)) {
			ItemStack held = player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c);
			ItemStack masked = getMasked(held);

			// These fields are set by name on the renderer object, so the direct draw below shows
			// the masked stack in the main hand. Both equip progress fields are set to 1.0F
			// together.
			ReflectionUtils.setPrivateValue(FirstPersonRenderer.class, Minecraft.func_71410_x().field_71460_t.field_78516_c, "itemStackMainHand", masked);
			ReflectionUtils.setPrivateValue(FirstPersonRenderer.class, Minecraft.func_71410_x().field_71460_t.field_78516_c, "equippedProgressMainHand", 1.0F);
			ReflectionUtils.setPrivateValue(FirstPersonRenderer.class, Minecraft.func_71410_x().field_71460_t.field_78516_c, "prevEquippedProgressMainHand", 1.0F);
			// Canceling stops the normal hand render, so only the direct draw below takes place.
			event.setCanceled(true);
			// Set before the direct draw below, so a RenderHandEvent fired from inside it returns
			// at once. It stays true until the overlay Post event clears it.
			skip =true;
			Minecraft.func_71410_x().field_71460_t.field_78516_c.func_228396_a_(event.getPartialTicks(), event.getMatrixStack(), (IRenderTypeBuffer.Impl) event.getBuffers(), player, event.getLight());

		}
	}

	@SubscribeEvent
	public static void renderGameOverlayEvent(RenderGameOverlayEvent.Pre event) {

		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;

		// Only the HOTBAR element is swapped. hotbarBackup holds the real stack until Post
		// restores it.
		if (holdingMasked(player) && event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
			hotbarBackup = player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c);
			ItemStack masked = getMasked(hotbarBackup);
			player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, masked);

		}
	}

	@SubscribeEvent
	public static void renderGameOverlayEvent(RenderGameOverlayEvent.Post event) {
		// Cleared on every overlay Post event, whatever the element type, so the next
		// RenderHandEvent can swap and draw again.
		skip =false;
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;

		if (holdingMasked(player) && event.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
			player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, hotbarBackup);

		}
	}

		/**
		 * True when the selected stack is one of the cached masked stacks, or carries an IsMasked
		 * boolean tag set to true. The tag checks run only when func_77942_o holds.
		 */
		public static boolean holdingMasked(PlayerEntity player) {

		ItemStack held = player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c);
		for(ItemStack is : EventHandler.maskedMap.values()) {
			if(held.equals(is))
				return true;
		}
		if (held.func_77942_o() && held.func_196082_o().func_74764_b("IsMasked") && held.func_196082_o().func_74767_n("IsMasked")) {
			return true;
		}
		return false;
	}

}
