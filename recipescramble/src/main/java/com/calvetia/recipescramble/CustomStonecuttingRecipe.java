/*
 * A stonecutting recipe that keeps rec's id, group and first ingredient but takes only the output
 * from other. CustomReusableRecipe.create builds it when rec is a StonecuttingRecipe.
 */
package com.calvetia.recipescramble;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;

class CustomStonecuttingRecipe extends StonecuttingRecipe implements ICustomRecipe {

    public StonecuttingRecipe other;
    public StonecuttingRecipe rec;

    public CustomStonecuttingRecipe(StonecuttingRecipe rec, StonecuttingRecipe other) {
        // Only ingredient 0 of rec is used, so rec needs at least one ingredient.
        super(rec.func_199560_c(), rec.func_193358_e(), rec.func_192400_c().get(0), other.func_77571_b());
        this.rec = rec;
        this.other = other;
    }

    public static IRecipe create(StonecuttingRecipe rec, StonecuttingRecipe other) {
        // A null on either side gives null rather than a recipe.
        if (rec == null || other == null) return null;
        // An already wrapped rec comes back unchanged, so wraps never nest and other is ignored.
        if (rec instanceof CustomStonecuttingRecipe) return rec;
        return new CustomStonecuttingRecipe(rec, other);
    }

}
