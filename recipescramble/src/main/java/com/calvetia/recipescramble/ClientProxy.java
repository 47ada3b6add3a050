/*
 * Client-side proxy. Recipe locking and unlocking for a server player goes to CommonProxy, while
 * unlocking for the client player writes straight into its func_199507_B book. The player and
 * world come from the Minecraft client instance. getUnscrambled combines open-screen checks with a
 * local scrambled flag.
 */
package com.calvetia.recipescramble;

import com.calvetia.recipescramble.utils.RecipeScrambleUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy {


	
	public void lockRecipes(PlayerEntity player,Collection<IRecipe> list) {
		
		if (player instanceof ServerPlayerEntity) {
			super.lockRecipes(player, list);
		} else if (player instanceof ClientPlayerEntity) {
			
		}	
	}
	
	
	public void unlockRecipes(PlayerEntity player,Collection<IRecipe> list) {
		
		if (player instanceof ServerPlayerEntity) {
			super.unlockRecipes(player, list);
		} else if (player instanceof ClientPlayerEntity) {
			for(IRecipe ir : list) {
				
				try {
					// A recipe is added only when func_193830_f reports it absent. A Throwable
					// from one recipe is printed, and the loop goes on with the rest.
					if(!((ClientPlayerEntity)player).func_199507_B().func_193830_f(ir))
						((ClientPlayerEntity)player).func_199507_B().func_194073_a(ir);
				}catch (Throwable ex) {ex.printStackTrace();} 
			
			}
		}	
	}
	@Override
	public void unlockRecipes(CompoundNBT list) {
	}
	@Override
	public void unlockRecipes(Collection<String> list) {
		
		// Splits the player's recipe map by id: ids found in list are unlocked and all others are
		// locked. Example: a map of a, b and c with list ["b"] gives locked a and c, and unlocked
		// b.
		Map<ResourceLocation, IRecipe> recipes = RecipeScrambleUtils.getRecipes( getPlayer());
		List<IRecipe> locked = new ArrayList<>(recipes.values());
		List<IRecipe> unlocked = new ArrayList<>();
		
		for(Map.Entry<ResourceLocation, IRecipe> entry : recipes.entrySet()) {
			if(list.contains( entry.getKey().toString()))
				unlocked.add(entry.getValue());
		}
		locked.removeAll(unlocked);
		lockRecipes( getPlayer(), locked);
		unlockRecipes( getPlayer(), unlocked);
	}
	
	public PlayerEntity getPlayer() {
		
		return Minecraft.func_71410_x().field_71439_g;
	}

	
	
	

	@Override
	public World getWorld() {
		
		return Minecraft.func_71410_x().field_71441_e;
		
	}
	boolean scrambled =false;
	public void setScrambled(boolean val) {
		scrambled =val;
	}
	@Override
	public boolean getUnscrambled() {
		// Returns true while the open screen's toString names one of these three screens, before
		// the flag is checked.
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if(screen != null && (screen.toString().contains("DownloadTerrainScreen") || screen.toString().contains("WorkingScreen") || screen.toString().contains("mezz.jei")))
		return true;	
		// With a positive scroll time the flag is inverted, so a scrambled value of false reports
		// unscrambled.
		if(EventHandler.getDefaultrecipescrollTime() > 0)
			return !scrambled;
		
		
		return scrambled;
	}
	
	 @Override
	    public void register() {
	        super.register();
	    }

}
