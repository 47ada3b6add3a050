// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a shapeless crafting recipe: each filled slot takes a different ingredient.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * The packet layout follows Minecraft's, but JSON parsing, with its cap on the number of
 * ingredients, is absent from this stub.
 */
public class ShapelessRecipe implements ICraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final ItemStack recipeOutput;
    private final NonNullList<Ingredient> recipeItems;

    public ShapelessRecipe(ResourceLocation id, String group, ItemStack output, NonNullList<Ingredient> items) {
        this.id = id;
        this.group = group;
        this.recipeOutput = output;
        this.recipeItems = items;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.CRAFTING_SHAPELESS;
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
    public boolean matches(CraftingInventory inv, World world) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < inv.getSizeInventory(); i++) {
            if (!inv.getStackInSlot(i).func_190926_b()) {
                stacks.add(inv.getStackInSlot(i));
            }
        }
        // Pairs each filled slot with a distinct ingredient by backtracking in assign, where
        // Minecraft uses RecipeItemHelper and Forge uses RecipeMatcher for non-simple ingredients.
        return stacks.size() == recipeItems.size() && assign(stacks, new ArrayList<>(recipeItems));
    }

    private static boolean assign(List<ItemStack> stacks, List<Ingredient> left) {
        if (stacks.isEmpty()) {
            return true;
        }
        for (int i = 0; i < left.size(); i++) {
            if (left.get(i).test(stacks.get(0))) {
                List<Ingredient> rest = new ArrayList<>(left);
                rest.remove(i);
                if (assign(stacks.subList(1, stacks.size()), rest)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        return recipeOutput.func_77946_l();
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            String group = buffer.func_218666_n();
            NonNullList<Ingredient> items = NonNullList.withSize(buffer.readVarInt(), Ingredient.EMPTY);
            for (int i = 0; i < items.size(); i++) {
                items.set(i, Ingredient.read(buffer));
            }
            return new ShapelessRecipe(recipeId, group, buffer.readItemStack(), items);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ShapelessRecipe recipe) {
            buffer.func_180714_a(recipe.group);
            buffer.writeVarInt(recipe.recipeItems.size());
            recipe.recipeItems.forEach(i -> i.write(buffer));
            buffer.writeItemStack(recipe.recipeOutput);
        }
    }
}
