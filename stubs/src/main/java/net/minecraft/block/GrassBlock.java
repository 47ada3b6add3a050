// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a grass block.
package net.minecraft.block;

public class GrassBlock extends Block {
    public GrassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
