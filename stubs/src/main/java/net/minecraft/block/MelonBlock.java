// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a melon.
package net.minecraft.block;

public class MelonBlock extends Block {
    public MelonBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
