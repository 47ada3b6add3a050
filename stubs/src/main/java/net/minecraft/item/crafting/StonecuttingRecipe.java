// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a stonecutter recipe: one ingredient in slot 0 and a result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class StonecuttingRecipe implements IRecipe<IInventory> {
    protected final ResourceLocation id;
    protected final String group;
    protected final Ingredient ingredient;
    protected final ItemStack result;

    public StonecuttingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public boolean matches(IInventory inv, World world) {
        return ingredient.test(inv.getStackInSlot(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return NonNullList.from(Ingredient.EMPTY, ingredient);
    }

    @Override
    public String func_193358_e() {
        return group;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.STONECUTTING;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return IRecipeType.STONECUTTING;
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<StonecuttingRecipe> {
        @Override
        public StonecuttingRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            String group = buffer.func_218666_n();
            Ingredient ingredient = Ingredient.read(buffer);
            return new StonecuttingRecipe(recipeId, group, ingredient, buffer.readItemStack());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, StonecuttingRecipe recipe) {
            buffer.func_180714_a(recipe.group);
            recipe.ingredient.write(buffer);
            buffer.writeItemStack(recipe.result);
        }
    }
}
