package com.calvetia.recipescramble;

import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.item.crafting.SmokingRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraftforge.common.crafting.IShapedRecipe;

/**
 * A shapeless recipe carrying rec's id, group and output but recRand's ingredient list. Crafting
 * recRand's inputs therefore yields rec's result.
 */
public class CustomReusableRecipe extends ShapelessRecipe implements ICustomRecipe {

    IRecipe rec;
    IRecipe recRand;

    /**
     * Cooking and stonecutting types are matched on rec's class, and recRand is cast to that same
     * class. A recRand of another type throws ClassCastException, and a null on either side returns
     * null.
     */
    public static IRecipe create(IRecipe rec, IRecipe recRand) {
        if (rec == null || recRand == null) return null;
        if (rec instanceof FurnaceRecipe) return CustomFurnaceRecipe.create((FurnaceRecipe) rec, (FurnaceRecipe) recRand);
        if (rec instanceof BlastingRecipe) return CustomBlastingRecipe.create((BlastingRecipe) rec, (BlastingRecipe) recRand);
        if (rec instanceof StonecuttingRecipe) return CustomStonecuttingRecipe.create((StonecuttingRecipe) rec, (StonecuttingRecipe) recRand);
        if (rec instanceof CampfireCookingRecipe) return CustomCampfireCookingRecipe.create((CampfireCookingRecipe) rec, (CampfireCookingRecipe) recRand);
        if (rec instanceof SmokingRecipe) return CustomSmokingRecipe.create((SmokingRecipe) rec, (SmokingRecipe) recRand);        
        // Every remaining pair becomes a crafting recipe. It is shaped when recRand is shaped, so
        // recRand's grid size is kept; otherwise it is shapeless.
        if(recRand instanceof IShapedRecipe){
            return new CustomReusableRecipeShaped((ICraftingRecipe)rec, (IShapedRecipe)recRand);
        }
        return new CustomReusableRecipe(rec, recRand);
    }

    /**
     * Protected, so instances come from create, which routes cooking and stonecutting types
     * elsewhere.
     */
    protected CustomReusableRecipe(IRecipe rec, IRecipe recRand) {
        super(rec.func_199560_c(), rec.func_193358_e(), rec.func_77571_b(), recRand.func_192400_c());
        this.rec = rec;
        this.recRand = recRand;
    }

}
