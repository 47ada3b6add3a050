/*
 * The shaped counterpart of CustomReusableRecipe, built when recRand is an IShapedRecipe. The grid
 * width, height and ingredients come from recRand, while func_199560_c, func_193358_e and the base
 * output come from rec. Output and crafting result follow the shapeless wrapper's rule: recRand's
 * when a world is loaded and unscrambled mode is on. In every other case they are rec's output and
 * genScrambled results, with the crafting player found by reflection when the container allows it.
 */
package com.calvetia.recipescramble.recipes;

import com.calvetia.recipescramble.ICustomRecipe;
import com.calvetia.recipescramble.RecipeScrambleMod;
import com.calvetia.recipescramble.utils.ReflectionUtils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class CustomReusableRecipeShaped extends ShapedRecipe implements ICustomRecipe, Scrambling<ICraftingRecipe> {

    IRecipe rec, recRand;

    protected CustomReusableRecipeShaped(IRecipe rec, IShapedRecipe recRand) {
        // Width and height must agree with recRand's ingredient list, because the parent lays out
        // its grid from these three values together.
        super(rec.func_199560_c(), rec.func_193358_e(), recRand.getRecipeWidth(), recRand.getRecipeHeight(), recRand.func_192400_c(), rec.func_77571_b());
        this.rec = rec;
        this.recRand = recRand;
    }

    // recipe output
    @Override
    public ItemStack func_77571_b() {
        if (RecipeScrambleMod.proxy.getWorld() != null) {
            if (RecipeScrambleMod.proxy.getUnscrambled())
                return recRand.func_77571_b();
        }

        return rec.func_77571_b();
    }

    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        PlayerEntity player = null;
        // Only a workbench or player container yields a player. Any other holder leaves player
        // null, so the per-player enchantment step in genScrambled(PlayerEntity, ItemStack) is
        // skipped.
        Container cont = ReflectionUtils.getPrivateValue(CraftingInventory.class, inv, "eventHandler");
        if (cont != null) {
            if (cont instanceof WorkbenchContainer)
                player = ReflectionUtils.getPrivateValue(WorkbenchContainer.class, cont, "player");
            else
            if (cont instanceof PlayerContainer)
                player = ReflectionUtils.getPrivateValue(PlayerContainer.class, cont, "player");
        }
        ItemStack ret = super.func_77572_b(inv);
        // This early return bypasses the unscrambled check, so this case is scrambled in every
        // mode.
        if (ret.func_190926_b()) 
            return player != null ? genScrambled(player, ret) : genScrambled(ret);

        // In unscrambled mode, recRand's own result, a fresh stack, replaces the one built by super.
        if (RecipeScrambleMod.proxy.getWorld() != null) {
            if (RecipeScrambleMod.proxy.getUnscrambled())
                return recRand.func_77572_b(inv);
        }

        return player != null ? genScrambled(player, ret) : genScrambled(ret);
    }
}
