/*
 * Locks a list of recipe ids for a server player. Each id is looked up in a RecipeManager reached
 * through the player, and all results go to the player's ServerRecipeBook in one func_197925_b
 * call.
 */
package com.calvetia.recipescramble;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ServerRecipeBook;
import net.minecraft.util.ResourceLocation;

public class CommonProxy {

    public void lockRecipes(PlayerEntity player, List<ResourceLocation> list){
        // The player must be a ServerPlayerEntity, because the cast here is unconditional;
        // ClientProxy sends only that case to this method.
        RecipeManager rm = ((ServerPlayerEntity)player).func_184102_h().func_199529_aN();
        ServerRecipeBook srb = ((ServerPlayerEntity)player).func_192037_E();
        List<IRecipe<?>> toRemove = new ArrayList<>();
        for(ResourceLocation rl : list){
            IRecipe ir = rm.func_215367_a(rl).get();
            toRemove.add(ir);
        }
        // Removal happens once, for the whole list, after every lookup has run.
        srb.func_197925_b(toRemove, (ServerPlayerEntity)player);
    }
    
}
