// Stand-in host (not Minecraft, Forge, JEI or brigadier code): one state of a block (its property values); states are unique, so they compare by identity.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    public Collection<Property<?>> func_235904_r_() {
        return values.keySet();
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        if (changed.put(property, value) == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        BlockState state = block.func_176194_O().get(changed);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        return state;
    }

    public Material func_185904_a() {
        return block.material;
    }

    public boolean isAir() {
        return block.material == Material.AIR;
    }

    /**
     * Every non-air state collides as a full cube here, unlike Minecraft, where the block sets the
     * shape, so plants, water and portals have empty collision.
     */
    public VoxelShape func_196952_d(World world, BlockPos pos) {
        return isAir() ? VoxelShape.EMPTY : VoxelShape.FULL_CUBE;
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
