package com.calvetia.recipescramble;

import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraftforge.common.crafting.IShapedRecipe;

/**
 * Shaped counterpart built only by CustomReusableRecipe.create when rand is shaped.
 */
public class CustomReusableRecipeShaped extends ShapedRecipe implements ICustomRecipe {

    ICraftingRecipe rec;
    IShapedRecipe recRand;

    /**
     * Grid width, height and ingredients come from recOld, while the id, group and output come
     * from recNew.
     */
    protected CustomReusableRecipeShaped(ICraftingRecipe recNew, IShapedRecipe recOld) {
        super(recNew.func_199560_c(), recNew.func_193358_e(), recOld.getRecipeWidth(), recOld.getRecipeHeight(), recOld.func_192400_c(), recNew.func_77571_b());
        this.rec = recNew;
        this.recRand = recOld;
    }

}
