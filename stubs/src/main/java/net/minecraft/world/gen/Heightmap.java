// Stand-in host (not Minecraft, Forge, JEI or brigadier code): heightmaps.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        WORLD_SURFACE, MOTION_BLOCKING
    }
}
