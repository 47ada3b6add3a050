// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the small vanilla recipe set: two or more of each kind the mod scrambles, with the
// planks and crafting table recipes.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

/**
 * Builds recipes in code, while Minecraft loads its recipes from data-pack JSON files and has no
 * such class.
 */
public class VanillaRecipes {
    public static List<IRecipe<?>> create() {
        // Lists fixed items, where Minecraft's own recipes name item tags such as planks.
        Ingredient planks = Ingredient.fromItems(Items.field_221586_n, Items.field_221587_o, Items.field_221588_p, Items.field_221589_q, Items.field_221590_r, Items.field_221591_s);
        Ingredient stick = Ingredient.fromItems(Items.field_151055_y);
        Ingredient iron = Ingredient.fromItems(Items.IRON_INGOT);
        Ingredient none = Ingredient.EMPTY;
        List<IRecipe<?>> list = new ArrayList<>();
        list.add(shaped("crafting_table", 2, 2, Items.CRAFTING_TABLE, 1, planks, planks, planks, planks));
        list.add(shaped("stick", 1, 2, Items.field_151055_y, 4, planks, planks));
        list.add(shaped("chest", 3, 3, Items.CHEST, 1, planks, planks, planks, planks, none, planks, planks, planks, planks));
        list.add(shaped("wooden_sword", 1, 3, Items.WOODEN_SWORD, 1, planks, planks, stick));
        list.add(shaped("iron_sword", 1, 3, Items.IRON_SWORD, 1, iron, iron, stick));
        list.add(shaped("iron_pickaxe", 3, 3, Items.IRON_PICKAXE, 1, iron, iron, iron, none, stick, none, none, stick, none));
        list.add(shaped("iron_axe", 2, 3, Items.IRON_AXE, 1, iron, iron, iron, stick, none, stick));
        list.add(shapeless("oak_planks", Items.field_221586_n, 4, Items.field_221554_G));
        list.add(shapeless("spruce_planks", Items.field_221587_o, 4, Items.field_221555_H));
        list.add(shapeless("birch_planks", Items.field_221588_p, 4, Items.field_221556_I));
        list.add(shapeless("flint_and_steel", Items.FLINT_AND_STEEL, 1, Items.IRON_INGOT, Items.field_151145_ak));
        list.add(shapeless("iron_nugget", Items.IRON_NUGGET, 9, Items.IRON_INGOT));
        list.add(new FurnaceRecipe(id("iron_ingot_from_smelting"), "iron_ingot", Ingredient.fromItems(Items.IRON_ORE), new ItemStack(Items.IRON_INGOT), 0.7F, 200));
        list.add(new FurnaceRecipe(id("charcoal"), "", Ingredient.fromItems(Items.field_221554_G), new ItemStack(Items.CHARCOAL), 0.15F, 200));
        list.add(new FurnaceRecipe(id("glass"), "", Ingredient.fromItems(Items.SAND), new ItemStack(Items.GLASS), 0.1F, 200));
        list.add(new FurnaceRecipe(id("cooked_beef"), "", Ingredient.fromItems(Items.BEEF), new ItemStack(Items.COOKED_BEEF), 0.35F, 200));
        list.add(new BlastingRecipe(id("iron_ingot_from_blasting"), "iron_ingot", Ingredient.fromItems(Items.IRON_ORE), new ItemStack(Items.IRON_INGOT), 0.7F, 100));
        list.add(new BlastingRecipe(id("iron_nugget_from_blasting"), "", Ingredient.fromItems(Items.IRON_SWORD, Items.IRON_AXE), new ItemStack(Items.IRON_NUGGET), 0.1F, 100));
        list.add(new SmokingRecipe(id("cooked_beef_from_smoking"), "", Ingredient.fromItems(Items.BEEF), new ItemStack(Items.COOKED_BEEF), 0.35F, 100));
        list.add(new SmokingRecipe(id("baked_potato_from_smoking"), "", Ingredient.fromItems(Items.POTATO), new ItemStack(Items.BAKED_POTATO), 0.35F, 100));
        list.add(new CampfireCookingRecipe(id("cooked_beef_from_campfire_cooking"), "", Ingredient.fromItems(Items.BEEF), new ItemStack(Items.COOKED_BEEF), 0.35F, 600));
        list.add(new CampfireCookingRecipe(id("baked_potato_from_campfire_cooking"), "", Ingredient.fromItems(Items.POTATO), new ItemStack(Items.BAKED_POTATO), 0.35F, 600));
        list.add(new StonecuttingRecipe(id("stone_slab_from_stone_stonecutting"), "", Ingredient.fromItems(Items.STONE), new ItemStack(Items.STONE_SLAB, 2)));
        list.add(new StonecuttingRecipe(id("stone_bricks_from_stone_stonecutting"), "", Ingredient.fromItems(Items.STONE), new ItemStack(Items.STONE_BRICKS)));
        return list;
    }

    private static ResourceLocation id(String name) {
        return new ResourceLocation("minecraft", name);
    }

    private static ShapedRecipe shaped(String name, int width, int height, Item output, int count, Ingredient... pattern) {
        return new ShapedRecipe(id(name), "", width, height, NonNullList.from(Ingredient.EMPTY, pattern), new ItemStack(output, count));
    }

    private static ShapelessRecipe shapeless(String name, Item output, int count, IItemProvider... inputs) {
        Ingredient[] ingredients = Arrays.stream(inputs).map(Ingredient::fromItems).toArray(Ingredient[]::new);
        return new ShapelessRecipe(id(name), "", new ItemStack(output, count), NonNullList.from(Ingredient.EMPTY, ingredients));
    }
}
