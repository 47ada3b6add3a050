/*
 * Checks that a player's unlocked recipe ids and placed hopper positions are written to
 * world/data/unlocked.json and hoppers.json when a server stops, and are loaded back on a restart.
 * The server runs with an empty config. The test then corrupts unlocked.json and expects exactly
 * one SEVERE record on EventHandler's java.util.logging logger. In that case the unlocked map
 * starts empty, while the hopper file is left as it was.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SaveLoadTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "");
    }

    /**
     * The block is set directly, and then the place event is posted with Host.player as the
     * placer. The mod's event handler, not the block change, is what records the position.
     */
    static void placeHopper(MinecraftServer server, int x, int y, int z) {
        World world = server.func_241755_D_();
        BlockState hopper = Blocks.field_150438_bZ.func_176223_P();
        world.func_175656_a(new BlockPos(x, y, z), hopper);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, new BlockPos(x, y, z), hopper, Blocks.field_150350_a.func_176223_P(), Host.player));
    }

    @Test
    void unlocksAndHoppersSurviveARestartAndABadFileSparesTheRest() throws Exception {
        Path data = Host.gameDir.resolve("world/data");
        String id = Host.player.func_110124_au().toString();
        // Holding the iron sword for one tick unlocks its recipe id for the player.
        Host.hold(new ItemStack(Items.IRON_SWORD));
        Host.tick(1);
        placeHopper(Host.server, 1, 2, 3);
        Host.server.stop();
        String saved = new String(Files.readAllBytes(data.resolve("unlocked.json")));
        // The file is keyed by the player's UUID string, and each id is saved as an object with
        // namespace and path fields.
        assertTrue(saved.startsWith("{\"" + id + "\":[") && saved.contains("{\"namespace\":\"minecraft\",\"path\":\"iron_sword\"}"), saved);
        // Positions are saved under the key "0" as [x, y, z] lists.
        assertEquals("{\"0\":[[1,2,3]]}", new String(Files.readAllBytes(data.resolve("hoppers.json"))));

        placeHopper(Host.server, 4, 5, 6); // after the save: the restart loads the saved set instead
        MinecraftServer second = Host.startServer("world", 42L);
        assertTrue(EventHandler.unlocked.get(id).contains(new ResourceLocation("minecraft:iron_sword")));
        second.stop();
        assertTrue(new String(Files.readAllBytes(data.resolve("unlocked.json"))).contains("\"path\":\"iron_sword\""));
        // The hopper placed at 4,5,6 is missing because the second server loaded the saved set and
        // then saved it again on stop.
        assertEquals("{\"0\":[[1,2,3]]}", new String(Files.readAllBytes(data.resolve("hoppers.json"))));

        // Truncated JSON makes unlocked.json unreadable for the next start.
        Files.write(data.resolve("unlocked.json"), "{\"broken\":".getBytes());
        placeHopper(second, 7, 8, 9);
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = Logger.getLogger(EventHandler.class.getName());
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        });
        Host.startServer("world", 42L).stop();
        assertTrue(EventHandler.unlocked.isEmpty()); // nothing carried over from the earlier server
        // The broken file gives exactly one record, at SEVERE level.
        assertEquals(1, logged.size());
        assertEquals(Level.SEVERE, logged.get(0).getLevel());
        assertEquals("{\"0\":[[1,2,3]]}", new String(Files.readAllBytes(data.resolve("hoppers.json"))));
    }
}
