// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a sapling.
package net.minecraft.block;

public class SaplingBlock extends Block {
    public SaplingBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
