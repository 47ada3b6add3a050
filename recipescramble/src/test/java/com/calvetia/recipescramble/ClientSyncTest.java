/*
 * Checks the per-tick sync from server to client. The ids unlocked for the player, stored under
 * the player's UUID string, must match the client recipe book for every server recipe, and the
 * unscramble game rule must reach getUnscrambled. unscramble sets the rule and runs one tick, so
 * the sync has happened before any assertion reads it.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ClientRecipeBook;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientSyncTest {
    static class WorkingScreen extends Screen {
    }

    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.CLIENT, "");
    }

    static void unscramble(boolean value) {
        Host.server.func_200252_aR().get(EventHandler.UNSCRAMBLE).set(value, Host.server);
        Host.tick(1);
    }

    @Test
    void tickUnlocksTheSameIdsInTheClientBookAndCarriesTheRuleToGetUnscrambled() {
        ClientRecipeBook book = Minecraft.func_71410_x().field_71439_g.func_199507_B();
        Host.hold(new ItemStack(Items.IRON_SWORD));
        unscramble(false);
        // Holding an iron sword is expected to unlock its recipe id.
        Set<ResourceLocation> ids = EventHandler.unlocked.get(Host.player.func_110124_au().toString());
        assertTrue(ids.contains(new ResourceLocation("minecraft:iron_sword")));
        for (IRecipe<?> r : Host.server.func_199529_aN().func_199510_b()) {
            // The id string is the failure message, so a failure names the recipe whose state
            // differs.
            assertEquals(ids.contains(r.func_199560_c()), book.func_193830_f(r), r.func_199560_c().toString());
        }
        assertFalse(RecipeScrambleMod.proxy.getUnscrambled());
        unscramble(true);
        assertTrue(RecipeScrambleMod.proxy.getUnscrambled());
        unscramble(false);
        assertFalse(RecipeScrambleMod.proxy.getUnscrambled());
        // An open screen makes getUnscrambled true even while the rule is false.
        Minecraft.func_71410_x().field_71462_r = new WorkingScreen();
        assertTrue(RecipeScrambleMod.proxy.getUnscrambled());
    }
}
