// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the base of blocks and their build properties.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material material;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.material = properties.material;
    }

    /** Nothing spreads or grows on its own in the stand-in world. */
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties create(Material material) {
            return new Properties(material);
        }
    }
}
