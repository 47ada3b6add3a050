// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a biome, here only its downfall.
package net.minecraft.world.biome;

public class Biome {
    public static final Biome PLAINS = new Biome(0.4F);
    private final float downfall;

    public Biome(float downfall) {
        this.downfall = downfall;
    }

    public float func_76727_i() {
        return downfall;
    }
}
