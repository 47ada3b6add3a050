// Stand-in host (not Minecraft, Forge, JEI or brigadier code): renders a frame: the hand, the player in third person and the hotbar overlay, posting
// the Forge render events; it keeps what the hotbar and the player model showed in hand.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
    public final FirstPersonRenderer field_78516_c = new FirstPersonRenderer();
    public ItemStack drawnHotbarItem = ItemStack.field_190927_a;
    public ItemStack drawnPlayerItem = ItemStack.field_190927_a;

    public void renderFrame(ClientPlayerEntity player, float partialTicks) {
        field_78516_c.func_228396_a_(partialTicks, new MatrixStack(), new IRenderTypeBuffer.Impl(), player, 15728880);
        renderPlayer(player, partialTicks);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, RenderGameOverlayEvent.ElementType.ALL));
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, RenderGameOverlayEvent.ElementType.HOTBAR))) {
            drawnHotbarItem = player.field_71071_by.getCurrentItem();
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, RenderGameOverlayEvent.ElementType.HOTBAR));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, RenderGameOverlayEvent.ElementType.ALL));
    }

    public void renderPlayer(PlayerEntity player, float partialTicks) {
        if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, partialTicks))) {
            drawnPlayerItem = player.func_184614_ca();
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, partialTicks));
        }
    }
}
