// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a block's outline, either empty or a full cube.
package net.minecraft.util.math.shapes;

public class VoxelShape {
    public static final VoxelShape EMPTY = new VoxelShape(true);
    public static final VoxelShape FULL_CUBE = new VoxelShape(false);
    private final boolean empty;

    private VoxelShape(boolean empty) {
        this.empty = empty;
    }

    public boolean func_197766_b() {
        return empty;
    }
}
