// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the client: its player, world, screen and renderer, set when the client player joins an
// integrated server (JEI then loads its plugins).
package net.minecraft.client;

import mezz.jei.startup.JeiStarter;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public GameRenderer field_71460_t;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void joinIntegrated(MinecraftServer server, ServerPlayerEntity serverPlayer) {
        field_71441_e = new ClientWorld(server.getDynamicRegistries());
        field_71439_g = new ClientPlayerEntity(field_71441_e, serverPlayer.func_110124_au(), serverPlayer.func_200200_C_().getString(), serverPlayer.field_71071_by);
        field_71439_g.func_70107_b(serverPlayer.func_226277_ct_(), serverPlayer.func_226278_cu_(), serverPlayer.func_226281_cx_());
        field_71441_e.func_217376_c(field_71439_g);
        field_71439_g.func_199507_B().rebuildTable(server.func_199529_aN().func_199510_b());
        field_71460_t = new GameRenderer();
        field_71462_r = null;
        JeiStarter.start(server.func_199529_aN().func_199510_b());
    }
}
