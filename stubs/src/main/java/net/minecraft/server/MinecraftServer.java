// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a server over a world folder. The world's seed is kept in level.properties, its saved data
// in data/. Start posts WorldEvent.Load then FMLServerStartingEvent, as Forge does; each tick runs the deferred
// tasks, then the overworld between its START and END tick events; stop posts WorldEvent.Save.
package net.minecraft.server;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.VanillaRecipes;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class MinecraftServer {
    private final File worldFolder;
    private final long seed;
    private final GameRules gameRules = new GameRules();
    private final DynamicRegistries registries = new DynamicRegistries();
    private final RecipeManager recipeManager = new RecipeManager();
    private final Commands commands = new Commands();
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final List<String> console = new ArrayList<>();
    private ServerWorld overworld;

    /** A new world takes the given seed; an existing one keeps its own. */
    public MinecraftServer(File worldFolder, long newSeed) {
        this.worldFolder = worldFolder;
        worldFolder.mkdirs();
        File level = new File(worldFolder, "level.properties");
        Properties props = new Properties();
        try {
            if (level.exists()) {
                try (FileReader in = new FileReader(level)) {
                    props.load(in);
                }
            } else {
                props.setProperty("seed", Long.toString(newSeed));
                try (FileWriter out = new FileWriter(level)) {
                    props.store(out, "stand-in world");
                }
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        this.seed = Long.parseLong(props.getProperty("seed"));
    }

    public MinecraftServer(File worldFolder) {
        this(worldFolder, new Random().nextLong());
    }

    public void start() {
        recipeManager.apply(VanillaRecipes.create());
        overworld = new ServerWorld(this, new File(worldFolder, "data"), seed);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this));
    }

    /**
     * Only world tick events are posted; Forge's server also posts TickEvent.ServerTickEvent at
     * the start and end of each server tick.
     */
    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        for (ServerWorld world : func_212370_w()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
            world.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, world));
        }
    }

    public void stop() {
        // Only WorldEvent.Save is posted; a stopping Forge server also posts its stopping events
        // and WorldEvent.Unload.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(overworld));
    }

    /** A player joins the overworld; on a client, the client player joins with it. */
    public ServerPlayerEntity join(String name) {
        ServerPlayerEntity player = new ServerPlayerEntity(overworld, name);
        player.func_70107_b(0.5, 64, 0.5);
        overworld.func_217376_c(player);
        playerList.addPlayer(player);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            Minecraft.func_71410_x().joinIntegrated(this, player);
        }
        return player;
    }

    public CompletableFuture<Void> func_213165_a(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        // If the task throws, the exception leaves tick(), this future never completes and later
        // tasks stay queued, unlike a CompletableFuture.supplyAsync task, which completes
        // exceptionally.
        tasks.add(() -> {
            task.run();
            done.complete(null);
        });
        return done;
    }

    public void log(String line) {
        console.add(line);
    }

    public long getSeed() {
        return seed;
    }

    public File getWorldFolder() {
        return worldFolder;
    }

    public DynamicRegistries getDynamicRegistries() {
        return registries;
    }

    public GameRules func_200252_aR() {
        return gameRules;
    }

    public RecipeManager func_199529_aN() {
        return recipeManager;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    public CommandSource func_195573_aM() {
        return new CommandSource(this, null, "Server", m -> log(m.getString()));
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public ServerWorld func_241755_D_() {
        return overworld;
    }

    public ServerWorld func_71218_a(RegistryKey<World> key) {
        // Only the overworld exists here, so any other key gives null, whereas a standard server
        // also holds the Nether and the End.
        return key == World.field_234918_g_ ? overworld : null;
    }

    public Iterable<ServerWorld> func_212370_w() {
        return Collections.singletonList(overworld);
    }
}
