/*
 * Runs a dedicated server with both random odds set to 0.0, so outputs stay plain, and checks how
 * recipes are scrambled. Every recipe except the four in KEPT is replaced by a wrapper tied to a
 * partner of the same recipe type. Each pair is stored in <world>/data/recipes.json as recipe id
 * mapped to partner id. The static helpers read that file, look up originals and live recipes, and
 * turn stacks and ingredients into comparable strings. ScrambleClientTest imports them. The tests
 * cover determinism by seed, repair of a damaged file, logging of an unreadable file, crafting,
 * cooking and stonecutting behaviour, and the unscramble rule.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvetia.recipescramble.recipes.Scrambling;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;
import com.google.gson.Gson;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScrambleTest {
    /**
     * These recipes stay as the original objects and never appear as a key or a value in
     * recipes.json.
     */
    static final Set<String> KEPT = new HashSet<>(Arrays.asList("minecraft:crafting_table", "minecraft:oak_planks", "minecraft:spruce_planks", "minecraft:birch_planks"));

    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "[toggles]\n\"Random Enchantment on enchantable only\" = false\n[odds]\n\"Random Enchantment Odds\" = 0.0\n\"Random Item Odds\" = 0.0\n");
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> read(String world) throws Exception {
        // Gson parses into a raw Map; the tests read its keys and values as recipe id strings.
        return new Gson().fromJson(new String(Files.readAllBytes(Host.gameDir.resolve(world + "/data/recipes.json"))), Map.class);
    }

    static IRecipe<?> orig(String id) {
        // Throws NoSuchElementException when no original has that id, for example for the
        // "minecraft:gone" entry before it is repaired.
        return RecipeScrambleUtils.originals.stream().filter(r -> r.func_199560_c().toString().equals(id)).findFirst().get();
    }

    static IRecipe get(MinecraftServer server, String id) {
        // Reads the recipe now registered under the id, which is the wrapper for scrambled ids,
        // and throws if the id is absent.
        return server.func_199529_aN().func_215367_a(new ResourceLocation(id)).get();
    }

    static String str(ItemStack stack) {
        // Adding the tag means comparisons also catch differences in NBT such as enchantments.
        return stack + " " + stack.getTag();
    }

    static String ings(IRecipe<?> r) {
        // Lists each ingredient's matching stacks, so two recipes compare equal only when their
        // ingredients match slot by slot.
        return r.func_192400_c().stream().map(i -> Arrays.toString(i.func_193365_a())).collect(Collectors.toList()).toString();
    }

    @SuppressWarnings("unchecked")
    static String craft(IRecipe r) {
        // Crafts on an empty workbench grid. assertPairs relies on the wrappers returning their
        // output without checking the grid.
        return str(r.func_77572_b(new WorkbenchContainer(Host.player).craftMatrix));
    }

    /** Each pair X -> Y: a crafting wrapper is X with Y's ingredients, a cooking one is Y with X's ingredient. */
    static void assertPairs(MinecraftServer server, boolean partnersOutput) throws Exception {
        for (Map.Entry<String, String> e : read(server.getWorldFolder().getName()).entrySet()) {
            IRecipe<?> x = orig(e.getKey()), y = orig(e.getValue());
            boolean crafting = x instanceof ICraftingRecipe;
            IRecipe<?> w = get(server, crafting ? e.getKey() : e.getValue());
            assertEquals(ings(crafting ? y : x), ings(w), e.toString());
            assertEquals(str((crafting != partnersOutput ? x : y).func_77571_b()), craft(w), e.toString());
        }
    }

    @Test
    void serverStartScramblesEachKindWithTheSeedAndKeepsBasicRecipes() throws Exception {
        Map<String, String> json = read("world");
        // Both counts are 24, so scrambling replaces registered recipes rather than adding new
        // ones.
        assertEquals(24, RecipeScrambleUtils.originals.size());
        assertEquals(24, Host.server.func_199529_aN().func_199510_b().size());
        for (IRecipe<?> o : RecipeScrambleUtils.originals) {
            String id = o.func_199560_c().toString();
            IRecipe<?> now = get(Host.server, id);
            if (KEPT.contains(id)) {
                assertSame(o, now);
                assertFalse(json.containsKey(id) || json.containsValue(id), id);
            } else {
                // Each scrambled id now holds a recipe class from the recipes package, and its
                // partner has the same recipe type.
                assertEquals("com.calvetia.recipescramble.recipes", now.getClass().getPackage().getName(), id);
                assertSame(o.func_222127_g(), orig(json.get(id)).func_222127_g(), id);
            }
        }
        // 20 is the 24 originals minus the 4 kept, so no recipe is used as a partner twice.
        assertEquals(20, new HashSet<>(json.values()).size());
        assertPairs(Host.server, false);
        // The same seed, 42, must give the same pairs file as "world", while seed 7 must give a
        // different one.
        Host.startServer("same", 42L);
        assertEquals(json, read("same"));
        Host.startServer("other", 7L);
        assertNotEquals(json, read("other"));
    }

    @Test
    void secondStartRestoresThePairsAndRepairsMissingOnes() throws Exception {
        Host.startServer("again", 42L);
        Map<String, String> first = read("again");
        // Two entries are removed and one is pointed at an id that no original has, giving three
        // broken pairs.
        Map<String, String> file = new HashMap<>(first);
        file.remove("minecraft:stick");
        file.remove("minecraft:chest");
        file.put("minecraft:iron_sword", "minecraft:gone");
        Files.write(Host.gameDir.resolve("again/data/recipes.json"), new Gson().toJson(file).getBytes());
        // The different seed shows that valid pairs come from the file, not from new random rolls.
        MinecraftServer again = Host.startServer("again", 0L);
        Map<String, String> now = read("again");
        Set<String> repaired = new HashSet<>(Arrays.asList("minecraft:stick", "minecraft:chest", "minecraft:iron_sword"));
        // The three repaired ids are paired again among themselves: the set of their new partners
        // is exactly those three ids.
        assertEquals(repaired, repaired.stream().map(now::get).collect(Collectors.toSet()));
        first.keySet().removeAll(repaired);
        now.keySet().removeAll(repaired);
        // Every pair that was not broken is left exactly as it was.
        assertEquals(first, now);
        assertPairs(again, false);
    }

    @Test
    void unreadableFileIsLoggedAndTheRecipesAreStillScrambled() throws Exception {
        List<LogEvent> logged = new ArrayList<>();
        AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                // Events are copied with toImmutable because log4j may reuse the event object
                // after append returns.
                logged.add(event.toImmutable());
            }
        };
        appender.start();
        ((org.apache.logging.log4j.core.Logger) LogManager.getLogger(RecipeScrambleUtils.class)).addAppender(appender);
        Files.createDirectories(Host.gameDir.resolve("bad/data"));
        // A truncated JSON object makes the file unreadable.
        Files.write(Host.gameDir.resolve("bad/data/recipes.json"), "{\"minecraft:stick\":".getBytes());
        MinecraftServer bad = Host.startServer("bad", 42L);
        // The bad file gives exactly one log event, and the server still scrambles. With seed 42
        // it reproduces the same pairs as "world".
        assertEquals(1, logged.size());
        assertEquals(read("world"), read("bad"));
        assertPairs(bad, false);
    }

    @Test
    void craftingGivesItsOwnOutputFromThePartnersIngredients() throws Exception {
        Map<String, String> json = read("world");
        for (IRecipe<?> r : Host.server.func_199529_aN().func_199510_b()) {
            // Only the scrambled crafting wrappers are checked; kept recipes and cooking wrappers
            // are skipped.
            if (!(r instanceof ICustomRecipe && r instanceof ICraftingRecipe)) {
                continue;
            }
            IRecipe<?> partner = orig(json.get(r.func_199560_c().toString()));
            // A wrapper is shaped exactly when its partner is shaped.
            assertEquals(partner instanceof ShapedRecipe, r instanceof ShapedRecipe);
            // Shaped ingredients are laid out with the partner's width, and shapeless ones fill
            // rows of 3. For example, with width 2, ingredient 3 goes to 3 % 2 + 3 / 2 * 3 = slot
            // 4. Empty ingredients leave their slot blank.
            int width = partner instanceof ShapedRecipe ? ((ShapedRecipe) partner).getRecipeWidth() : 3;
            CraftingInventory grid = new WorkbenchContainer(Host.player).craftMatrix;
            List<Ingredient> ingredients = partner.func_192400_c();
            for (int i = 0; i < ingredients.size(); i++) {
                if (ingredients.get(i).func_193365_a().length > 0) {
                    grid.setInventorySlotContents(i % width + i / width * 3, ingredients.get(i).func_193365_a()[0].func_77946_l());
                }
            }
            // The partner's ingredients must make the manager pick this wrapper, and the result
            // must be the wrapper's own original output.
            assertSame(r, Host.server.func_199529_aN().getRecipe(IRecipeType.CRAFTING, grid, Host.server.func_241755_D_()).get());
            assertEquals(str(orig(r.func_199560_c().toString()).func_77571_b()), str(((ICraftingRecipe) r).func_77572_b(grid)));
        }
        ICraftingRecipe sword = (ICraftingRecipe) get(Host.server, "minecraft:iron_sword");
        // With both odds at 0.0, genScrambled leaves the iron sword alone. For
        // Items.field_151134_bR, fromABook must still see a book's enchantment within 50 tries.
        assertFalse(((Scrambling<?>) sword).genScrambled(new ItemStack(Items.IRON_SWORD)).func_77948_v());
        assertTrue(fromABook(() -> ((Scrambling<?>) sword).genScrambled(new ItemStack(Items.field_151134_bR))));
        // An entry for the player in randomenchantMap turns on book enchantments for that player's
        // crafts. This holds for both the workbench grid and the player's own crafting grid.
        EventHandler.randomenchantMap.put(Host.player.func_110124_au().toString(), 100);
        assertTrue(fromABook(sword.func_77572_b(new WorkbenchContainer(Host.player).craftMatrix)));
        assertTrue(fromABook(sword.func_77572_b(new PlayerContainer(Host.player).craftMatrix)));
        EventHandler.randomenchantMap.clear();
    }

    static boolean fromABook(ItemStack stack) {
        // True only when the stack has enchantments and they equal the whole enchantment map of
        // some entry in enchantmentBooks.
        return !EnchantmentHelper.func_82781_a(stack).isEmpty() && EventHandler.enchantmentBooks.stream().anyMatch(b -> EnchantmentHelper.func_82781_a(b).equals(EnchantmentHelper.func_82781_a(stack)));
    }

    /** When no book fits, a random book is forced on, and the pool holds one plain book: one of 50 results carries a book's enchantment. */
    static boolean fromABook(Supplier<ItemStack> make) {
        for (int i = 0; i < 50; i++) {
            if (fromABook(make.get())) {
                return true;
            }
        }
        return false;
    }

    @Test
    @SuppressWarnings("unchecked")
    void cookingAndStonecuttingGiveTheirOwnOutputFromThePartnersIngredient() throws Exception {
        // Cooking and stonecutting wrappers are registered under the partner id. A single stack of
        // X's first ingredient must match the wrapper and give the partner's original output.
        for (Map.Entry<String, String> e : read("world").entrySet()) {
            IRecipe<?> x = orig(e.getKey());
            if (!(x instanceof ICraftingRecipe)) {
                IRecipe w = get(Host.server, e.getValue());
                Inventory input = new Inventory(x.func_192400_c().get(0).func_193365_a()[0].func_77946_l());
                assertTrue(w.matches(input, Host.server.func_241755_D_()), e.toString());
                assertEquals(str(orig(e.getValue()).func_77571_b()), str(w.func_77572_b(input)), e.toString());
            }
        }
    }

    @Test
    void unscrambleRuleGivesThePartnersOutputAndADefaultRecipeScrollInvertsIt() throws Exception {
        // With the rule on, assertPairs expects every pair to give the other side's output.
        CommonProxy.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(true, CommonProxy.server);
        assertPairs(Host.server, true);
        for (String id : read("world").keySet()) {
            if (orig(id) instanceof ICraftingRecipe) {
                IRecipe w = get(Host.server, id);
                CraftingInventory inv = new WorkbenchContainer(Host.player).craftMatrix;
                // Using up the returned stack must not empty the next result, so each craft hands
                // out a stack of its own.
                w.func_77572_b(inv).func_190920_e(0); // the player uses the crafted stack up
                assertFalse(w.func_77572_b(inv).func_190926_b(), id);
            }
        }
        // An active default-recipe timer cancels the rule, so the outputs go back to the scrambled
        // ones until the timer list is cleared.
        EventHandler.defaultrecipescrollTimes.add(new BossBarTimer(100));
        assertPairs(Host.server, false);
        EventHandler.defaultrecipescrollTimes.clear();
        CommonProxy.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(false, CommonProxy.server);
    }
}
