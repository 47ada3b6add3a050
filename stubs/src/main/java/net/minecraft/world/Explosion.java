// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an explosion and its size.
package net.minecraft.world;

public class Explosion {
    private final World world;
    private final double x, y, z;
    private float size;

    public Explosion(World world, double x, double y, double z, float size) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
