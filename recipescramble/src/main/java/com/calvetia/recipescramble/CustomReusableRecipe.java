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
 * A shapeless recipe carrying rec's id, group and output but rand's ingredient list. Crafting
 * rand's inputs therefore yields rec's result.
 */
public class CustomReusableRecipe extends ShapelessRecipe implements ICustomRecipe {

    IRecipe rec;
    IRecipe recRand;

    /**
     * Cooking and stonecutting types are matched on rec's class, and rand is cast to that same
     * class. A rand of another type throws ClassCastException, and a null on either side returns
     * null.
     */
    public static IRecipe create(IRecipe rec, IRecipe rand) {
        if (rec == null || rand == null) return null;
        if (rec instanceof FurnaceRecipe) return CustomFurnaceRecipe.create((FurnaceRecipe) rec, (FurnaceRecipe) rand);
        if (rec instanceof BlastingRecipe) return CustomBlastingRecipe.create((BlastingRecipe) rec, (BlastingRecipe) rand);
        if (rec instanceof StonecuttingRecipe) return CustomStonecuttingRecipe.create((StonecuttingRecipe) rec, (StonecuttingRecipe) rand);
        if (rec instanceof CampfireCookingRecipe) return CustomCampfireCookingRecipe.create((CampfireCookingRecipe) rec, (CampfireCookingRecipe) rand);
        if (rec instanceof SmokingRecipe) return CustomSmokingRecipe.create((SmokingRecipe) rec, (SmokingRecipe) rand);        
        // Every remaining pair becomes a crafting recipe. It is shaped when rand is shaped, so
        // rand's grid size is kept; otherwise it is shapeless.
        if(rand instanceof IShapedRecipe){
            return new CustomReusableRecipeShaped((ICraftingRecipe)rec, (IShapedRecipe)rand);
        }
        return new CustomReusableRecipe(rec, rand);
    }

    /**
     * Protected, so instances come from create, which routes cooking and stonecutting types
     * elsewhere.
     */
    protected CustomReusableRecipe(IRecipe rec, IRecipe rand) {
        super(rec.func_199560_c(), rec.func_193358_e(), rec.func_77571_b(), rand.func_192400_c());
        this.rec = rec;
        this.recRand = rand;
    }

}
