/*
 * Pairs a recipe rec with a partner recRand. The create method sends each cooking or stonecutting
 * pair to its own wrapper and returns recRand itself for an anvil rec. Every other pair is wrapped
 * in this shapeless class or in its shaped counterpart. The wrapper uses recRand's ingredients but
 * rec's func_199560_c, func_193358_e and func_77571_b. When a world is loaded and the proxy
 * reports unscrambled mode, the output and the crafting result switch to recRand's. Otherwise
 * results pass through genScrambled, together with the crafting player when one can be found.
 */
package com.calvetia.recipescramble.recipes;

import com.calvetia.recipescramble.ICustomRecipe;
import com.calvetia.recipescramble.RecipeScrambleMod;
import com.calvetia.recipescramble.utils.ReflectionUtils;

import mezz.jei.plugins.vanilla.anvil.AnvilRecipe;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.WorkbenchContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.item.crafting.SmokingRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class CustomReusableRecipe extends ShapelessRecipe implements ICustomRecipe, Scrambling<ICraftingRecipe> {

    /**
     * rec supplies the scrambled-mode output. recRand supplies the ingredients, the serializer and
     * the unscrambled-mode output and result.
     */
    IRecipe rec, recRand;

    /**
     * Returns null if either argument is null. For the cooking and stonecutting types, recRand is
     * cast to rec's exact type, so a pair of mismatched types throws ClassCastException.
     */
    public static IRecipe create(IRecipe rec, IRecipe recRand) {
        if (rec == null || recRand == null)
            return null;

        if (rec instanceof FurnaceRecipe) {
            return CustomFurnaceRecipe.create((FurnaceRecipe) rec, (FurnaceRecipe) recRand);
        }
        if (rec instanceof BlastingRecipe) {
            return CustomBlastingRecipe.create((BlastingRecipe) rec, (BlastingRecipe) recRand);
        }
        if (rec instanceof StonecuttingRecipe) {
            return CustomStonecuttingRecipe.create((StonecuttingRecipe) rec, (StonecuttingRecipe) recRand);
        }
        if (rec instanceof CampfireCookingRecipe) {
            return CustomCampfireCookingRecipe.create((CampfireCookingRecipe) rec, (CampfireCookingRecipe) recRand);
        }
        if (rec instanceof SmokingRecipe) {
            return CustomSmokingRecipe.create((SmokingRecipe) rec, (SmokingRecipe) recRand);
        }
        // For an anvil recipe, recRand itself is returned without wrapping.
        if (rec instanceof AnvilRecipe) {            
            return recRand;
        }
        else {
            // Any other pair is wrapped; a shaped recRand keeps its grid through the shaped
            // variant, and anything else becomes shapeless.
            if (recRand instanceof IShapedRecipe) {
                return new CustomReusableRecipeShaped(rec, (IShapedRecipe) recRand);
            }
            else {
                return new CustomReusableRecipe(rec, recRand);
            }
        }
    }   
    
    protected CustomReusableRecipe(IRecipe rec, IRecipe recRand) {
        // recRand's func_192400_c becomes this recipe's ingredient list, while the first three
        // arguments come from rec.
        super(rec.func_199560_c(), rec.func_193358_e(), rec.func_77571_b(), recRand.func_192400_c());
        this.rec = rec;
        this.recRand = recRand;
    }

    // recipe output
    @Override
    public ItemStack func_77571_b() {
        // When the proxy has no world, rec's output is used whatever the unscrambled flag says.
        if (RecipeScrambleMod.proxy.getWorld() != null) {
            if (RecipeScrambleMod.proxy.getUnscrambled())
                return recRand.func_77571_b();
        }

        return rec.func_77571_b();
    }
    
    @Override
    public ItemStack func_77572_b(CraftingInventory inv) {
        PlayerEntity player = null;
        // The player is read by reflection from CraftingInventory's private eventHandler, and only
        // for a WorkbenchContainer or a PlayerContainer. Any other container, or none, leaves
        // player null. genScrambled(ItemStack) is then used, which skips the per-player
        // enchantment step.
        Container cont = ReflectionUtils.getPrivateValue(CraftingInventory.class, inv, "eventHandler");
        if (cont != null) {
            if (cont instanceof WorkbenchContainer)
                player = ReflectionUtils.getPrivateValue(WorkbenchContainer.class, cont, "player");
            else
            if (cont instanceof PlayerContainer)
                player = ReflectionUtils.getPrivateValue(PlayerContainer.class, cont, "player");
        }
        ItemStack ret = super.func_77572_b(inv);
        // This early return comes before the unscrambled check, so when func_190926_b holds, the
        // random-result and enchantment rolls apply in every mode.
        if (ret.func_190926_b()) 
            return player != null ? genScrambled(player, ret) : genScrambled(ret);

        // In unscrambled mode, recRand's own result, a fresh stack, is returned in place of super's.
        if (RecipeScrambleMod.proxy.getWorld() != null) {
            if (RecipeScrambleMod.proxy.getUnscrambled())
                return recRand.func_77572_b(inv);
        }

        return player != null ? genScrambled(player, ret) : genScrambled(ret);
    }    

    /**
     * The wrapper reports recRand's serializer rather than the shapeless one it extends.
     */
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return recRand.func_199559_b();
    }
}
