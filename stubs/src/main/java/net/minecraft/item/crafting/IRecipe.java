// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Minecraft's interface also declares canFit and getRemainingItems, which this stub lacks.
 */
public interface IRecipe<C extends IInventory> {
    boolean matches(C inv, World world);

    ItemStack func_77572_b(C inv);

    ItemStack func_77571_b();

    ResourceLocation func_199560_c();

    IRecipeSerializer<?> func_199559_b();

    IRecipeType<?> func_222127_g();

    default NonNullList<Ingredient> func_192400_c() {
        return NonNullList.func_191196_a();
    }

    default String func_193358_e() {
        return "";
    }
}
