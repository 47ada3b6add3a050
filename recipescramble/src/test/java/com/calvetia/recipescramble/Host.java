package com.calvetia.recipescramble;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Test helper: loads the mod on the stand-in host as Forge does (once per test JVM), starts a
 * server over a new world and joins the player "Dev".
 */
public final class Host {
    public static Path gameDir;
    public static MinecraftServer server;
    public static ServerPlayerEntity player;

    /** config: TOML lines written to the config file before the mod loads (the rest gets defaults). */
    public static ServerPlayerEntity start(Dist dist, String config) throws Exception {
        gameDir = Files.createTempDirectory("recipescramble");
        Files.createDirectories(gameDir.resolve("config"));
        Files.write(gameDir.resolve("config/recipescramble-common.toml"), config.getBytes());
        ModLoader.load(dist, gameDir);
        server = startServer("world", 42L);
        player = server.join("Dev");
        return player;
    }

    public static MinecraftServer startServer(String world, long seed) {
        MinecraftServer started = new MinecraftServer(gameDir.resolve(world).toFile(), seed);
        started.start();
        return started;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** Puts the stack in the selected hotbar slot. */
    public static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.field_70462_a.set(0, stack);
        return stack;
    }

    public static List<String> chat() {
        return player.chat.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }
}
