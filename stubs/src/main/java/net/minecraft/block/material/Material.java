// Stand-in host (not Minecraft, Forge, JEI or brigadier code): what a block is made of; liquids are marked.
package net.minecraft.block.material;

public final class Material {
    public static final Material AIR = new Material(false);
    public static final Material WATER = new Material(true);
    public static final Material ROCK = new Material(false);
    public static final Material EARTH = new Material(false);
    public static final Material WOOD = new Material(false);
    public static final Material PLANTS = new Material(false);
    public static final Material LEAVES = new Material(false);
    public static final Material GLASS = new Material(false);
    public static final Material ICE = new Material(false);
    public static final Material IRON = new Material(false);
    public static final Material PORTAL = new Material(false);
    /**
     * Only liquidity is kept; Minecraft's materials also carry solidity, flammability, movement
     * blocking and map colour.
     */
    private final boolean liquid;

    private Material(boolean liquid) {
        this.liquid = liquid;
    }

    public boolean func_76224_d() {
        return liquid;
    }
}
