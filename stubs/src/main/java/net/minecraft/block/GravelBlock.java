// Stand-in host (not Minecraft, Forge, JEI or brigadier code): gravel.
package net.minecraft.block;

public class GravelBlock extends Block {
    public GravelBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
