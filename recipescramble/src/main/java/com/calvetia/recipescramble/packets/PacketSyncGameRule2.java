/*
 * Carries one boolean between sides. CONSUMER writes it as a single boolean, FUNCTION reads it
 * back into a new instance, and HANDLER passes it to the proxy's setScrambled before marking the
 * packet handled.
 */
package com.calvetia.recipescramble.packets;

import com.calvetia.recipescramble.RecipeScrambleMod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncGameRule2 {

	boolean val;

	/**
	 * The no-argument constructor leaves val at false.
	 */
	public PacketSyncGameRule2() {
	}

	public PacketSyncGameRule2(boolean val) {
		this.val = val;
	}

	public static BiConsumer<PacketSyncGameRule2, PacketBuffer> CONSUMER = (msg, buf) -> buf.writeBoolean(msg.val);

	public static Function<PacketBuffer, PacketSyncGameRule2> FUNCTION = (buf) -> new PacketSyncGameRule2(buf.readBoolean());

	public static BiConsumer<PacketSyncGameRule2, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
		RecipeScrambleMod.proxy.setScrambled(msg.val);
		ctx.get().setPacketHandled(true);
	};
}
