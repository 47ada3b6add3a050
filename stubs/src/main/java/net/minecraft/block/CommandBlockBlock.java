// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a command block.
package net.minecraft.block;

public class CommandBlockBlock extends Block {
    public CommandBlockBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
