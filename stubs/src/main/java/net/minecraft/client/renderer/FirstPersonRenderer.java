// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the first-person hand renderer. It draws nothing but keeps the main-hand stacks it drew.
// Each hand's draw first posts a RenderHandEvent; a cancelled event skips that hand.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;

public class FirstPersonRenderer {
    private ItemStack itemStackMainHand = ItemStack.field_190927_a;
    private float equippedProgressMainHand;
    private float prevEquippedProgressMainHand;
    public final List<ItemStack> drawnMainHand = new ArrayList<>();

    /** Takes up the stacks the player now holds. */
    public void tick(ClientPlayerEntity player) {
        itemStackMainHand = player.func_184614_ca();
        prevEquippedProgressMainHand = equippedProgressMainHand;
        equippedProgressMainHand = 1.0F;
    }

    public void func_228396_a_(float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer.Impl buffers, ClientPlayerEntity player, int combinedLight) {
        for (Hand hand : Hand.values()) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(matrixStack, buffers, combinedLight, partialTicks)) && hand == Hand.MAIN_HAND) {
                drawnMainHand.add(itemStackMainHand);
            }
        }
    }

    public float getEquippedProgressMainHand() {
        return equippedProgressMainHand;
    }

    public float getPrevEquippedProgressMainHand() {
        return prevEquippedProgressMainHand;
    }
}
