/*
 * Runs the scramble checks on a client-side host with Random Enchantment and Random Item odds both
 * set to 1.0, so every crafted result comes out masked. It reuses the get, orig, ings and str
 * helpers and the seeded pairs file from ScrambleTest. The tests cover the real stack hidden
 * inside a random result, and the unscramble game rule reaching the client and being inverted by a
 * default-recipe timer. They also cover which recipes are registered with JEI, and how a
 * PacketSyncRecipes message is decoded into RecipeScrambleUtils.originals.
 */
package com.calvetia.recipescramble;

import static com.calvetia.recipescramble.ScrambleTest.get;
import static com.calvetia.recipescramble.ScrambleTest.ings;
import static com.calvetia.recipescramble.ScrambleTest.orig;
import static com.calvetia.recipescramble.ScrambleTest.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvetia.recipescramble.packets.PacketSyncRecipes;
import com.calvetia.recipescramble.scrolls.UnknownItem;
import com.calvetia.recipescramble.utils.NetworkUtils;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import mezz.jei.startup.JeiStarter;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScrambleClientTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.CLIENT, "[toggles]\n\"Random Enchantment on enchantable only\" = false\n[odds]\n\"Random Enchantment Odds\" = 1.0\n\"Random Item Odds\" = 1.0\n");
    }

    @Test
    void randomResultMasksARealStackAndTheOddsEnchantIt() {
        // Crafts the scrambled iron sword on an empty workbench grid. It is a Supplier so that
        // fromABook can craft again, up to 50 times.
        Supplier<ItemStack> craft = () -> ((ICraftingRecipe) get(Host.server, "minecraft:iron_sword")).func_77572_b(new WorkbenchContainer(Host.player).craftMatrix);
        ItemStack made = craft.get();
        // With Random Item odds at 1.0 the result is always the unknown item, and the real stack
        // is stored under the "real" tag.
        assertSame(UnknownItem.unknown, made.func_77973_b());
        ItemStack real = ItemStack.func_199557_a(made.func_196082_o().func_74775_l("real"));
        // The hidden item must be the output of some original crafting recipe, not of any other
        // recipe kind.
        assertTrue(RecipeScrambleUtils.originals.stream().anyMatch(r -> r instanceof ICraftingRecipe && r.func_77571_b().func_77973_b() == real.func_77973_b()), real.toString());
        assertTrue(ScrambleTest.fromABook(craft));
        // After crafting filled its pool, a stonecutting result is still drawn from stonecutting outputs.
        IRecipe cut = get(Host.server, "minecraft:stone_slab_from_stone_stonecutting");
        // Twenty draws from the stonecutting wrapper must each hide an output of an original
        // stonecutting recipe.
        for (int i = 0; i < 20; i++) {
            ItemStack cutReal = ItemStack.func_199557_a(cut.func_77572_b(new Inventory()).func_196082_o().func_74775_l("real"));
            assertTrue(RecipeScrambleUtils.originals.stream().anyMatch(r -> r instanceof StonecuttingRecipe && r.func_77571_b().func_77973_b() == cutReal.func_77973_b()), cutReal.toString());
        }
    }

    @Test
    void clientTakesTheUnscrambleRuleFromThePacketAndADefaultRecipeScrollInvertsIt() throws Exception {
        // The tick lets the game rule change reach the client before the recipes are read.
        Host.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(true, Host.server);
        Host.tick(1);
        for (Map.Entry<String, String> e : ScrambleTest.read("world").entrySet()) {
            if (orig(e.getKey()) instanceof ICraftingRecipe) {
                // With the rule on, a crafting wrapper gives its partner's output.
                assertEquals(str(orig(e.getValue()).func_77571_b()), str(get(Host.server, e.getKey()).func_77571_b()));
                // One active BossBarTimer in defaultrecipescrollTimes flips the result back to the
                // recipe's own output. Clearing the list afterwards makes each entry start from
                // the rule alone.
                EventHandler.defaultrecipescrollTimes.add(new BossBarTimer(100));
                assertEquals(str(orig(e.getKey()).func_77571_b()), str(get(Host.server, e.getKey()).func_77571_b()));
                EventHandler.defaultrecipescrollTimes.clear();
            }
        }
        // The rule is reset so that the other tests see scrambled outputs again.
        Host.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(false, Host.server);
        Host.tick(1);
    }

    @Test
    void jeiKeepsTheFirstRecipeOfEachCategoryAndAddsTheOriginals() {
        List<Object> crafting = new ArrayList<>(), stonecutting = new ArrayList<>();
        // The expected lists start with the first crafting and first stonecutting recipe the
        // server has registered, followed by each original of that kind in order. Originals of
        // other kinds go into a throwaway list.
        crafting.add(Host.server.func_199529_aN().func_199510_b().stream().filter(r -> r instanceof ICraftingRecipe).findFirst().get());
        stonecutting.add(Host.server.func_199529_aN().func_199510_b().stream().filter(r -> r instanceof StonecuttingRecipe).findFirst().get());
        RecipeScrambleUtils.originals.forEach(r -> (r instanceof ICraftingRecipe ? crafting : r instanceof StonecuttingRecipe ? stonecutting : new ArrayList<>()).add(r));
        assertEquals(crafting, JeiStarter.registration.getRecipes().get(new ResourceLocation("minecraft:crafting")));
        assertEquals(stonecutting, JeiStarter.registration.getRecipes().get(new ResourceLocation("minecraft:stonecutting")));
        for (String category : new String[] {"smelting", "blasting", "smoking", "campfire"}) {
            // Each cooking category holds exactly one recipe.
            assertEquals(1, JeiStarter.registration.getRecipes().get(new ResourceLocation("minecraft", category)).size(), category);
        }
        assertEquals("recipescramble:jeiplugin", JeiStarter.PLUGINS.stream().filter(p -> p instanceof RSJeiPlugin).findFirst().get().getPluginUid().toString());
    }

    @Test
    void syncedRecipeIsDecodedIntoTheOriginals() {
        // The loop works on a copy because the packet appends to originals and the loop removes
        // from it.
        for (IRecipe<?> sent : new ArrayList<>(RecipeScrambleUtils.originals)) {
            NetworkUtils.INSTANCE.send(PacketDistributor.PLAYER.with(() -> Host.player), new PacketSyncRecipes(sent));
            // Handling the packet appends the decoded recipe, so the newest entry is the last in
            // originals.
            List<IRecipe<?>> now = RecipeScrambleUtils.originals.stream().collect(Collectors.toList());
            IRecipe<?> got = now.get(now.size() - 1);
            // The decoded recipe is a new object but has the same class, id, ingredients and
            // output, including the output's tag.
            assertNotSame(sent, got);
            assertEquals(sent.getClass() + " " + sent.func_199560_c() + ings(sent) + str(sent.func_77571_b()), got.getClass() + " " + got.func_199560_c() + ings(got) + str(got.func_77571_b()));
            // Removing the decoded copy keeps originals as it was, so the next iteration and the
            // other tests see the same list.
            RecipeScrambleUtils.originals.remove(got);
        }
    }
}
