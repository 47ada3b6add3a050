// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a one-ingredient recipe (cooking and stonecutting): the ingredient in slot 0 gives
// the result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Cooking and stonecutting recipes both build on this class here; in Minecraft only stonecutting
 * does, while AbstractCookingRecipe implements IRecipe itself.
 */
public abstract class SingleItemRecipe implements IRecipe<IInventory> {
    protected final IRecipeType<?> type;
    protected final ResourceLocation id;
    protected final String group;
    protected final Ingredient ingredient;
    protected final ItemStack result;

    public SingleItemRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result) {
        this.type = type;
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
    public IRecipeType<?> func_222127_g() {
        return type;
    }
}
