/*
 * Builds one shared network channel, recipescramble:main, whose client and server checks each
 * accept a peer only when it reports the same protocol string, "1".
 */
package com.calvetia.recipescramble.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkUtils {

    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("recipescramble", "main"), () -> PROTOCOL_VERSION, (version) -> {
        return PROTOCOL_VERSION.equals(version);
    }, (version) -> {
        return PROTOCOL_VERSION.equals(version);
    });
}
