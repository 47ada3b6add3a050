/*
 * Merges two stonecutting recipes into one. The parent is built from other's func_199560_c,
 * func_193358_e and func_77571_b, with the first entry of rec's func_192400_c as its ingredient.
 * With a world loaded and unscrambled mode on, func_77572_b returns rec's own result, so the
 * ingredient and the result come from the same recipe. Otherwise the parent's stack goes through
 * genScrambled.
 */
package com.calvetia.recipescramble.recipes;

import com.calvetia.recipescramble.ICustomRecipe;
import com.calvetia.recipescramble.RecipeScrambleMod;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.StonecuttingRecipe;

class CustomStonecuttingRecipe extends StonecuttingRecipe implements ICustomRecipe, Scrambling<StonecuttingRecipe> {

    public StonecuttingRecipe other;
    public StonecuttingRecipe rec;

    public CustomStonecuttingRecipe(StonecuttingRecipe rec, StonecuttingRecipe other) {
        // Throws if rec's func_192400_c is empty, since get(0) needs one entry.
        super(other.func_199560_c(), other.func_193358_e(), rec.func_192400_c().get(0), other.func_77571_b());

        this.rec = rec;
        this.other = other;
    }   
    
    /**
     * A rec that is already a wrapper comes back unchanged and other is ignored, so wrappers never
     * nest.
     */
    public static IRecipe create(StonecuttingRecipe rec, StonecuttingRecipe other) {
        if (rec == null || other == null)
            return null;

        if (rec instanceof CustomStonecuttingRecipe) {
            return rec;
        }
        else 
            return new CustomStonecuttingRecipe(rec, other);
    }

    // normal GetCraftingResult
    @Override
    public ItemStack func_77572_b(IInventory inv) {
        ItemStack ret = super.func_77572_b(inv);
        if (ret.func_190926_b()) 
            return genScrambled(ret);
        
        if (RecipeScrambleMod.proxy.getWorld() != null) {
            if (RecipeScrambleMod.proxy.getUnscrambled())
                return rec.func_77572_b(inv);
        }
        
        return genScrambled(ret);
    }
}
