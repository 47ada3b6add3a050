// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a dimension's kind.
package net.minecraft.world;

public class DimensionType {
    public static final DimensionType OVERWORLD_TYPE = new DimensionType("overworld");
    public static final DimensionType NETHER_TYPE = new DimensionType("the_nether");
    public static final DimensionType END_TYPE = new DimensionType("the_end");
    private final String name;

    private DimensionType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
