/*
 * Tests recipe unlocking on one shared in-process server, started once with the "Give Recipe All
 * Items" toggle on. Each test joins its own named player, so the per-player sets in
 * EventHandler.unlocked stay apart. Unlocks come from ticks over the player's inventory, from
 * crafted events posted on the Forge bus, and from using the scroll item. The sync packets sent on
 * a tick are read back from the player's message list, with private packet fields read by
 * reflection.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvetia.recipescramble.packets.PacketSyncGameRule;
import com.calvetia.recipescramble.packets.PacketSyncUnlocked;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ServerRecipeBook;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UnlockTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "[toggles]\n\"Give Recipe All Items\" = true\n");
    }

    /**
     * Fetches a recipe by its id string so it can be compared against the player's book.
     */
    static IRecipe<?> recipe(String id) {
        return Host.server.func_199529_aN().func_215367_a(new ResourceLocation(id)).get();
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses, so a field
     * inherited from a parent throws NoSuchFieldException here.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    void tickUnlocksByHeldOutputAndByIngredientsEachStackItemCountedOnce() {
        ServerPlayerEntity p = Host.server.join("Gatherer");
        ServerRecipeBook book = p.func_192037_E();
        IRecipe<?> sword = recipe("minecraft:iron_sword"), table = recipe("minecraft:crafting_table");
        // Slot 9 holds the finished sword, so one tick should unlock its recipe from the held
        // output alone while the table recipe stays locked.
        p.field_71071_by.field_70462_a.set(9, new ItemStack(Items.IRON_SWORD));
        Host.tick(1);
        assertTrue(book.func_193830_f(sword));
        assertFalse(book.func_193830_f(table));
        ItemStack planks = new ItemStack(Items.field_221586_n, 3);
        p.field_71071_by.field_70462_a.set(10, planks);
        Host.tick(1);
        assertFalse(book.func_193830_f(table), "3 planks for 4 plank ingredients");
        // The first stack shrinks to 2 and a second stack of 2 is added, giving 4 planks across
        // two stacks: 3 planks failed against four plank ingredients, 2 + 2 = 4 passes.
        planks.func_190920_e(2);
        p.field_71071_by.field_70462_a.set(11, new ItemStack(Items.field_221586_n, 2));
        Host.tick(1);
        assertTrue(book.func_193830_f(table));
        // Takes the first recipe with exactly four empty ingredient cells; 3 iron ingots and 2
        // sticks then unlock it, so empty cells are not matched against items.
        IRecipe<?> pickaxeGrid = Host.server.func_199529_aN().func_199510_b().stream().filter(r -> Collections.frequency(r.func_192400_c(), Ingredient.EMPTY) == 4).findFirst().get();
        assertFalse(book.func_193830_f(pickaxeGrid));
        p.field_71071_by.field_70462_a.set(12, new ItemStack(Items.IRON_INGOT, 3));
        p.field_71071_by.field_70462_a.set(13, new ItemStack(Items.field_151055_y, 2));
        Host.tick(1);
        assertTrue(book.func_193830_f(pickaxeGrid), "four blank cells claim nothing");
        // Unlocks made by ticks are also recorded in EventHandler.unlocked under the player's id
        // string.
        assertTrue(EventHandler.unlocked.get(p.func_110124_au().toString()).containsAll(Arrays.asList(sword.func_199560_c(), table.func_199560_c())));
    }

    @SuppressWarnings("unchecked")
    @Test
    void eachTickSendsTheRuleThenTheUnlockedIdsInBatchesOf19WhileMoreThan20Remain() throws Exception {
        ServerPlayerEntity p = Host.server.join("Synced");
        Host.tick(1);
        Set<ResourceLocation> ids = EventHandler.unlocked.get(p.func_110124_au().toString());
        // Pads the player's set with made-up test ids until it holds 45, so the sync has to split
        // it.
        while (ids.size() < 45) {
            ids.add(new ResourceLocation("test", "id" + ids.size()));
        }
        // The rule is on for exactly one tick and switched back off right after, so later tests
        // see it off.
        Host.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(true, Host.server);
        // Clearing first leaves only the packets sent during that single tick.
        p.messages.clear();
        Host.tick(1);
        Host.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(false, Host.server);
        // One rule packet, then three batches: with 45 ids, 19 go while more than 20 remain (45 to
        // 26, 26 to 7), then the last 7 go together.
        assertEquals(4, p.messages.size());
        assertEquals(true, field((PacketSyncGameRule) p.messages.get(0), "val"));
        List<Integer> sizes = new ArrayList<>();
        Set<String> sent = new HashSet<>();
        for (Object m : p.messages.subList(1, 4)) {
            Collection<String> batch = (Collection<String>) field((PacketSyncUnlocked) m, "unlocked");
            sizes.add(batch.size());
            sent.addAll(batch);
        }
        assertEquals(Arrays.asList(19, 19, 7), sizes);
        // The union of all batches, as strings, must equal the whole set, so every id was sent.
        assertEquals(ids.stream().map(ResourceLocation::toString).collect(Collectors.toSet()), sent);
    }

    @Test
    void firstCraftSeedsTheFreeRecipesThenAddsTheCraftedItem() {
        ServerPlayerEntity p = Host.server.join("Crafter");
        // Forge's bus calls handlers synchronously inside post, so the set is ready on the next
        // line.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(p, new ItemStack(Items.field_221582_j), null));
        Set<ResourceLocation> ids = EventHandler.unlocked.get(p.func_110124_au().toString());
        assertFalse(RecipeScrambleUtils.FREERECIPES.isEmpty());
        RecipeScrambleUtils.FREERECIPES.forEach(r -> assertTrue(ids.contains(r.func_199560_c())));
        assertTrue(ids.contains(new ResourceLocation("minecraft:dirt")));
        // Free recipes plus one: the first craft adds exactly the free recipe ids and the crafted
        // item's id.
        assertEquals(RecipeScrambleUtils.FREERECIPES.size() + 1, ids.size());
    }

    @Test
    void scrollUnlocksOneLockedRecipeAndIsUsedUpUnlessCreativeThenSaysAllAreUnlocked() {
        ServerPlayerEntity p = Host.server.join("Reader");
        ServerRecipeBook book = p.func_192037_E();
        Collection<IRecipe<?>> all = Host.server.func_199529_aN().func_199510_b();
        // Three scrolls in slot 0, which is read back below as the main-hand stack.
        p.field_71071_by.field_70462_a.set(0, new ItemStack(CommonProxy.itemScroll, 3));
        p.useItem(Hand.MAIN_HAND);
        List<IRecipe<?>> unlocked = all.stream().filter(book::func_193830_f).collect(Collectors.toList());
        // Exactly one recipe becomes unlocked, and the last chat line names its output.
        assertEquals(1, unlocked.size());
        assertEquals("You have unlocked a recipe for " + unlocked.get(0).func_77571_b().func_200301_q().getString() + "!", last(p));
        // Outside creative one scroll is used up: 3 becomes 2.
        assertEquals(2, p.func_184614_ca().func_190916_E());
        p.setCreative(true);
        // all.size() - 1 further uses, one per remaining recipe, are enough to unlock every recipe
        // when each use unlocks a new one.
        for (int i = 1; i < all.size(); i++) {
            p.useItem(Hand.MAIN_HAND);
        }
        all.forEach(r -> assertTrue(book.func_193830_f(r)));
        p.useItem(Hand.MAIN_HAND);
        assertEquals("You have already unlocked all viable recipes!", last(p));
        // Still 2: creative uses, including the one that finds nothing left, consume no scroll.
        assertEquals(2, p.func_184614_ca().func_190916_E());
    }

    @Test
    void scrollTooltipAddsItsTranslatedLine() {
        List<ITextComponent> lines = new ArrayList<>();
        // Passes a null world and a tooltip flag lambda returning false; only the last added line
        // is checked, so lines added before it do not matter.
        CommonProxy.itemScroll.func_77624_a(new ItemStack(CommonProxy.itemScroll), null, lines, () -> false);
        assertEquals("Right-click to unlock a random recipe.", lines.get(lines.size() - 1).getString());
    }

    /**
     * Text of the most recent chat message; an empty chat list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    static String last(ServerPlayerEntity p) {
        return p.chat.get(p.chat.size() - 1).getString();
    }
}
