/*
 * Checks the scroll items on a dedicated server with an empty config, using the test player plus a
 * second joined player who watches broadcast effects. Before each test both chats are cleared and
 * every slot of inv is emptied, so each test starts with an empty hand. Time-limited scrolls put a
 * tick count per player UUID into EventHandler maps, or set shared timers. Tick loops then drive
 * the countdown messages, boss bars and end messages. The remaining tests cover tooltips and times
 * rolled on the first inventory tick, random items, the random weapon, and a masked item revealed
 * with no enchantment.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvetia.recipescramble.scrolls.UnknownItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScrollTest {
    static ServerPlayerEntity p;
    static ServerPlayerEntity alex;
    static NonNullList<ItemStack> inv;
    static World w;

    @BeforeAll
    static void start() throws Exception {
        p = Host.start(Dist.DEDICATED_SERVER, "");
        alex = Host.server.join("Alex");
        inv = p.field_71071_by.field_70462_a;
        w = p.field_70170_p;
    }

    @BeforeEach
    void clear() {
        p.chat.clear();
        alex.chat.clear();
        for (int i = 0; i < inv.size(); i++) {
            inv.set(i, ItemStack.field_190927_a);
        }
    }

    /**
     * Collects the lines the item adds to its tooltip for the stack and returns them as plain
     * strings.
     */
    static List<String> tip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, w, lines, null);
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    static int rolled(ItemStack s) {
        // Each scroll kind stores its rolled value in only one of these three places and the
        // others read 0, so the sum gives the value for any kind. For example, a block walk roll
        // of 90 reads as 90 + 0 + 0.
        return s.func_77952_i() + s.func_196082_o().func_74762_e("Time") + s.func_196082_o().func_74762_e("MaxDamage");
    }

    static ItemStack timed(Item scroll, int count, String key, int time) {
        // Holds the stack and writes a preset time under the key, so the test does not depend on a
        // random roll.
        ItemStack stack = Host.hold(new ItemStack(scroll, count));
        stack.func_196082_o().func_74768_a(key, time);
        return stack;
    }

    @Test
    void timesRollOnceOnInventoryTickAndShowInTooltips() {
        Item[] kinds = {CommonProxy.itemblockwalkScroll, CommonProxy.randomenchantscroll, CommonProxy.defaultrecipescroll, CommonProxy.dupemobsscroll, CommonProxy.randomweaponscroll};
        // An unrolled scroll shows "???" where its time will go.
        assertEquals(Arrays.asList("Right-click: the blocks you walk over turn into random blocks for", "??? seconds."), tip(new ItemStack(kinds[0])));
        assertEquals(Arrays.asList("Right-click: everyone crafts with the default recipes for", "??? seconds."), tip(new ItemStack(kinds[2])));
        assertEquals(Arrays.asList("Hits as a random sword, a new one each hit."), tip(new ItemStack(kinds[4])));
        Map<Item, Set<Integer>> seen = new HashMap<>();
        for (int round = 0; round < 100; round++) {
            // The 36 slots cycle through the five kinds, so each round gives about seven stacks of
            // each kind to roll.
            for (int i = 0; i < 36; i++) {
                inv.set(i, new ItemStack(kinds[i % 5]));
            }
            // The first tick rolls every stack, and the second tick must leave every rolled value
            // unchanged.
            Host.tick(1);
            List<Integer> values = inv.stream().map(ScrollTest::rolled).collect(Collectors.toList());
            inv.forEach(s -> seen.computeIfAbsent(s.func_77973_b(), k -> new HashSet<>()).add(rolled(s)));
            Host.tick(1);
            assertEquals(values, inv.stream().map(ScrollTest::rolled).collect(Collectors.toList()));
        }
        // After 100 rounds, every possible value must have been seen for each kind: 15–90 for the
        // first two, 30–180 for the next two and 25–100 uses for the weapon.
        for (Item halved : Arrays.asList(kinds[0], kinds[1])) {
            assertEquals(new HashSet<>(Arrays.asList(15, 30, 60, 90)), seen.get(halved));
        }
        for (Item timed : Arrays.asList(kinds[2], kinds[3])) {
            assertEquals(new HashSet<>(Arrays.asList(30, 60, 120, 180)), seen.get(timed));
        }
        assertEquals(new HashSet<>(Arrays.asList(25, 50, 75, 100)), seen.get(kinds[4]));
        // Each tooltip then shows the value that was rolled in place of "???".
        assertEquals(inv.get(0).func_77952_i() + " seconds.", tip(inv.get(0)).get(1));
        assertEquals(inv.get(3).func_196082_o().func_74762_e("Time") + " seconds.", tip(inv.get(3)).get(1));
        assertEquals("Number of uses: " + inv.get(4).func_196082_o().func_74762_e("MaxDamage"), tip(inv.get(4)).get(1));
    }

    void useTwice(Map<String, Integer> map, int ticks, String refusal) {
        // The first use stores the time in ticks under the player's UUID. The second use is
        // refused and consumes nothing, so one of the two scrolls is still held and the refusal is
        // the only chat line.
        p.useItem(Hand.MAIN_HAND);
        assertEquals(ticks, map.get(p.func_110124_au().toString()));
        p.useItem(Hand.MAIN_HAND);
        assertEquals(1, p.func_184614_ca().func_190916_E());
        assertEquals(Arrays.asList(refusal), Host.chat());
    }

    @Test
    void blockWalkScrollTurnsTheBlocksWalkedOverIntoRandomOnes() {
        timed(CommonProxy.itemblockwalkScroll, 2, "Damage", 90);
        // 90 seconds at 20 ticks per second gives the expected 1800 ticks.
        useTwice(EventHandler.blockWalkMap, 1800, "Block walk is already running!");
        // The player moves one block east per tick along y = 64 for 1801 ticks, one more than the
        // duration, so the effect ends during the walk.
        for (int x = 0; x < 1801; x++) {
            p.func_70107_b(x + 0.5, 64, 0.5);
            Host.tick(1);
        }
        assertFalse(EventHandler.blockWalkMap.containsKey(p.func_110124_au().toString()));
        // Reminders arrive at 90, 60, 30 and 15 seconds left, followed by the end message.
        assertEquals(Arrays.asList("Block walk is already running!", "90 seconds left on Block walk.", "60 seconds left on Block walk.", "30 seconds left on Block walk.",
            "15 seconds left on Block walk.", "Block walk has ended."), Host.chat());
        long changed = 0;
        // Every changed block at y = 63 under the path must be a craftable block state. The 301 to
        // 899 bound on 1801 positions shows that only some of the steps change a block.
        for (int x = 0; x < 1801; x++) {
            if (!w.func_175623_d(new BlockPos(x, 63, 0))) {
                assertTrue(EventHandler.craftableBlockStates.contains(w.func_180495_p(new BlockPos(x, 63, 0))));
                changed++;
            }
        }
        assertTrue(changed > 300 && changed < 900, "changed " + changed);
    }

    @Test
    void randomEnchantScrollRunsOncePerPlayerForItsTime() {
        // 30 seconds is 600 ticks, and 601 ticks go just past the end.
        timed(CommonProxy.randomenchantscroll, 2, "Damage", 30);
        useTwice(EventHandler.randomenchantMap, 600, "Random enchant is already running!");
        Host.tick(601);
        assertFalse(EventHandler.randomenchantMap.containsKey(p.func_110124_au().toString()));
        assertEquals(Arrays.asList("Random enchant is already running!", "30 seconds left on random enchant scroll.", "15 seconds left on random enchant scroll.",
            "Random enchant scroll has ended."), Host.chat());
    }

    static BossInfo bar(ServerPlayerEntity player, BossInfo.Color color, String name, float percent) {
        // Asserts the player sees exactly one bar, with the given colour, name and percent within
        // 1e-6.
        assertEquals(1, player.bossBars.size());
        BossInfo bar = player.bossBars.iterator().next();
        assertEquals(color, bar.getColor());
        assertEquals(name, bar.getName().getString());
        assertEquals(percent, bar.getPercent(), 1e-6);
        return bar;
    }

    @Test
    void defaultRecipeScrollShowsEveryoneAnEndingBar() {
        // One scroll with 60 seconds gives 1200 ticks; using it empties the hand.
        timed(CommonProxy.defaultrecipescroll, 1, "Time", 60);
        p.useItem(Hand.MAIN_HAND);
        assertTrue(p.func_184614_ca().func_190926_b());
        assertEquals(1200, EventHandler.getDefaultrecipescrollTime());
        Host.tick(1);
        for (ServerPlayerEntity each : Arrays.asList(p, alex)) {
            // After one tick 1199 of 1200 ticks remain. Both players see the bar and the two
            // broadcast messages.
            bar(each, BossInfo.Color.BLUE, "Default Recipes: 1 minutes, 0 seconds.", 1199 / 1200f);
            assertEquals(Arrays.asList("\u00a76Dev\u00a7l HAS TRIGGERED DEFAULT RECIPES!!!!", "\u00a761 minutes remaining on default recipes!"), each.chat.stream().map(ITextComponent::getString).collect(Collectors.toList()));
        }
        Host.tick(20);
        bar(p, BossInfo.Color.BLUE, "Default Recipes: 0 minutes, 59 seconds.", 1179 / 1200f);
        // 1 + 20 + 1180 = 1201 ticks goes past the 1200 set, so the end message is sent and both
        // bars are removed.
        Host.tick(1180);
        assertTrue(Host.chat().contains("\u00a76\u00a7lDEFAULT RECIPES HAS ENDED!!!"));
        assertTrue(p.bossBars.isEmpty() && alex.bossBars.isEmpty());
    }

    static List<ZombieEntity> zombies() {
        return w.getEntities().stream().filter(e -> e instanceof ZombieEntity).map(e -> (ZombieEntity) e).collect(Collectors.toList());
    }

    static List<ItemEntity> drops() {
        return w.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).collect(Collectors.toList());
    }

    static void kill(LivingEntity mob) {
        mob.attackEntityFrom(DamageSource.causePlayerDamage(p), 1000);
    }

    @Test
    void dupeMobsScrollMakesKilledMobsComeBackTwice() {
        timed(CommonProxy.dupemobsscroll, 1, "Time", 30);
        p.useItem(Hand.MAIN_HAND);
        // 30 seconds gives 600 ticks of dupe party, and the second player is told who started it.
        assertEquals(600, EventHandler.dupePartyTime);
        assertEquals(Arrays.asList("\u00a76Dev\u00a7l HAS TRIGGERED A DUPE PARTY!!!!"), alex.chat.stream().map(ITextComponent::getString).collect(Collectors.toList()));
        Host.tick(1);
        bar(alex, BossInfo.Color.RED, "Dupe Party: 0 minutes, 30 seconds.", 30 / 600f);
        ZombieEntity zombie = EntityType.ZOMBIE.create(w);
        zombie.func_70107_b(3.5, 64, 7.5);
        w.func_217376_c(zombie);
        // The zombie is hurt before the kill, yet both copies must appear at its spot with 20
        // health, as new entities separate from the original.
        zombie.func_70606_j(5);
        kill(zombie);
        List<ZombieEntity> copies = zombies();
        assertEquals(2, copies.size());
        for (ZombieEntity copy : copies) {
            assertNotSame(zombie, copy);
            assertEquals(Arrays.asList(3.5, 64.0, 7.5, 20.0), Arrays.asList(copy.func_226277_ct_(), copy.func_226278_cu_(), copy.func_226281_cx_(), (double) copy.func_110143_aJ()));
        }
        // After the 600 ticks the party has ended, so killing a copy no longer spawns more and one
        // zombie is left.
        Host.tick(600);
        assertTrue(Host.chat().contains("\u00a76\u00a7lDUPE PARTY HAS ENDED!!!"));
        assertTrue(alex.bossBars.isEmpty());
        kill(copies.get(0));
        assertEquals(1, zombies().size());
    }

    @Test
    void randomItemScrollGivesAnItemOrDropsItWhenTheInventoryIsFull() {
        // The pattern matches the message text exactly as the item sends it, including the
        // spelling of "recieved".
        Pattern told = Pattern.compile("You recieved (an?) (.+)");
        Set<String> articles = new HashSet<>();
        // Items are drawn until both articles have been seen, with a limit of 500 tries.
        for (int i = 0; i < 500 && articles.size() < 2; i++) {
            clear();
            Host.hold(new ItemStack(CommonProxy.randomitemscroll));
            p.useItem(Hand.MAIN_HAND);
            Matcher m = told.matcher(Host.chat().get(0));
            assertTrue(m.matches(), Host.chat().get(0));
            articles.add(m.group(1));
            // "an" is expected only when the item name starts with an uppercase A, E, I, O or U.
            assertEquals("AEIOU".indexOf(m.group(2).charAt(0)) >= 0 ? "an" : "a", m.group(1));
            ItemStack got = inv.stream().filter(s -> !s.func_190926_b()).findFirst().get();
            assertEquals(m.group(2), got.func_200301_q().getString());
            assertTrue(EventHandler.allItemStacks.stream().anyMatch(s -> s.func_77973_b() == got.func_77973_b()));
        }
        assertEquals(2, articles.size());
        clear();
        // Sixteen scrolls in slot 0 and 64 stone in each of slots 1–35 leave no room. Using one
        // scroll leaves 15 and drops the item as one new entity.
        Host.hold(new ItemStack(CommonProxy.randomitemscroll, 16));
        for (int i = 1; i < 36; i++) {
            inv.set(i, new ItemStack(Items.STONE, 64));
        }
        int items = drops().size();
        p.useItem(Hand.MAIN_HAND);
        assertEquals(15, p.func_184614_ca().func_190916_E());
        List<ItemEntity> dropped = drops();
        assertEquals(items + 1, dropped.size());
        // The new drop is taken as the last entity in the list, and the chat line must end with
        // its name.
        assertTrue(Host.chat().get(0).endsWith(" " + dropped.get(items).func_92059_d().func_200301_q().getString()));
    }

    static double attack(String item) {
        Item sword = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item));
        // Sums the main-hand attribute modifiers of the registered item whose UUID equals this
        // fixed string.
        return new ItemStack(sword).func_111283_C(EquipmentSlotType.MAINHAND).values().stream()
            .filter(m -> m.func_111167_a().toString().equals("cb3f55d3-645c-4f38-a497-9c13a33db5cf")).mapToDouble(AttributeModifier::func_111164_d).sum();
    }

    @Test
    void randomWeaponHitsAsARandomSwordAndWearsOut() {
        ItemStack weapon = CommonProxy.randomweaponscroll.func_190903_i();
        assertEquals("Random Weapon", weapon.func_200301_q().getString());
        assertTrue(weapon.func_196082_o().func_74767_n("IsMasked"));
        assertTrue(attack(weapon.func_196082_o().func_74779_i("MaskType")) > 0);
        // Gives the weapon 25 uses for the loop below.
        weapon.func_196082_o().func_74768_a("MaxDamage", 25);
        Host.hold(weapon);
        WitherEntity target = EntityType.WITHER.create(w);
        Set<String> types = new HashSet<>();
        for (int hit = 1; hit < 25; hit++) {
            String type = p.func_184614_ca().func_196082_o().func_74779_i("MaskType");
            types.add(type);
            float health = target.func_110143_aJ();
            p.attackTargetEntityWithCurrentItem(target);
            assertEquals(attack(type) + 1.0, health - target.func_110143_aJ(), 1e-4, type);
            assertEquals(hit * 4, p.func_184614_ca().func_77952_i());
            assertEquals("Random Weapon", p.func_184614_ca().func_200301_q().getString());
        }
        // The mask type must change between hits; after the 25th hit the hand is empty.
        assertTrue(types.size() > 1);
        p.attackTargetEntityWithCurrentItem(target);
        assertTrue(p.func_184614_ca().func_190926_b());
    }

    @Test
    void unknownBookStaysPlainWhenOnlyEnchantableItemsGetEnchantments() {
        // This suite leaves the "Random Enchantment on enchantable only" toggle at its default
        // instead of setting it false. The revealed stack of Items.field_151134_bR therefore gets
        // no enchantments.
        inv.set(5, UnknownItem.maskItem(new ItemStack(Items.field_151134_bR)));
        Host.tick(1);
        assertSame(Items.field_151134_bR, inv.get(5).func_77973_b());
        assertTrue(EnchantmentHelper.func_82781_a(inv.get(5)).isEmpty());
    }
}
