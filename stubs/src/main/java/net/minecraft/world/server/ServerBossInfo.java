// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a boss bar on the server; adding or removing a player shows or hides it for them.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SUpdateBossInfoPacket;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
    private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

    public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) {
        super(name, color, overlay);
    }

    public Collection<ServerPlayerEntity> func_186757_c() {
        return Collections.unmodifiableCollection(players);
    }

    public void func_186760_a(ServerPlayerEntity player) {
        if (players.add(player)) {
            player.receivePacket(new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.ADD, this));
        }
    }

    public void func_186761_b(ServerPlayerEntity player) {
        if (players.remove(player)) {
            player.receivePacket(new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.REMOVE, this));
        }
    }
}
