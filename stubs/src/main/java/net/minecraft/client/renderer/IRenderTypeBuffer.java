// Stand-in host (not Minecraft, Forge, JEI or brigadier code): render buffers (nothing is drawn in the stand-in).
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
    class Impl implements IRenderTypeBuffer {
    }
}
