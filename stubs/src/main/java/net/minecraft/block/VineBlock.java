// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a vine.
package net.minecraft.block;

public class VineBlock extends Block {
    public VineBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
