// Stand-in host (not Minecraft, Forge, JEI or brigadier code): posted around drawing a player model.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's version extends PlayerEvent and also gives the renderer and partial tick; this stub
 * exposes only the player.
 */
public class RenderPlayerEvent extends Event {
    private final PlayerEntity player;
    private final float partialRenderTick;

    public RenderPlayerEvent(PlayerEntity player, float partialRenderTick) {
        this.player = player;
        this.partialRenderTick = partialRenderTick;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    @Cancelable
    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player, float partialRenderTick) {
            super(player, partialRenderTick);
        }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(PlayerEntity player, float partialRenderTick) {
            super(player, partialRenderTick);
        }
    }
}
