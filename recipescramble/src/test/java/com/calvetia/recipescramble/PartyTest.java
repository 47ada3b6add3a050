/*
 * Runs a dedicated server whose config gives bosses, hostile mobs and friendly mobs drop odds of
 * 1.0, 0.5 and 0.0, and checks what a tick does to masked stacks, the /lootparty and /maskweapon
 * commands, and mob drops. All tests share one player and its inventory list. Chat is cleared
 * before each test. After each test, time is pushed far enough forward that any loot party has
 * ended before the next test starts. The party clock is CommandLootParty.lootParty, a millisecond
 * start time that elapse moves back instead of waiting in real time.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvetia.recipescramble.commands.CommandLootParty;
import com.calvetia.recipescramble.scrolls.UnknownItem;
import com.calvetia.recipescramble.weaponskins.ItemMasked;
import com.mojang.brigadier.suggestion.Suggestion;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PartyTest {
    static ServerPlayerEntity p;
    static NonNullList<ItemStack> inv;

    @BeforeAll
    static void start() throws Exception {
        // The drop odds in this config set the expectations in the drop test: zombies drop about
        // half the time, cows never drop, and the wither always drops.
        p = Host.start(Dist.DEDICATED_SERVER, "[toggles]\n\"Random Enchantment on enchantable only\" = false\n[drops]\nBoss = 1.0\nHostile = 0.5\nFriendly = 0.0\n");
        // inv is the player's own slot list, so set and get in the tests act directly on what the
        // server ticks.
        inv = p.field_71071_by.field_70462_a;
    }

    @BeforeEach
    void clear() {
        // Chat assertions such as subList(0, 2) and last() depend on starting from an empty log.
        p.chat.clear();
    }

    @AfterEach
    void endLootParty() {
        // Thirty minutes is more than the 20 minutes that two /lootparty runs add, so the party
        // always ends. The two ticks match the lifecycle test, where ending is only seen after two
        // ticks.
        elapse(30, 2);
    }

    static int run(String command) {
        // Returns the dispatcher's result for the command run as the player. The mask tests expect
        // -1 for a refusal and 0 for success.
        return Host.server.func_195571_aL().func_197059_a(p.getCommandSource(), command);
    }

    static String last() {
        // Throws if nothing has been said yet, so call it only after an action that is known to
        // send chat.
        return Host.chat().get(Host.chat().size() - 1);
    }

    /** Moves the party's start back, as if that much wall-clock time had passed, and ticks. */
    static void elapse(int minutes, int ticks) {
        // The product is taken as a long before it is subtracted. For example, elapse(15, 1) moves
        // the start back by 15 * 60 * 1000 = 900000 ms.
        CommandLootParty.lootParty -= minutes * 60 * 1000L;
        Host.tick(ticks);
    }

    @Test
    void unknownItemsBecomeTheirRealStackAndMaskedSkinsVanish() {
        // Slot 1 gets a masked iron sword with Sharpness 2 and slots 2–9 get masked stacks of
        // Items.field_151134_bR. Slots 10 onward get one stack of each registered ItemMasked item.
        ItemStack sword = UnknownItem.maskItem(new ItemStack(Items.IRON_SWORD));
        EnchantmentHelper.func_82782_a(Collections.singletonMap(Enchantments.SHARPNESS, 2), sword);
        inv.set(1, sword);
        for (int i = 2; i < 10; i++) {
            inv.set(i, UnknownItem.maskItem(new ItemStack(Items.field_151134_bR)));
        }
        for (int i = 0; i < ItemMasked.reg.size(); i++) {
            inv.set(10 + i, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recipescramble", ItemMasked.reg.get(i)))));
        }
        // Pins the registry at six entries, so inv.subList(10, 16) below covers every skin placed.
        assertEquals(6, ItemMasked.reg.size());
        // A single tick is enough to reveal every masked stack in the inventory.
        Host.tick(1);
        assertSame(Items.IRON_SWORD, inv.get(1).func_77973_b());
        // The enchantments put on the masked sword survive the reveal unchanged.
        assertEquals(Collections.singletonMap(Enchantments.SHARPNESS, 2), EnchantmentHelper.func_82781_a(inv.get(1)));
        List<Map<Enchantment, Integer>> books = inv.subList(2, 10).stream().map(EnchantmentHelper::func_82781_a).collect(Collectors.toList());
        assertTrue(inv.subList(2, 10).stream().allMatch(b -> b.func_77973_b() == Items.field_151134_bR));
        assertTrue(books.stream().allMatch(m -> EventHandler.enchantmentBooks.stream().anyMatch(b -> EnchantmentHelper.func_82781_a(b).equals(m))));
        assertTrue(books.stream().anyMatch(m -> !m.isEmpty()));
        // Masked skin items are not revealed into anything: their slots end up empty.
        assertTrue(inv.subList(10, 16).stream().allMatch(ItemStack::func_190926_b));
    }

    @Test
    void lootPartyStartsExtendsCountsDownAndEnds() {
        run("/lootparty");
        assertEquals(Arrays.asList("\u00a76Dev\u00a7l SUMMONED A LOOT PARTY!!!", "\u00a76\u00a7lEVERYONE WILL RECEIVE X2 DROP RATE FOR RANDOM ITEMS FROM MOBS FOR 10 MINUTES"), Host.chat().subList(0, 2));
        // A second run while the party is active extends it instead of restarting it, giving 20
        // minutes in total.
        run("/lootparty");
        assertTrue(Host.chat().contains("\u00a76Dev\u00a7l ADDED 10 MINUTES TO THE LOOT PARTY!!!"));
        // Twenty minutes minus the 15 elapsed leaves five. The regex accepts 4:5x because the bar
        // is read after some time has already slipped past the five-minute mark.
        elapse(15, 1);
        BossInfo bar = p.bossBars.iterator().next();
        assertEquals(BossInfo.Color.YELLOW, bar.getColor());
        assertTrue(bar.getName().getString().matches("Loot Party: 4 minutes, 5\\d seconds\\."), bar.getName().getString());
        assertEquals(0.5, bar.getPercent(), 0.01);
        // Five more minutes reaches the 20-minute end, and the second tick is needed before the
        // end is announced and the bar is removed.
        elapse(5, 2);
        assertFalse(CommandLootParty.lootPartyRunning);
        assertEquals("\u00a76\u00a7lLOOT PARTY HAS ENDED!!!", last());
        assertTrue(p.bossBars.isEmpty());
    }

    @Test
    void maskWeaponMasksOneHeldWeaponOrToolWithARegisteredType() throws Exception {
        // Each row holds the held stack, the argument suffix and the refusal text. The rows cover
        // an empty hand, a stack of two swords, an item that is not a weapon or tool, and an
        // unknown mask type.
        Object[][] refused = {{ItemStack.field_190927_a, "", "You must be holding an item to mask!"}, {new ItemStack(Items.IRON_SWORD, 2), "", "You cannot mask more than 1 item at once!"},
            {new ItemStack(Items.field_151055_y), "", "You can only mask a weapon or tool!"}, {new ItemStack(Items.IRON_SWORD), " foo", "Invalid mask type foo!"}};
        for (Object[] c : refused) {
            Host.hold((ItemStack) c[0]);
            assertEquals(-1, run("/maskweapon" + c[1]));
            assertEquals("\u00a74\u00a7o" + c[2], last());
            // A refusal must leave the held stack as it was; it is checked before any successful
            // mask runs.
            assertFalse(p.func_184614_ca().func_77942_o());
        }
        // A valid type writes IsMasked and MaskType into the held stack's tag.
        assertEquals(0, run("/maskweapon kiritosword"));
        assertEquals("\u00a74\u00a7oYour Item has been masked!", last());
        assertTrue(p.func_184614_ca().func_196082_o().func_74767_n("IsMasked"));
        assertEquals("kiritosword", p.func_184614_ca().func_196082_o().func_74779_i("MaskType"));
        // The successful use must show up in the server console log, which is checked by the
        // line's ending.
        assertTrue(Host.server.console.stream().anyMatch(l -> l.endsWith("manudelp Dev minecraft.command.maskweapon")), Host.server.console.toString());
        assertEquals(-1, run("/maskweapon"));
        assertEquals("\u00a74\u00a7oThis weapon is already masked!", last());
        // A bow with no argument gets the default type "masked".
        Host.hold(new ItemStack(Items.BOW));
        assertEquals(0, run("/maskweapon"));
        assertEquals("masked", p.func_184614_ca().func_196082_o().func_74779_i("MaskType"));
        // Tab completion for the argument offers exactly ItemMasked.reg, in registry order.
        assertEquals(ItemMasked.reg, Host.server.func_195571_aL().func_197054_a().getCompletionSuggestions("/maskweapon ", p.getCommandSource()).join()
            .getList().stream().map(Suggestion::getText).collect(Collectors.toList()));
    }

    /** Kills a new mob of the type as a player would and returns the items it dropped. */
    static List<Item> kill(EntityType<? extends LivingEntity> type) {
        // The entity list taken before the spawn is compared with the one after the kill, and
        // every new entity is assumed to be a dropped ItemEntity. The cast fails if anything else
        // appears.
        World w = p.field_70170_p;
        List<Entity> before = w.getEntities();
        LivingEntity mob = type.create(w);
        w.func_217376_c(mob);
        // The damage is attributed to the player, so the drop logic treats it as a kill by that
        // player.
        mob.attackEntityFrom(DamageSource.causePlayerDamage(p), 1000);
        return w.getEntities().stream().filter(e -> !before.contains(e)).map(e -> ((ItemEntity) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
    }

    static boolean in(List<ItemStack> pool, Item item) {
        // Matches on Item alone, ignoring count and tag.
        return pool.stream().anyMatch(s -> s.func_77973_b() == item);
    }

    @Test
    void mobsDropRandomItemsByTheirKindsOddsDoubledInALootParty() {
        int zombieDrops = 0;
        // With Hostile = 0.5, 200 zombies should give about 100 drops, and each kill may drop at
        // most one item from the craftable pool. Cows, at 0.0, must never drop anything.
        for (int i = 0; i < 200; i++) {
            List<Item> drops = kill(EntityType.ZOMBIE);
            assertTrue(drops.size() <= 1 && drops.stream().allMatch(d -> in(EventHandler.craftableItemStacks, d)));
            zombieDrops += drops.size();
            assertEquals(Collections.emptyList(), kill(EntityType.COW));
        }
        // The accepted band of 51 to 149 leaves room for randomness around the expected 100.
        assertTrue(zombieDrops > 50 && zombieDrops < 150, "zombie drops " + zombieDrops);
        // Boss = 1.0 means exactly one drop, taken from the uncraftable pool and not found in the
        // craftable one.
        List<Item> boss = kill(EntityType.WITHER);
        assertEquals(1, boss.size());
        assertTrue(in(EventHandler.uncraftableItemStacks, boss.get(0)) && !in(EventHandler.craftableItemStacks, boss.get(0)));
        // The party doubles the hostile odds from 0.5 to 1.0, so each of these 50 zombies must
        // drop exactly one item.
        run("/lootparty");
        for (int i = 0; i < 50; i++) {
            assertEquals(1, kill(EntityType.ZOMBIE).size());
        }
    }
}
