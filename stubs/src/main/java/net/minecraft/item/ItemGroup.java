// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the creative tabs.
package net.minecraft.item;

public class ItemGroup {
    /**
     * Eight fixed tabs; Minecraft has more, numbered differently, and Forge grows this array for
     * mods.
     */
    public static final ItemGroup[] field_78032_a = new ItemGroup[8];
    public static final ItemGroup BUILDING_BLOCKS = new ItemGroup(0, "buildingBlocks");
    public static final ItemGroup DECORATIONS = new ItemGroup(1, "decorations");
    public static final ItemGroup SEARCH = new ItemGroup(2, "search");
    public static final ItemGroup FOOD = new ItemGroup(3, "food");
    public static final ItemGroup TOOLS = new ItemGroup(4, "tools");
    public static final ItemGroup COMBAT = new ItemGroup(5, "combat");
    public static final ItemGroup field_78026_f = new ItemGroup(6, "misc");
    public static final ItemGroup BREWING = new ItemGroup(7, "brewing");
    private final String label;

    private ItemGroup(int index, String label) {
        this.label = label;
        field_78032_a[index] = this;
    }

    public String getPath() {
        return label;
    }
}
