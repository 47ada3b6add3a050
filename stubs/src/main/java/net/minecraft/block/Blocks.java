// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the vanilla blocks of the stand-in's small content set.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.HopperTileEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.create(Material.AIR)));
    public static final Block STONE = register("stone", new Block(AbstractBlock.Properties.create(Material.ROCK)));
    public static final Block COBBLESTONE = register("cobblestone", new Block(AbstractBlock.Properties.create(Material.ROCK)));
    public static final Block STONE_BRICKS = register("stone_bricks", new Block(AbstractBlock.Properties.create(Material.ROCK)));
    /**
     * The stone slab is a plain Block here with no type or waterlogged property, unlike
     * Minecraft's SlabBlock.
     */
    public static final Block STONE_SLAB = register("stone_slab", new Block(AbstractBlock.Properties.create(Material.ROCK)));
    public static final Block IRON_ORE = register("iron_ore", new Block(AbstractBlock.Properties.create(Material.ROCK)));
    public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.create(Material.ROCK)));
    public static final Block DIRT = register("dirt", new Block(AbstractBlock.Properties.create(Material.EARTH)));
    public static final GrassBlock GRASS_BLOCK = register("grass_block", new GrassBlock(AbstractBlock.Properties.create(Material.EARTH)));
    /**
     * Gravel and sand use EARTH here, where Minecraft gives both the SAND material.
     */
    public static final GravelBlock GRAVEL = register("gravel", new GravelBlock(AbstractBlock.Properties.create(Material.EARTH)));
    public static final Block SAND = register("sand", new Block(AbstractBlock.Properties.create(Material.EARTH)));
    public static final Block GLASS = register("glass", new Block(AbstractBlock.Properties.create(Material.GLASS)));
    public static final Block field_150432_aD = register("ice", new Block(AbstractBlock.Properties.create(Material.ICE)));
    /**
     * These logs, like the wood and stem blocks below, have no axis property here, unlike
     * Minecraft's pillar blocks.
     */
    public static final Block OAK_LOG = register("oak_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block SPRUCE_LOG = register("spruce_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block BIRCH_LOG = register("birch_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block JUNGLE_LOG = register("jungle_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block ACACIA_LOG = register("acacia_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block DARK_OAK_LOG = register("dark_oak_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block OAK_WOOD = register("oak_wood", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block SPRUCE_WOOD = register("spruce_wood", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block BIRCH_WOOD = register("birch_wood", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block JUNGLE_WOOD = register("jungle_wood", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block ACACIA_WOOD = register("acacia_wood", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block DARK_OAK_WOOD = register("dark_oak_wood", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block CRIMSON_STEM = register("crimson_stem", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block WARPED_STEM = register("warped_stem", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block SPRUCE_PLANKS = register("spruce_planks", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block BIRCH_PLANKS = register("birch_planks", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block JUNGLE_PLANKS = register("jungle_planks", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block ACACIA_PLANKS = register("acacia_planks", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block CRAFTING_TABLE = register("crafting_table", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    public static final Block BOOKSHELF = register("bookshelf", new Block(AbstractBlock.Properties.create(Material.WOOD)));
    /**
     * The chest has no facing, type or waterlogged property here, and gets its tile entity from
     * the supplier rather than from a chest block class.
     */
    public static final ContainerBlock CHEST = register("chest", new ContainerBlock(AbstractBlock.Properties.create(Material.WOOD), ChestTileEntity::new));
    public static final LeavesBlock OAK_LEAVES = register("oak_leaves", new LeavesBlock(AbstractBlock.Properties.create(Material.LEAVES)));
    public static final SaplingBlock OAK_SAPLING = register("oak_sapling", new SaplingBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final VineBlock VINE = register("vine", new VineBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final CropsBlock WHEAT = register("wheat", new CropsBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final SugarCaneBlock SUGAR_CANE = register("sugar_cane", new SugarCaneBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final MelonBlock MELON = register("melon", new MelonBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final StemBlock MELON_STEM = register("melon_stem", new StemBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final AttachedStemBlock ATTACHED_MELON_STEM = register("attached_melon_stem", new AttachedStemBlock(AbstractBlock.Properties.create(Material.PLANTS)));
    public static final FlowingFluidBlock WATER = register("water", new FlowingFluidBlock(AbstractBlock.Properties.create(Material.WATER)));
    public static final ContainerBlock field_150438_bZ = register("hopper", new ContainerBlock(AbstractBlock.Properties.create(Material.IRON), HopperTileEntity::new));
    /**
     * The beehive here has only its honey level, with no facing property and no tile entity,
     * unlike Minecraft.
     */
    public static final BeehiveBlock field_226905_ma_ = register("beehive", new BeehiveBlock(AbstractBlock.Properties.create(Material.WOOD)));
    /**
     * The command block has no facing or conditional property and no tile entity here, unlike
     * Minecraft.
     */
    public static final CommandBlockBlock field_150483_bI = register("command_block", new CommandBlockBlock(AbstractBlock.Properties.create(Material.IRON)));
    public static final NetherPortalBlock NETHER_PORTAL = register("nether_portal", new NetherPortalBlock(AbstractBlock.Properties.create(Material.PORTAL)));
    public static final EndPortalBlock END_PORTAL = register("end_portal", new EndPortalBlock(AbstractBlock.Properties.create(Material.PORTAL)));

    private static <T extends Block> T register(String name, T block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
