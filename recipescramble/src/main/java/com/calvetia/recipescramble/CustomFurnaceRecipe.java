/*
 * A furnace recipe that keeps rec's id, group and first ingredient but takes the output and the
 * values func_222138_b and func_222137_e from other. CustomReusableRecipe.create builds it when
 * rec is a FurnaceRecipe.
 */
package com.calvetia.recipescramble;

import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipe;

public class CustomFurnaceRecipe extends FurnaceRecipe implements ICustomRecipe {
    
    public FurnaceRecipe other;
    public FurnaceRecipe rec;
    
    public CustomFurnaceRecipe(FurnaceRecipe rec, FurnaceRecipe other) {
        // Only ingredient 0 of rec is used, so rec needs at least one ingredient.
        super(rec.func_199560_c(), rec.func_193358_e(), rec.func_192400_c().get(0), other.func_77571_b(), other.func_222138_b(), other.func_222137_e());
        this.rec = rec;
        this.other = other;
    }

    public static IRecipe create(FurnaceRecipe rec, FurnaceRecipe other){
        // A null on either side gives null rather than a recipe.
        if(rec==null || other==null) return null;
        // An already wrapped rec comes back unchanged, so wraps never nest and other is ignored.
        if(rec instanceof CustomFurnaceRecipe) return rec;
        return new CustomFurnaceRecipe(rec, other);
    }
    
}
