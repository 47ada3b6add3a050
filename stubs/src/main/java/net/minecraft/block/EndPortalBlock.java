// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the end portal.
package net.minecraft.block;

public class EndPortalBlock extends Block {
    public EndPortalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
