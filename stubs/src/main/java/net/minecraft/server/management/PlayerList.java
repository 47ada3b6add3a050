// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the players on a server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public void addPlayer(ServerPlayerEntity player) {
        players.add(player);
    }

    public List<ServerPlayerEntity> func_181057_v() {
        return players;
    }

    public void func_148540_a(IPacket packet) {
        new ArrayList<>(players).forEach(p -> p.receivePacket(packet));
    }

    /** Logs the message on the server and sends it to every player. */
    public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
        server.log(message.getString());
        players.forEach(p -> p.func_145747_a(message, sender));
    }
}
