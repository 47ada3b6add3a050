// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a shaped crafting recipe: a width x height pattern, placed anywhere in the grid or mirrored.
package net.minecraft.item.crafting;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Matching, mirroring and the packet layout follow Minecraft's, but the JSON pattern reader and
 * canFit are absent from this stub.
 */
public class ShapedRecipe implements ICraftingRecipe, IShapedRecipe<CraftingInventory> {
    private final int recipeWidth;
    private final int recipeHeight;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack recipeOutput;
    private final ResourceLocation id;
    private final String group;

    public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> items, ItemStack output) {
        this.id = id;
        this.group = group;
        this.recipeWidth = width;
        this.recipeHeight = height;
        this.recipeItems = items;
        this.recipeOutput = output;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.CRAFTING_SHAPED;
    }

    @Override
    public String func_193358_e() {
        return group;
    }

    @Override
    public ItemStack func_77571_b() {
        return recipeOutput;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return recipeItems;
    }

    @Override
    public int getRecipeWidth() {
        return recipeWidth;
    }

    @Override
    public int getRecipeHeight() {
        return recipeHeight;
    }

    @Override
    public boolean matches(CraftingInventory inv, World world) {
        for (int x = 0; x <= inv.getWidth() - recipeWidth; x++) {
            for (int y = 0; y <= inv.getHeight() - recipeHeight; y++) {
                if (checkMatch(inv, x, y, true) || checkMatch(inv, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkMatch(CraftingInventory inv, int offX, int offY, boolean mirrored) {
        for (int x = 0; x < inv.getWidth(); x++) {
            for (int y = 0; y < inv.getHeight(); y++) {
                int rx = x - offX, ry = y - offY;
                Ingredient ingredient = Ingredient.EMPTY;
                if (rx >= 0 && ry >= 0 && rx < recipeWidth && ry < recipeHeight) {
                    ingredient = recipeItems.get((mirrored ? recipeWidth - rx - 1 : rx) + ry * recipeWidth);
                }
                if (!ingredient.test(inv.getStackInSlot(x + y * inv.getWidth()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        return func_77571_b().func_77946_l();
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            int width = buffer.readVarInt();
            int height = buffer.readVarInt();
            String group = buffer.func_218666_n();
            NonNullList<Ingredient> items = NonNullList.withSize(width * height, Ingredient.EMPTY);
            for (int i = 0; i < items.size(); i++) {
                items.set(i, Ingredient.read(buffer));
            }
            return new ShapedRecipe(recipeId, group, width, height, items, buffer.readItemStack());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ShapedRecipe recipe) {
            buffer.writeVarInt(recipe.recipeWidth);
            buffer.writeVarInt(recipe.recipeHeight);
            buffer.func_180714_a(recipe.group);
            recipe.recipeItems.forEach(i -> i.write(buffer));
            buffer.writeItemStack(recipe.recipeOutput);
        }
    }
}
