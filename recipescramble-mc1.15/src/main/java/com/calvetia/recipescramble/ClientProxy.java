/*
 * Removes recipes from a player's recipe book for a list of ids, choosing the path by side. A
 * ServerPlayerEntity is handed to CommonProxy.lockRecipes. Any other player is cast to
 * ClientPlayerEntity, its ids are matched to recipe objects in its own book, and those recipes are
 * removed there.
 */
package com.calvetia.recipescramble;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.recipebook.RecipeList;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;

public class ClientProxy extends CommonProxy {

    @Override
    public void lockRecipes(PlayerEntity player, List<ResourceLocation> list){
        if(player instanceof ServerPlayerEntity){
            super.lockRecipes(player, list);
        }else{
            List<IRecipe> recipes = new ArrayList<>();
            // Each id adds at most one recipe. The labelled continue moves on to the next id at
            // the first recipe whose func_199560_c() string equals the id, and an id with no match
            // adds nothing.
            outer:
            for(ResourceLocation res : list){
                for(RecipeList rl : ((ClientPlayerEntity)player).func_199507_B().func_199642_d()){
                    for(IRecipe ir : rl.func_192711_b()){
                        if(ir.func_199560_c().toString().equals(res.toString())){
                            recipes.add(ir);
                            continue outer;
                        }
                    }
                }
            }
            // Matches are all collected first and passed to func_193831_b only after the scan has
            // finished.
            for(IRecipe ir : recipes){
                ((ClientPlayerEntity)player).func_199507_B().func_193831_b(ir);
            }
        }
    }
    
}
