// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a stonecutter recipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Minecraft has no nested stonecutting serializer; it uses the generic
 * SingleItemRecipe.Serializer, which reads the same three fields.
 */
public class StonecuttingRecipe extends SingleItemRecipe {
    public StonecuttingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        super(IRecipeType.STONECUTTING, id, group, ingredient, result);
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return IRecipeSerializer.STONECUTTING;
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
