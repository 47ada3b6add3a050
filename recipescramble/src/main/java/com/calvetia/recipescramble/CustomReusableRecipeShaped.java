package com.calvetia.recipescramble;

import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraftforge.common.crafting.IShapedRecipe;

/**
 * Shaped counterpart built only by CustomReusableRecipe.create when recRand is shaped.
 */
public class CustomReusableRecipeShaped extends ShapedRecipe implements ICustomRecipe {

    ICraftingRecipe rec;
    IShapedRecipe recRand;

    /**
     * Grid width, height and ingredients come from recRand, while the id, group and output come
     * from rec.
     */
    protected CustomReusableRecipeShaped(ICraftingRecipe rec, IShapedRecipe recRand) {
        super(rec.func_199560_c(), rec.func_193358_e(), recRand.getRecipeWidth(), recRand.getRecipeHeight(), recRand.func_192400_c(), rec.func_77571_b());
        this.rec = rec;
        this.recRand = recRand;
    }

}
