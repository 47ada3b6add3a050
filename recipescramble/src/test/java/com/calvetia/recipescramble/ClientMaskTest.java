/*
 * Checks that a held stack tagged IsMasked is drawn as another item in third person, first person
 * and the hotbar, while the hand keeps the very same real stack afterwards. masked builds the
 * tagged sword and puts it in the selected slot through Host.hold. Each test then renders through
 * the GameRenderer cached at start and reads the drawn* records the renderers keep.
 * ClientEventHandler.skip and the drawnMainHand list carry over between tests, so the first-person
 * test clears the list before counting.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.item.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientMaskTest {
    static Minecraft mc;
    static GameRenderer gr;

    @BeforeAll
    static void start() throws Exception {
        // Starts the client dist with an empty config, so every option takes its default, then
        // caches the Minecraft instance and its GameRenderer for all tests.
        Host.start(Dist.CLIENT, "");
        mc = Minecraft.func_71410_x();
        gr = mc.field_71460_t;
    }

    /** An iron sword at half damage, masked as type (no MaskType tag when null). */
    static ItemStack masked(String type) {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        // 125 is half of the iron sword's 250 durability, and the diamond-sword case below depends
        // on this ratio.
        sword.func_196085_b(125);
        sword.func_196082_o().func_74757_a("IsMasked", true);
        if (type != null) {
            sword.func_196082_o().func_74778_a("MaskType", type);
        }
        return Host.hold(sword);
    }

    /**
     * String.valueOf turns a null registry name into "null", so a failed lookup shows up in the
     * assertion message instead of throwing.
     */
    static String id(ItemStack stack) {
        return String.valueOf(stack.func_77973_b().getRegistryName());
    }

    @Test
    void thirdPersonDrawsTheMaskAndPutsTheRealStackBack() {
        // The mixed-case "BusterSword" is expected to resolve to the lower-case
        // recipescramble:bustersword.
        ItemStack real = masked("BusterSword");
        gr.renderPlayer(Host.player, 0);
        assertEquals("recipescramble:bustersword", id(gr.drawnPlayerItem));
        assertSame(real, Host.player.func_184614_ca());

        real = masked("minecraft:diamond_sword");
        gr.renderPlayer(Host.player, 0);
        assertEquals("minecraft:diamond_sword", id(gr.drawnPlayerItem));
        // The mask keeps the damage ratio: half of the diamond sword's 1561 durability is 780.5,
        // and the test expects 781.
        assertEquals(781, gr.drawnPlayerItem.func_77952_i());
        assertSame(real, Host.player.func_184614_ca());

        // No MaskType: "infinity", which no registry holds, so the mask is the empty stack.
        real = masked(null);
        gr.renderPlayer(Host.player, 0);
        assertSame(EventHandler.maskedMap.get("infinity"), gr.drawnPlayerItem);
        assertTrue(gr.drawnPlayerItem.func_190926_b());
        assertSame(real, Host.player.func_184614_ca());
    }

    @Test
    void firstPersonCancelsTheHandAndDrawsTheMaskOnce() {
        ItemStack real = masked("bustersword");
        FirstPersonRenderer fp = gr.field_78516_c;
        List<ItemStack> drawn = fp.drawnMainHand;
        drawn.clear();
        fp.tick(mc.field_71439_g);
        fp.func_228396_a_(0.5F, null, null, mc.field_71439_g, 0);
        assertEquals(1, drawn.size());
        assertEquals("recipescramble:bustersword", id(drawn.get(0)));
        // Both equip progresses at 1.0 show that swapping in the mask did not lower and re-raise
        // the hand.
        assertEquals(1.0F, fp.getEquippedProgressMainHand());
        assertEquals(1.0F, fp.getPrevEquippedProgressMainHand());
        // Until the overlay Post, hand events pass through: the stack the renderer took up is drawn.
        assertTrue(ClientEventHandler.skip);
        fp.tick(mc.field_71439_g);
        fp.func_228396_a_(0.5F, null, null, mc.field_71439_g, 0);
        assertSame(real, drawn.get(1));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0, RenderGameOverlayEvent.ElementType.CHAT));
        fp.func_228396_a_(0.5F, null, null, mc.field_71439_g, 0);
        assertEquals("recipescramble:bustersword", id(drawn.get(2)));
        assertEquals(3, drawn.size());
    }

    @Test
    void hotbarShowsTheMaskOnlyWhileItIsDrawn() {
        ItemStack real = masked("bustersword");
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(0, RenderGameOverlayEvent.ElementType.CHAT));
        // The Pre overlay event alone leaves the real stack in hand, and the mask is expected only
        // while renderFrame draws the hotbar.
        assertSame(real, Host.player.func_184614_ca());
        gr.renderFrame(mc.field_71439_g, 0);
        assertEquals("recipescramble:bustersword", id(gr.drawnHotbarItem));
        assertSame(real, Host.player.func_184614_ca());
    }

    @Test
    void unmaskedItemIsDrawnAsItself() {
        ItemStack real = Host.hold(new ItemStack(Items.IRON_SWORD));
        FirstPersonRenderer fp = gr.field_78516_c;
        fp.tick(mc.field_71439_g);
        gr.renderFrame(mc.field_71439_g, 0);
        // Without IsMasked, every renderer must draw the identical stack object, and skip must
        // stay false.
        assertSame(real, fp.drawnMainHand.get(fp.drawnMainHand.size() - 1));
        assertSame(real, gr.drawnPlayerItem);
        assertSame(real, gr.drawnHotbarItem);
        assertSame(real, Host.player.func_184614_ca());
        assertFalse(ClientEventHandler.skip);
    }
}
