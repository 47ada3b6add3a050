/*
 * Syncs a MerchantOffers object tied to an entity number. The two-argument constructor keeps the
 * offers and the int from target.func_145782_y(), not the entity itself. CONSUMER writes that int,
 * then the offers. FUNCTION reads them back, and HANDLER passes both to the proxy's
 * setMerchantOffers.
 */
package com.calvetia.recipescramble.packets;

import com.calvetia.recipescramble.RecipeScrambleMod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffers;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncMerchant {

	int targetID;
	MerchantOffers mo;

	public PacketSyncMerchant() {
	}

	public PacketSyncMerchant(MerchantOffers mo, Entity target) {
		this.mo = mo;
		this.targetID = target.func_145782_y();
	}

	public static BiConsumer<PacketSyncMerchant, PacketBuffer> CONSUMER = (msg, buf) -> {
		buf.writeInt(msg.targetID);
		msg.mo.func_222196_a(buf);
	};

	/**
	 * The read order must mirror CONSUMER, int first and offers second, or the offers would be
	 * parsed from the wrong bytes.
	 */
	public static Function<PacketBuffer, PacketSyncMerchant> FUNCTION = (buf) -> {
		PacketSyncMerchant ret = new PacketSyncMerchant();
		ret.targetID = buf.readInt();
		ret.mo = MerchantOffers.func_222198_b(buf);
		return ret;
	};

	public static BiConsumer<PacketSyncMerchant, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
		RecipeScrambleMod.proxy.setMerchantOffers(msg.targetID, msg.mo);
		ctx.get().setPacketHandled(true);
	};

}
