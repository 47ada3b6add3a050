// Stand-in host (not Minecraft, Forge, JEI or brigadier code): network events; Context is handed to a message handler.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public class NetworkEvent {
    public static class Context {
        private final LogicalSide receptionSide;
        private boolean packetHandled;

        public Context(LogicalSide receptionSide) {
            this.receptionSide = receptionSide;
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
