// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the nether portal.
package net.minecraft.block;

public class NetherPortalBlock extends Block {
    public NetherPortalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
