/*
 * Sends a collection of strings as a single JSON text. CONSUMER serializes unlocked with Gson and
 * writes the text through func_180714_a. FUNCTION passes the text from func_218666_n back through
 * Gson into a new packet. HANDLER hands the parsed collection to the proxy's unlockRecipes and
 * marks the packet handled.
 */
package com.calvetia.recipescramble.packets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvetia.recipescramble.RecipeScrambleMod;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSyncUnlocked {

    Collection<String> unlocked;
    static Gson gson = new GsonBuilder().create();        

    public PacketSyncUnlocked() {
    }

    public PacketSyncUnlocked(Collection<String> unlocked) {
        this.unlocked = unlocked;
    }

    public static BiConsumer<PacketSyncUnlocked, PacketBuffer> CONSUMER = (msg, buf) -> {
        buf.func_180714_a(new GsonBuilder().create().toJson(msg.unlocked));
    };
    public static Function<PacketBuffer, PacketSyncUnlocked> FUNCTION = (buf) -> {
        PacketSyncUnlocked ret = new PacketSyncUnlocked();
        // The text is parsed as a raw List, so the receiver gets a list whatever Collection type
        // was sent. Elements come back as strings because the JSON array holds strings.
        ret.unlocked = new GsonBuilder().create().fromJson(buf.func_218666_n(), List.class);

        return ret;
    };
    public static BiConsumer<PacketSyncUnlocked, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
        RecipeScrambleMod.proxy.unlockRecipes(msg.unlocked);

        ctx.get().setPacketHandled(true);
    };
}
