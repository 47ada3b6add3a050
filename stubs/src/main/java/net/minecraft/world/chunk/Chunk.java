// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a 16x16 column of a world.
package net.minecraft.world.chunk;

import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class Chunk {
    private final World world;
    private final int chunkX;
    private final int chunkZ;

    public Chunk(World world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /** The y just above the highest block of that column of this chunk (0 for an empty one). */
    public int func_201576_a(Heightmap.Type type, int x, int z) {
        return world.getTopY((chunkX << 4) + (x & 15), (chunkZ << 4) + (z & 15));
    }
}
