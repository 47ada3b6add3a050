// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the network form of a cooking recipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Only the network form exists here; Minecraft's cooking serializer also parses recipes from JSON,
 * with a default cook time when one is missing.
 */
public class CookingRecipeSerializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    private final IFactory<T> factory;

    public CookingRecipeSerializer(IFactory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
        String group = buffer.func_218666_n();
        Ingredient ingredient = Ingredient.read(buffer);
        ItemStack result = buffer.readItemStack();
        return factory.create(recipeId, group, ingredient, result, buffer.readFloat(), buffer.readVarInt());
    }

    @Override
    public void func_199427_a_(PacketBuffer buffer, T recipe) {
        buffer.func_180714_a(recipe.group);
        recipe.ingredient.write(buffer);
        buffer.writeItemStack(recipe.result);
        buffer.writeFloat(recipe.experience);
        buffer.writeVarInt(recipe.cookTime);
    }

    public interface IFactory<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime);
    }
}
