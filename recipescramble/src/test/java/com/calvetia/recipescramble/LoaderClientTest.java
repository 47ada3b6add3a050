/*
 * Checks that the client dist picks ClientProxy and registers ClientEventHandler on the event bus.
 */
package com.calvetia.recipescramble;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoaderClientTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.CLIENT, "");
    }

    @Test
    void clientGetsTheClientProxyAndTheClientEventHandler() {
        assertSame(ClientProxy.class, RecipeScrambleMod.proxy.getClass());
        // skip is set by hand first, so the overlay Post event resetting it to false proves the
        // handler is listening.
        ClientEventHandler.skip = true;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(0, RenderGameOverlayEvent.ElementType.ALL));
        assertFalse(ClientEventHandler.skip);
    }
}
