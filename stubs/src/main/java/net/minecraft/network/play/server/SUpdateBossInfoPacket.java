// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a boss bar update sent to players.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.world.BossInfo;

public class SUpdateBossInfoPacket implements IPacket {
    private final Operation operation;
    private final BossInfo bossInfo;

    public SUpdateBossInfoPacket(Operation operation, BossInfo bossInfo) {
        this.operation = operation;
        this.bossInfo = bossInfo;
    }

    public Operation getOperation() {
        return operation;
    }

    public BossInfo getBossInfo() {
        return bossInfo;
    }

    public enum Operation {
        ADD, REMOVE, UPDATE_PCT, UPDATE_NAME, UPDATE_STYLE, UPDATE_PROPERTIES
    }
}
