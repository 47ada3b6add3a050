// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a packet sent from the server to players.
package net.minecraft.network;

public interface IPacket {
}
