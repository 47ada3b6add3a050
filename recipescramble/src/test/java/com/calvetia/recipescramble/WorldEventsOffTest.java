/*
 * Checks that with the hopper and fishing toggles off and every listed odds at 0.0, the world
 * events that WorldEventsTest drives leave the world unchanged. It reuses that class's helpers,
 * which all read WorldEventsTest.world, so start() points that field at this server's overworld
 * before any test runs. Rain, a firework, crop growth, block breaks, fishing and a hopper are each
 * triggered, and the test checks that no entity is added, no item is swapped and no hopper is
 * saved.
 */
package com.calvetia.recipescramble;

import static com.calvetia.recipescramble.WorldEventsTest.added;
import static com.calvetia.recipescramble.WorldEventsTest.drop;
import static com.calvetia.recipescramble.WorldEventsTest.grow;
import static com.calvetia.recipescramble.WorldEventsTest.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Collections;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldEventsOffTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "[toggles]\n\"Scramble Hoppers\" = false\n\"Scramble Fishing\" = false\n[odds]\n\"Base Rainfall item drop odds\" = 0.0\n\"Crop odds\" = 0.0\n"
            + "\"Melon odds\" = 0.0\n\"Scramble Flint odds\" = 0.0\n\"Scramble firework odds\" = 0.0\n\"Bookshelf enchanted book odds\" = 0.0\n");
        // The imported helpers read this static field; without this assignment they would use a
        // null world or one from another server.
        WorldEventsTest.world = Host.server.func_241755_D_();
    }

    @Test
    void zeroOddsAndTogglesOffLeaveRainFireworksCropsBreaksFishingAndHoppersAlone() throws Exception {
        ServerWorld world = WorldEventsTest.world;
        world.setBiome(new Biome(1.0F));
        world.setRaining(true);
        FireworkRocketEntity rocket = new FireworkRocketEntity(world, 5.5, 80, 5.5);
        world.func_217376_c(rocket);
        BlockState ripe = Blocks.WHEAT.func_176223_P().func_206870_a(CropsBlock.field_176488_a, 7);
        BlockPos crop = new BlockPos(30, 64, 0);
        BlockPos gravel = new BlockPos(54, 64, 0);
        // Rain, a firework leaving the world, a ripe crop's growth and three block breaks must
        // together add no entity.
        assertEquals(0, added(() -> {
            Host.tick(1);
            world.removeEntity(rocket);
            grow(crop, ripe.func_206870_a(CropsBlock.field_176488_a, 6), ripe);
            post(new BlockEvent.BreakEvent(world, new BlockPos(50, 64, 0), Blocks.MELON.func_176223_P(), Host.player));
            post(new BlockEvent.BreakEvent(world, new BlockPos(52, 64, 0), Blocks.BOOKSHELF.func_176223_P(), Host.player));
            post(new BlockEvent.BreakEvent(world, gravel, Blocks.GRAVEL.func_176223_P(), Host.player));
        }).size());
        // The crop keeps the exact ripe state object, so growth replaced nothing.
        assertSame(ripe, world.func_180495_p(crop));
        // WorldEventsTest shows fresh flint and fished drops being swapped on the next tick; here
        // they must keep their items through that tick.
        ItemEntity flint = drop(gravel, new ItemStack(Items.field_151145_ak));
        FishingBobberEntity hook = new FishingBobberEntity(Host.player, 40.5, 62, 0.5);
        post(new ItemFishedEvent(Collections.singletonList(new ItemStack(Items.BEEF)), 1, hook));
        ItemEntity caught = drop(new BlockPos(40, 62, 0), new ItemStack(Items.BEEF));
        BlockPos hopper = new BlockPos(100, 65, 0);
        world.func_175656_a(hopper, Blocks.field_150438_bZ.func_176223_P());
        // Placement plus a right-click tracks a hopper in WorldEventsTest; with hoppers off
        // nothing should be recorded.
        post(new BlockEvent.EntityPlaceEvent(world, hopper, Blocks.field_150438_bZ.func_176223_P(), Blocks.STONE.func_176223_P(), Host.player));
        post(new RightClickBlock(Host.player, Hand.MAIN_HAND, hopper, Direction.UP));
        Host.tick(1);
        assertSame(Items.field_151145_ak, flint.func_92059_d().func_77973_b());
        assertSame(Items.BEEF, caught.func_92059_d().func_77973_b());
        // hoppers.json is read after stop, and an empty JSON object means no hopper was recorded.
        Host.server.stop();
        assertEquals("{}", new String(Files.readAllBytes(Host.gameDir.resolve("world/data/hoppers.json"))));
    }
}
