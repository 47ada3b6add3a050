// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a fluid block.
package net.minecraft.block;

public class FlowingFluidBlock extends Block implements IBucketPickupHandler {
    public FlowingFluidBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
