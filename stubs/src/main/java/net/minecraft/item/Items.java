// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the vanilla items of the stand-in's small content set (each block above has its item).
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final AirItem field_190931_a = register(new AirItem(Blocks.field_150350_a, new Item.Properties()));
    public static final BlockItem STONE = register(new BlockItem(Blocks.STONE, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem COBBLESTONE = register(new BlockItem(Blocks.COBBLESTONE, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem STONE_BRICKS = register(new BlockItem(Blocks.STONE_BRICKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem STONE_SLAB = register(new BlockItem(Blocks.STONE_SLAB, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem IRON_ORE = register(new BlockItem(Blocks.IRON_ORE, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem BEDROCK = register(new BlockItem(Blocks.field_150357_h, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221582_j = register(new BlockItem(Blocks.DIRT, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem GRASS_BLOCK = register(new BlockItem(Blocks.GRASS_BLOCK, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem GRAVEL = register(new BlockItem(Blocks.GRAVEL, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem SAND = register(new BlockItem(Blocks.SAND, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem GLASS = register(new BlockItem(Blocks.GLASS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem ICE = register(new BlockItem(Blocks.field_150432_aD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221554_G = register(new BlockItem(Blocks.OAK_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221555_H = register(new BlockItem(Blocks.SPRUCE_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221556_I = register(new BlockItem(Blocks.BIRCH_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221557_J = register(new BlockItem(Blocks.JUNGLE_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221558_K = register(new BlockItem(Blocks.ACACIA_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221559_L = register(new BlockItem(Blocks.DARK_OAK_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem STRIPPED_OAK_LOG = register(new BlockItem(Blocks.STRIPPED_OAK_LOG, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221572_Y = register(new BlockItem(Blocks.OAK_WOOD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221573_Z = register(new BlockItem(Blocks.SPRUCE_WOOD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221626_aa = register(new BlockItem(Blocks.BIRCH_WOOD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221628_ab = register(new BlockItem(Blocks.JUNGLE_WOOD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221630_ac = register(new BlockItem(Blocks.ACACIA_WOOD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221632_ad = register(new BlockItem(Blocks.DARK_OAK_WOOD, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_234716_aq_ = register(new BlockItem(Blocks.CRIMSON_STEM, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_234799_w_ = register(new BlockItem(Blocks.WARPED_STEM, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221586_n = register(new BlockItem(Blocks.OAK_PLANKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221587_o = register(new BlockItem(Blocks.SPRUCE_PLANKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221588_p = register(new BlockItem(Blocks.BIRCH_PLANKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221589_q = register(new BlockItem(Blocks.JUNGLE_PLANKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221590_r = register(new BlockItem(Blocks.ACACIA_PLANKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem field_221591_s = register(new BlockItem(Blocks.DARK_OAK_PLANKS, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem CRAFTING_TABLE = register(new BlockItem(Blocks.CRAFTING_TABLE, new Item.Properties().func_200916_a(ItemGroup.DECORATIONS)));
    public static final BlockItem BOOKSHELF = register(new BlockItem(Blocks.BOOKSHELF, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    public static final BlockItem CHEST = register(new BlockItem(Blocks.CHEST, new Item.Properties().func_200916_a(ItemGroup.DECORATIONS)));
    public static final BlockItem OAK_LEAVES = register(new BlockItem(Blocks.OAK_LEAVES, new Item.Properties().func_200916_a(ItemGroup.DECORATIONS)));
    public static final BlockItem OAK_SAPLING = register(new BlockItem(Blocks.OAK_SAPLING, new Item.Properties().func_200916_a(ItemGroup.DECORATIONS)));
    public static final BlockItem VINE = register(new BlockItem(Blocks.VINE, new Item.Properties().func_200916_a(ItemGroup.DECORATIONS)));
    public static final BlockItem SUGAR_CANE = register(new BlockItem(Blocks.SUGAR_CANE, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final BlockItem MELON = register(new BlockItem(Blocks.MELON, new Item.Properties().func_200916_a(ItemGroup.BUILDING_BLOCKS)));
    /**
     * Put in the misc tab; Minecraft lists the hopper under the redstone tab, a tab ItemGroup here
     * does not define.
     */
    public static final BlockItem HOPPER = register(new BlockItem(Blocks.field_150438_bZ, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final BlockItem BEEHIVE = register(new BlockItem(Blocks.field_226905_ma_, new Item.Properties().func_200916_a(ItemGroup.DECORATIONS)));
    /**
     * Given no rarity; Minecraft marks the command block item epic.
     */
    public static final BlockItem COMMAND_BLOCK = register(new BlockItem(Blocks.field_150483_bI, new Item.Properties()));
    public static final Item field_151055_y = register("stick", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final Item field_151145_ak = register("flint", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final Item IRON_NUGGET = register("iron_nugget", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final Item COAL = register("coal", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final Item CHARCOAL = register("charcoal", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final Item BOOK = register("book", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    public static final EnchantedBookItem field_151134_bR = register("enchanted_book", new EnchantedBookItem(new Item.Properties().func_200917_a(1).func_208103_a(Rarity.UNCOMMON)));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties().func_200916_a(ItemGroup.BREWING)));
    public static final PotionItem field_151068_bn = register("potion", new PotionItem(new Item.Properties().func_200916_a(ItemGroup.BREWING).func_200917_a(1)));
    /**
     * A plain PotionItem; Minecraft uses a splash potion class whose use throws the potion instead
     * of drinking it.
     */
    public static final PotionItem field_185155_bH = register("splash_potion", new PotionItem(new Item.Properties().func_200916_a(ItemGroup.BREWING).func_200917_a(1)));
    /**
     * No food value or container item here; in Minecraft a honey bottle is eaten and leaves a
     * glass bottle.
     */
    public static final Item field_226638_pX_ = register("honey_bottle", new Item(new Item.Properties().func_200916_a(ItemGroup.FOOD).func_200917_a(16)));
    /**
     * A plain Item; Minecraft's experience bottle class throws the bottle when used.
     */
    public static final Item field_151062_by = register("experience_bottle", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_208103_a(Rarity.UNCOMMON)));
    /**
     * Beef and potatoes, raw or cooked, have no food properties here, so unlike in Minecraft they
     * cannot be eaten.
     */
    public static final Item BEEF = register("beef", new Item(new Item.Properties().func_200916_a(ItemGroup.FOOD)));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties().func_200916_a(ItemGroup.FOOD)));
    public static final Item POTATO = register("potato", new Item(new Item.Properties().func_200916_a(ItemGroup.FOOD)));
    public static final Item BAKED_POTATO = register("baked_potato", new Item(new Item.Properties().func_200916_a(ItemGroup.FOOD)));
    /**
     * A plain Item with 64 durability; Minecraft's flint and steel class lights fires on use and
     * wears down doing so.
     */
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new Item(new Item.Properties().func_200916_a(ItemGroup.TOOLS).func_200918_c(64)));
    public static final SwordItem WOODEN_SWORD = register("wooden_sword", new SwordItem(3.0F, 15, new Item.Properties().func_200916_a(ItemGroup.COMBAT).func_200918_c(59)));
    public static final SwordItem IRON_SWORD = register("iron_sword", new SwordItem(5.0F, 14, new Item.Properties().func_200916_a(ItemGroup.COMBAT).func_200918_c(250)));
    public static final SwordItem DIAMOND_SWORD = register("diamond_sword", new SwordItem(6.0F, 10, new Item.Properties().func_200916_a(ItemGroup.COMBAT).func_200918_c(1561)));
    /**
     * A generic ToolItem; Minecraft's pickaxe class also mines its suited blocks faster, which
     * this one does not.
     */
    public static final ToolItem IRON_PICKAXE = register("iron_pickaxe", new ToolItem(3.0F, 14, new Item.Properties().func_200916_a(ItemGroup.TOOLS).func_200918_c(250)));
    public static final AxeItem IRON_AXE = register("iron_axe", new AxeItem(8.0F, 14, new Item.Properties().func_200916_a(ItemGroup.TOOLS).func_200918_c(250)));
    public static final BowItem BOW = register("bow", new BowItem(new Item.Properties().func_200916_a(ItemGroup.COMBAT).func_200918_c(384)));

    private static <T extends Item> T register(String name, T item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** A block's item takes the block's name. */
    private static <T extends Item> T register(T item) {
        ResourceLocation name = (item instanceof BlockItem ? ((BlockItem) item).func_179223_d() : Blocks.field_150350_a).getRegistryName();
        return register(name.getPath(), item);
    }
}
