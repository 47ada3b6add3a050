/*
 * Drives the mod's world-event handlers on one shared server with the listed odds at 1.0, by
 * posting Forge events directly or by ticking, and checks that results come from EventHandler's
 * craftable, crap or scroll pools. Helpers snapshot the world's entities around an action, drop
 * item entities at block centres, fake crop growth by setting the new state and then posting the
 * grow event, and read tracked hoppers back from the saved hoppers.json. Tests share the world and
 * use separate x ranges so their blocks do not overlap. tracked() calls Host.server.stop() before
 * it reads the file.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.block.AttachedStemBlock;
import net.minecraft.block.BeehiveBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.StemBlock;
import net.minecraft.block.SugarCaneBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.HopperTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    /**
     * Shared with WorldEventsOffTest, whose start() reassigns it to its own server's overworld.
     */
    static ServerWorld world;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "[odds]\n\"Base Rainfall item drop odds\" = 1.0\n\"Crop odds\" = 1.0\n\"Melon odds\" = 1.0\n\"Scramble Flint odds\" = 1.0\n"
            + "\"Scramble Sappling odds\" = 1.0\n\"Scramble firework odds\" = 1.0\n\"Bookshelf enchanted book odds\" = 1.0\n");
        world = Host.server.func_241755_D_();
    }

    /**
     * Forge's post returns true when a handler cancelled the event; the hive test asserts on that
     * result.
     */
    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /** The entities that the action adds to the world. */
    static List<Entity> added(Runnable action) {
        List<Entity> before = world.getEntities();
        action.run();
        List<Entity> after = world.getEntities();
        // Entities present before the action are subtracted, leaving only what the action spawned;
        // entities it removed are not reported.
        after.removeAll(before);
        return after;
    }

    /**
     * Matches by item alone, so stack count and other stack data are ignored.
     */
    static boolean in(List<ItemStack> pool, ItemStack stack) {
        return pool.stream().anyMatch(s -> s.func_77973_b() == stack.func_77973_b());
    }

    static ItemStack stack(Entity e) {
        // The cast is unchecked, so a non-item entity among the drops fails the test with
        // ClassCastException.
        return ((ItemEntity) e).func_92059_d();
    }

    static ItemEntity drop(BlockPos pos, ItemStack stack) {
        // Adding 0.5 to each coordinate spawns the stack at the block's centre, where the flint,
        // sapling and fishing checks expect fresh drops.
        ItemEntity e = new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack);
        world.func_217376_c(e);
        return e;
    }

    @Test
    void rainDropsAnItemFifteenAboveTheSurfaceNearAPlayerUnderTheSky() {
        // Biome(1.0F) is the wet case used here, and Biome(0F) below is the dry one.
        world.setBiome(new Biome(1.0F));
        world.setRaining(true);
        List<Entity> drops = added(() -> Host.tick(1));
        assertEquals(1, drops.size());
        Entity drop = drops.get(0);
        // Both checked coordinates lie within 24 of the origin, and the height equals getTopY for
        // that column plus 15.
        assertTrue(Math.abs(drop.func_226277_ct_()) <= 24 && Math.abs(drop.func_226281_cx_()) <= 24);
        assertEquals(world.getTopY((int) drop.func_226277_ct_(), (int) drop.func_226281_cx_()) + 15, drop.func_226278_cu_());
        ItemStack won = stack(drop);
        assertTrue(won.func_77973_b() == CommonProxy.itemScroll || in(EventHandler.craftableItemStacks, won) || in(EventHandler.crapItemStacks, won));
        // A stone block at height 70 over the origin acts as the roof; it is cleared again before
        // the dry-biome check.
        world.func_175656_a(new BlockPos(0, 70, 0), Blocks.STONE.func_176223_P());
        assertEquals(0, added(() -> Host.tick(1)).size(), "under a roof");
        world.func_175656_a(new BlockPos(0, 70, 0), Blocks.field_150350_a.func_176223_P());
        world.setBiome(new Biome(0F));
        assertEquals(0, added(() -> Host.tick(1)).size(), "dry biome");
        world.setBiome(new Biome(1.0F));
        world.setRaining(false);
        assertEquals(0, added(() -> Host.tick(1)).size(), "no rain");
        // Restores PLAINS after rain is switched off, so ticks in later tests do not add rain
        // drops to their entity counts.
        world.setBiome(Biome.PLAINS);
    }

    @Test
    void fireworkLeavingTheWorldDropsOneToThreeCraftableItemsAtItsPlace() {
        int most = 0;
        // Up to 200 rockets are tried until one drops the maximum of 3, since the count is random;
        // every rocket must drop 1 to 3 craftable items at its exact spawn point.
        for (int i = 0; i < 200 && most < 3; i++) {
            FireworkRocketEntity rocket = new FireworkRocketEntity(world, 5.5, 80, 5.5);
            world.func_217376_c(rocket);
            // Removing the rocket is the trigger, so drops are measured around removeEntity rather
            // than a tick.
            List<Entity> drops = added(() -> world.removeEntity(rocket));
            assertTrue(drops.size() >= 1 && drops.size() <= 3, drops.toString());
            for (Entity e : drops) {
                assertTrue(in(EventHandler.craftableItemStacks, stack(e)));
                assertEquals(Arrays.asList(5.5, 80.0, 5.5), Arrays.asList(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()));
            }
            most = Math.max(most, drops.size());
        }
        assertEquals(3, most);
    }

    static void grow(BlockPos pos, BlockState before, BlockState now) {
        // The grown state is written before the event is posted, so a handler reading the world at
        // pos finds now there.
        world.func_175656_a(pos, now);
        post(new BlockEvent.CropGrowEvent.Post(world, pos, before, now));
    }

    /** Grows until the state at pos changes (a random pick may give the same state back). */
    static BlockState replaced(BlockPos pos, BlockState before, BlockState now) {
        // i == 0 forces the first grow; later rounds repeat only while the block is still now, at
        // most 20 times, after which assertNotSame fails.
        for (int i = 0; i < 20 && (i == 0 || world.func_180495_p(pos) == now); i++) {
            grow(pos, before, now);
        }
        assertNotSame(now, world.func_180495_p(pos));
        return world.func_180495_p(pos);
    }

    @Test
    void cropGrowthReplacesARipeCropTheBlockAboveARestartedCaneAStemsFruitOrTheBlockItself() {
        BlockState wheat = Blocks.WHEAT.func_176223_P();
        BlockPos crop = new BlockPos(30, 64, 0);
        // Age 5 to 6 is not ripe, so the block must stay exactly as set.
        grow(crop, wheat.func_206870_a(CropsBlock.field_176488_a, 5), wheat.func_206870_a(CropsBlock.field_176488_a, 6));
        assertSame(wheat.func_206870_a(CropsBlock.field_176488_a, 6), world.func_180495_p(crop), "not ripe yet");
        List<BlockState> craftable = EventHandler.craftableBlockStates;
        // Reaching age 7 makes the crop ripe, and it must be replaced by a craftable state.
        assertTrue(craftable.contains(replaced(crop, wheat.func_206870_a(CropsBlock.field_176488_a, 6), wheat.func_206870_a(CropsBlock.field_176488_a, 7))));

        BlockState cane = Blocks.SUGAR_CANE.func_176223_P();
        BlockPos stalk = new BlockPos(32, 64, 0);
        // Cane aging from 3 to 4 must leave the block above it as air.
        grow(stalk, cane.func_206870_a(SugarCaneBlock.AGE, 3), cane.func_206870_a(SugarCaneBlock.AGE, 4));
        assertTrue(world.func_175623_d(stalk.func_177984_a()), "still aging");
        // A cane going from age 15 back to its default state counts as restarted: the block above
        // becomes craftable while the cane keeps its default state.
        grow(stalk, cane.func_206870_a(SugarCaneBlock.AGE, 15), cane);
        assertTrue(craftable.contains(world.func_180495_p(stalk.func_177984_a())));
        assertSame(cane, world.func_180495_p(stalk));

        BlockPos stem = new BlockPos(34, 64, 0);
        BlockState attached = Blocks.ATTACHED_MELON_STEM.func_176223_P().func_206870_a(AttachedStemBlock.field_196280_a, Direction.EAST);
        // A stem turning attached toward EAST gets its EAST neighbour replaced, and the stem state
        // itself is untouched.
        grow(stem, Blocks.MELON_STEM.func_176223_P().func_206870_a(StemBlock.field_176484_a, 7), attached);
        assertTrue(craftable.contains(world.func_180495_p(stem.func_177972_a(Direction.EAST))));
        assertSame(attached, world.func_180495_p(stem));

        BlockState vine = Blocks.VINE.func_176223_P();
        // A vine whose before and now states are equal still counts as growth and replaces the
        // block itself.
        assertTrue(craftable.contains(replaced(new BlockPos(36, 64, 0), vine, vine)));
    }

    @Test
    void fishedItemNextToTheHookBecomesACraftableItemOnTheNextTick() {
        FishingBobberEntity hook = new FishingBobberEntity(Host.player, 40.5, 62, 0.5);
        world.func_217376_c(hook);
        // The event is posted before the caught item exists; the item spawned at the hook's
        // position is swapped only on the next tick.
        post(new ItemFishedEvent(Collections.singletonList(new ItemStack(Items.BEEF)), 1, hook));
        ItemEntity caught = new ItemEntity(world, 40.5, 62, 0.5, new ItemStack(Items.BEEF));
        world.func_217376_c(caught);
        Host.tick(1);
        assertTrue(in(EventHandler.craftableItemStacks, caught.func_92059_d()));
    }

    @Test
    void brokenMelonAndBookshelfDropAndFreshFlintAndSaplingAreScrambledOnTheNextTick() {
        // With melon odds at 1.0 a broken melon spawns one craftable drop inside the post call
        // itself.
        List<Entity> drops = added(() -> post(new BlockEvent.BreakEvent(world, new BlockPos(50, 64, 0), Blocks.MELON.func_176223_P(), Host.player)));
        assertEquals(1, drops.size());
        assertTrue(in(EventHandler.craftableItemStacks, stack(drops.get(0))));
        drops = added(() -> post(new BlockEvent.BreakEvent(world, new BlockPos(52, 64, 0), Blocks.BOOKSHELF.func_176223_P(), Host.player)));
        assertEquals(1, drops.size());
        assertSame(Items.field_151134_bR, stack(drops.get(0)).func_77973_b());

        BlockPos gravel = new BlockPos(54, 64, 0);
        post(new BlockEvent.BreakEvent(world, gravel, Blocks.GRAVEL.func_176223_P(), Host.player));
        ItemEntity old = drop(gravel, new ItemStack(Items.field_151145_ak));
        // Writing 5 to field_70173_aa makes this flint count as not fresh, so the tick leaves it
        // while the new flint beside it is swapped.
        old.field_70173_aa = 5;
        ItemEntity flint = drop(gravel, new ItemStack(Items.field_151145_ak));
        BlockPos leaves = new BlockPos(56, 64, 0);
        post(new BlockEvent.BreakEvent(world, leaves, Blocks.OAK_LEAVES.func_176223_P(), Host.player));
        ItemEntity sapling = drop(leaves, new ItemStack(Items.OAK_SAPLING));
        Host.tick(1);
        assertSame(Items.field_151145_ak, old.func_92059_d().func_77973_b(), "not fresh");
        assertTrue(in(EventHandler.craftableItemStacks, flint.func_92059_d()));
        assertTrue(in(EventHandler.craftableItemStacks, sapling.func_92059_d()));
    }

    @Test
    void aFluidPlacedBlockBecomesACraftableStateOneTimeInEight() {
        BlockState cobble = Blocks.COBBLESTONE.func_176223_P();
        int changed = 0;
        // 800 trials at 1 in 8 expect about 100 changes; the open window from 50 to 150 leaves
        // room for chance.
        for (int i = 0; i < 800; i++) {
            BlockEvent.FluidPlaceBlockEvent evt = new BlockEvent.FluidPlaceBlockEvent(world, new BlockPos(60, 64, 0), new BlockPos(61, 64, 0), cobble);
            post(evt);
            // Identity compare: any state other than the original cobble object means the handler
            // replaced it.
            if (evt.getNewState() != cobble) {
                assertTrue(EventHandler.craftableBlockStates.contains(evt.getNewState()));
                changed++;
            }
        }
        assertTrue(changed > 50 && changed < 150, "changed " + changed);
    }

    @Test
    void axeOnALogSometimesReplacesItButNeverAStrippedLog() {
        Host.hold(new ItemStack(Items.IRON_AXE));
        BlockPos log = new BlockPos(70, 64, 0);
        BlockPos stripped = new BlockPos(72, 64, 0);
        BlockState oak = Blocks.OAK_LOG.func_176223_P();
        world.func_175656_a(log, oak);
        world.func_175656_a(stripped, Blocks.STRIPPED_OAK_LOG.func_176223_P());
        // The log is clicked only while it is still plain oak, so a replacement is kept; the
        // stripped log is clicked every round and must never change.
        for (int i = 0; i < 100; i++) {
            if (world.func_180495_p(log) == oak) {
                post(new RightClickBlock(Host.player, Hand.MAIN_HAND, log, Direction.UP));
            }
            post(new RightClickBlock(Host.player, Hand.MAIN_HAND, stripped, Direction.UP));
            Host.tick(1);
        }
        assertTrue(world.func_180495_p(log) != oak && EventHandler.craftableBlockStates.contains(world.func_180495_p(log)));
        assertSame(Blocks.STRIPPED_OAK_LOG.func_176223_P(), world.func_180495_p(stripped));
    }

    @Test
    void bonemealOnGrassPlacesCraftableStatesOnAirAboveGrassAround() {
        // Lays a 6 by 6 grass patch, x 77 to 82 and z -3 to 2, around the centre; the layer at y
        // 65 above it is scanned afterwards.
        for (int x = 77; x <= 82; x++) {
            for (int z = -3; z <= 2; z++) {
                world.func_175656_a(new BlockPos(x, 64, z), Blocks.GRASS_BLOCK.func_176223_P());
            }
        }
        BlockPos center = new BlockPos(80, 64, 0);
        List<BlockState> placed = Collections.emptyList();
        // Repeats up to 100 bonemeal posts until something appears at y 65; then every non-air
        // state found there must be craftable.
        for (int i = 0; i < 100 && placed.isEmpty(); i++) {
            post(new BonemealEvent(Host.player, world, center, Blocks.GRASS_BLOCK.func_176223_P(), ItemStack.field_190927_a));
            Host.tick(1);
            placed = new ArrayList<>();
            for (int x = 77; x <= 82; x++) {
                for (int z = -3; z <= 2; z++) {
                    if (!world.func_175623_d(new BlockPos(x, 65, z))) {
                        placed.add(world.func_180495_p(new BlockPos(x, 65, z)));
                    }
                }
            }
        }
        assertFalse(placed.isEmpty());
        assertTrue(EventHandler.craftableBlockStates.containsAll(placed));
    }

    @Test
    void glassBottleOnAFullHiveIsCancelledTradedForAPotionAndCancelsTheNextItemUse() {
        BlockPos hive = new BlockPos(90, 64, 0);
        // The property at 5 is the full hive; at 4 the click below must not be cancelled.
        BlockState full = Blocks.field_226905_ma_.func_176223_P().func_206870_a(BeehiveBlock.field_226873_c_, 5);
        Host.hold(new ItemStack(Items.field_151069_bo, 3));
        world.func_175656_a(hive, full.func_206870_a(BeehiveBlock.field_226873_c_, 4));
        assertFalse(post(new RightClickBlock(Host.player, Hand.MAIN_HAND, hive, Direction.UP)));
        world.func_175656_a(hive, full);
        // On the full hive the post is cancelled and the property drops to 1.
        assertTrue(post(new RightClickBlock(Host.player, Hand.MAIN_HAND, hive, Direction.UP)));
        assertEquals(1, world.func_180495_p(hive).func_177229_b(BeehiveBlock.field_226873_c_));
        List<ItemStack> inv = Host.player.field_71071_by.field_70462_a;
        // Three items remain in total: one bottle was traded for an item from the listed set,
        // keeping the count.
        assertEquals(3, inv.stream().mapToInt(ItemStack::func_190916_E).sum(), inv.toString());
        List<Item> potions = Arrays.asList(Items.field_151069_bo, Items.field_151068_bn, Items.field_185155_bH, Items.field_226638_pX_, Items.field_151062_by);
        assertTrue(inv.stream().allMatch(s -> s.func_190926_b() || potions.contains(s.func_77973_b())));
        // The very next item use is cancelled once; the one after it is not.
        assertTrue(post(new RightClickItem(Host.player, Hand.MAIN_HAND)));
        assertFalse(post(new RightClickItem(Host.player, Hand.MAIN_HAND)), "only the next one");
        world.func_175656_a(hive, full);
        post(new RightClickBlock(Host.player, Hand.MAIN_HAND, hive, Direction.UP));
        Host.tick(1);
        // A tick between the hive click and the item use clears that one-shot cancel.
        assertFalse(post(new RightClickItem(Host.player, Hand.MAIN_HAND)), "a world tick came between");
        world.func_175656_a(hive, full);
        // Host.hold returns the held coal stack, kept so its count can be checked after the
        // off-hand click.
        ItemStack coal = Host.hold(new ItemStack(Items.COAL, 2)), bottles = new ItemStack(Items.field_151069_bo, 2);
        Host.player.field_71071_by.offHandInventory.set(0, bottles);
        assertTrue(post(new RightClickBlock(Host.player, Hand.OFF_HAND, hive, Direction.UP)));
        assertEquals(2, coal.func_190916_E());
        // Using the off hand takes the bottle from the off-hand stack, 2 to 1, and leaves the coal
        // at 2.
        assertEquals(1, bottles.func_190916_E(), "the bottle goes from the hand used");
    }

    @Test
    void explosionSizeBecomesRandomBelowTwiceTheSize() {
        float most = 0;
        for (int i = 0; i < 50; i++) {
            // Each start event on a size-4 explosion must leave a size in [0, 8); over 50 runs at
            // least one must exceed 4.
            Explosion explosion = new Explosion(world, 0, 64, 0, 4F);
            post(new ExplosionEvent.Start(world, explosion));
            assertTrue(explosion.getSize() >= 0 && explosion.getSize() < 8);
            most = Math.max(most, explosion.getSize());
        }
        assertTrue(most > 4);
    }

    @Test
    void chestStructureAndDungeonLootTablesGetTheScrollPool() {
        // A fresh manager; only the chest table should gain a pool named "recipescramble", whose
        // entry names must resolve to exactly the seven scroll items, while the zombie table stays
        // without pools.
        LootTableManager manager = new LootTableManager();
        LootTable chest = manager.getLootTableFromLocation(new ResourceLocation("minecraft:chests/simple_dungeon"));
        LootTable zombie = manager.getLootTableFromLocation(new ResourceLocation("minecraft:entities/zombie"));
        post(new LootTableLoadEvent(new ResourceLocation("minecraft:chests/simple_dungeon"), chest, manager));
        post(new LootTableLoadEvent(new ResourceLocation("minecraft:entities/zombie"), zombie, manager));
        assertTrue(zombie.getPools().isEmpty());
        assertEquals(new HashSet<>(Arrays.asList(CommonProxy.itemScroll, CommonProxy.randomitemscroll, CommonProxy.itemblockwalkScroll, CommonProxy.randomenchantscroll,
            CommonProxy.defaultrecipescroll, CommonProxy.dupemobsscroll, CommonProxy.randomweaponscroll)),
            chest.getPool("recipescramble").getEntries().stream().map(e -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.get("name").getAsString()))).collect(Collectors.toSet()));
    }

    @SuppressWarnings("unchecked")
    static List<?> tracked() throws Exception {
        Host.server.stop();
        // Reads the list under key "0" as raw Gson values; each entry is a list of three doubles,
        // as the final assert of the hopper test shows.
        return (List<?>) new Gson().fromJson(new String(Files.readAllBytes(Host.gameDir.resolve("world/data/hoppers.json"))), Map.class).get("0");
    }

    @Test
    void trackedHopperSwapsOneNewItemBelowAndGoneHoppersAreDropped() throws Exception {
        BlockState hopperState = Blocks.field_150438_bZ.func_176223_P();
        BlockPos hopper = new BlockPos(100, 65, 0);
        BlockPos other = new BlockPos(104, 65, 0);
        // The first hopper is tracked after placement plus a right-click, the second after a
        // right-click alone; both appear in the saved list.
        world.func_175656_a(hopper, hopperState);
        post(new BlockEvent.EntityPlaceEvent(world, hopper, hopperState, Blocks.STONE.func_176223_P(), Host.player));
        post(new RightClickBlock(Host.player, Hand.MAIN_HAND, hopper, Direction.UP));
        world.func_175656_a(other, hopperState);
        post(new RightClickBlock(Host.player, Hand.MAIN_HAND, other, Direction.UP));
        assertEquals(2, tracked().size());

        world.func_175656_a(hopper.func_177977_b(), Blocks.CHEST.func_176223_P());
        world.func_175656_a(hopper.func_177984_a(), Blocks.CHEST.func_176223_P());
        ChestTileEntity below = (ChestTileEntity) world.func_175625_s(hopper.func_177977_b());
        // The slot above at the source's index is kept full, so the rest of the source stays below.
        ChestTileEntity above = (ChestTileEntity) world.func_175625_s(hopper.func_177984_a());
        above.setInventorySlotContents(0, new ItemStack(Items.STONE, 64));
        int count = 64;
        // Tries stack sizes from 64 downward until slot 1 below gets the swapped item; the loop's
        // count-- then runs once more, so a swap from a stack of 64 leaves count 63, which slot 0
        // must still hold.
        for (; count > 1 && below.getStackInSlot(1).func_190926_b(); count--) {
            below.setInventorySlotContents(0, new ItemStack(Items.IRON_INGOT, count));
            Host.tick(1);
        }
        ItemStack swapped = below.getStackInSlot(1);
        assertEquals(1, swapped.func_190916_E());
        assertTrue(in(EventHandler.craftableItemStacks, swapped) || in(EventHandler.crapItemStacks, swapped));
        assertEquals(count, below.getStackInSlot(0).func_190916_E());
        assertSame(Items.IRON_INGOT, below.getStackInSlot(0).func_77973_b());
        // With that slot free, the rest of the source moves up there and is not copied.
        below.setInventorySlotContents(1, ItemStack.field_190927_a);
        // Same search with beef and the above slot cleared each round; below and above are summed
        // because the rest of the source may move up.
        for (count = 64; count > 1 && below.getStackInSlot(1).func_190926_b(); count--) {
            below.setInventorySlotContents(0, new ItemStack(Items.BEEF, count));
            above.setInventorySlotContents(0, ItemStack.field_190927_a);
            Host.tick(1);
        }
        assertEquals(count, below.getStackInSlot(0).func_190916_E() + above.getStackInSlot(0).func_190916_E());

        // No inventory above and every slot below taken: the hopper itself gets the swapped item.
        world.func_175656_a(other.func_177977_b(), Blocks.CHEST.func_176223_P());
        ChestTileEntity full = (ChestTileEntity) world.func_175625_s(other.func_177977_b());
        HopperTileEntity own = (HopperTileEntity) world.func_175625_s(other);
        // Fills hopper slots 1 to 4 with stone so only slot 0 is free for the swapped item.
        for (int i = 1; i < 5; i++) {
            own.setInventorySlotContents(i, new ItemStack(Items.STONE, 64));
        }
        // Refills all 27 chest slots at count each round until the hopper's slot 0 receives
        // something.
        for (count = 64; count > 1 && own.getStackInSlot(0).func_190926_b(); count--) {
            for (int i = 0; i < 27; i++) {
                full.setInventorySlotContents(i, new ItemStack(Items.IRON_INGOT, count));
            }
            Host.tick(1);
        }
        swapped = own.getStackInSlot(0);
        assertTrue(in(EventHandler.craftableItemStacks, swapped) || in(EventHandler.crapItemStacks, swapped));
        int left = 0;
        for (int i = 0; i < 27; i++) {
            left += full.getStackInSlot(i).func_190916_E();
        }
        // count ends one below the last fill, so the chest held 27 * (count + 1) items and lost
        // exactly the swapped stack's size; a swap at fill 64 leaves 27 * 64 minus that size.
        assertEquals(27 * (count + 1) - swapped.func_190916_E(), left);

        // Removing the second hopper block and ticking drops it from tracking, leaving only the
        // one at 100, 65, 0.
        world.func_175656_a(other, Blocks.field_150350_a.func_176223_P());
        Host.tick(1);
        assertEquals(Arrays.asList(Arrays.asList(100.0, 65.0, 0.0)), tracked());
    }
}
