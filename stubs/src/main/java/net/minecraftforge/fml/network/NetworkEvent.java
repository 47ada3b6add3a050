// Stand-in host (not Minecraft, Forge, JEI or brigadier code): network events; Context is handed to a message handler.
package net.minecraftforge.fml.network;

public class NetworkEvent {
    public static class Context {
        private boolean packetHandled;

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}
