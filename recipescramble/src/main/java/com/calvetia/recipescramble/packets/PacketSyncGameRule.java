/*
 * Carries one boolean between sides. CONSUMER writes it to the buffer, FUNCTION reads it back into
 * a new packet, and HANDLER passes it to the proxy's setScrambled and then marks the packet
 * handled. CONSUMER and FUNCTION must stay symmetric, with one boolean written and one read.
 */
package com.calvetia.recipescramble.packets;

import com.calvetia.recipescramble.RecipeScrambleMod;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncGameRule {

    boolean val;

    /**
     * The no-argument form leaves val false.
     */
    public PacketSyncGameRule() {
    }

    public PacketSyncGameRule(boolean val) {
        this.val = val;
    }

    public static BiConsumer<PacketSyncGameRule, PacketBuffer> CONSUMER = (msg, buf) -> {
        buf.writeBoolean(msg.val);
    };
    public static Function<PacketBuffer, PacketSyncGameRule> FUNCTION = (buf) -> {
        return new PacketSyncGameRule(buf.readBoolean());
    };
    public static BiConsumer<PacketSyncGameRule, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
        RecipeScrambleMod.proxy.setScrambled(msg.val);

        ctx.get().setPacketHandled(true);
    };
}
