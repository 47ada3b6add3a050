/*
 * Starts a dedicated server and checks what mod setup leaves behind. It expects the CommonProxy,
 * the unscramble game rule defaulting to false, the three packet classes on the
 * recipescramble:main channel, the registered items, sound and object holders, and no client event
 * handler.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvetia.recipescramble.packets.PacketSyncGameRule;
import com.calvetia.recipescramble.packets.PacketSyncRecipes;
import com.calvetia.recipescramble.packets.PacketSyncUnlocked;
import com.calvetia.recipescramble.scrolls.UnknownItem;
import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoaderTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.DEDICATED_SERVER, "");
    }

    @Test
    void setupPicksTheServerProxyRegistersTheRuleAndTheMessages() {
        assertSame(CommonProxy.class, RecipeScrambleMod.proxy.getClass());
        assertEquals("unscramble", EventHandler.UNSCRAMBLE.getName());
        assertFalse(Host.server.func_200252_aR().func_223586_b(EventHandler.UNSCRAMBLE));
        // Message classes and their ids are compared as ordered lists, so registration must keep
        // the order GameRule, Unlocked, Recipes with discriminators 0, 1 and 2. Reordering them
        // changes the ids that both sides must agree on.
        assertEquals(Arrays.asList(PacketSyncGameRule.class, PacketSyncUnlocked.class, PacketSyncRecipes.class),
            Arrays.asList(NetworkRegistry.getChannel(new ResourceLocation("recipescramble:main")).getMessageTypes().values().toArray()));
        assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(NetworkRegistry.getChannel(new ResourceLocation("recipescramble:main")).getMessageTypes().keySet().toArray()));
    }

    @Test
    void itemsSoundsAndObjectHoldersAreRegistered() {
        // Only names in the recipescramble namespace are taken, sorted by path, so adding or
        // removing any mod item means updating this list.
        assertEquals(Arrays.asList("blockwalkscroll", "bustersword", "defaultrecipescroll", "dupemobsscroll", "energyweapon", "greatsword", "kiritosword", "masked",
            "randomenchantscroll", "randomitemscroll", "randomweaponscroll", "scroll", "trident", "unknown"),
            ForgeRegistries.ITEMS.getValues().stream().map(i -> i.getRegistryName()).filter(n -> n.getNamespace().equals("recipescramble")).map(ResourceLocation::getPath).sorted().collect(Collectors.toList()));
        assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("recipescramble:randomscroll")));
        // The assertSame checks show the static holder fields were filled with the very same
        // registry instances.
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recipescramble:scroll")), CommonProxy.itemScroll);
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recipescramble:randomweaponscroll")), CommonProxy.randomweaponscroll);
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recipescramble:unknown")), UnknownItem.unknown);
        // skip is set to true before posting and stays true only if nothing clears it, so on the
        // dedicated server the client handler must not be registered. The assertion message
        // describes the failing case.
        ClientEventHandler.skip = true;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0, RenderGameOverlayEvent.ElementType.ALL));
        assertTrue(ClientEventHandler.skip, "ClientEventHandler is registered on a dedicated server");
    }
}
