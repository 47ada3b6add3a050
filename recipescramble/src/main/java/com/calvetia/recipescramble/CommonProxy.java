/*
 * Server-side base proxy that ClientProxy overrides. It keeps the static server reference, the
 * item fields Forge fills through ObjectHolder, and recipe book operations for server players.
 * unlockRecipes rewrites a player's book from a list of recipes, and unlockRandom unlocks one
 * random locked recipe. getUnscrambled reads EventHandler.UNSCRAMBLE through the server world.
 */
package com.calvetia.recipescramble;

import com.calvetia.recipescramble.scrolls.ItemBlockWalkScroll;
import com.calvetia.recipescramble.scrolls.ItemDefaultRecipeScroll;
import com.calvetia.recipescramble.scrolls.ItemDupeMobsScroll;
import com.calvetia.recipescramble.scrolls.ItemRandomEnchantScroll;
import com.calvetia.recipescramble.scrolls.ItemRandomItemScroll;
import com.calvetia.recipescramble.scrolls.ItemRandomWeaponScroll;
import com.calvetia.recipescramble.scrolls.ItemScroll;
import com.calvetia.recipescramble.scrolls.UnknownItem;
import com.calvetia.recipescramble.weaponskins.ItemEnergyWeapon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ServerRecipeBook;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class CommonProxy {

	
	
	/**
	 * Forge assigns each of these fields the registered item with the named id once registration
	 * is done; until then they hold null.
	 */
	@ObjectHolder("recipescramble:scroll")
	public static ItemScroll itemScroll;
	@ObjectHolder("recipescramble:unknown")
	public static UnknownItem unknown;
	@ObjectHolder("recipescramble:blockwalkscroll")
	public static ItemBlockWalkScroll itemblockwalkScroll;
	@ObjectHolder("recipescramble:energyweapon")
	public static ItemEnergyWeapon energyweapon;
	@ObjectHolder("recipescramble:dupemobsscroll")
	public static ItemDupeMobsScroll dupemobsscroll;
	@ObjectHolder("recipescramble:defaultrecipescroll")
	public static ItemDefaultRecipeScroll defaultrecipescroll;
	@ObjectHolder("recipescramble:randomitemscroll")
	public static ItemRandomItemScroll randomitemscroll;
	@ObjectHolder("recipescramble:randomenchantscroll")
	public static ItemRandomEnchantScroll randomenchantscroll;
	@ObjectHolder("recipescramble:randomweaponscroll")
	public static ItemRandomWeaponScroll randomweaponscroll;

	
	
	/**
	 * Set outside this class. getWorld checks it for null, but getUnscrambled does not.
	 */
	public static MinecraftServer server;

	public void lockRecipes(PlayerEntity player,Collection<IRecipe> list) {
	
	}
	

	/**
	 * The player must be a ServerPlayerEntity, or the cast throws ClassCastException. Recipe ids
	 * are written as a string list under the "recipes" key of the compound from func_192824_e,
	 * skipping null recipes and replacing any list already there. That compound is then handed
	 * back through func_192825_a along with the server's recipe manager.
	 */
	public void unlockRecipes(PlayerEntity player,Collection<IRecipe> list) {
		
			ServerRecipeBook srb = ((ServerPlayerEntity)player).func_192037_E();
			if (srb != null) {
				CompoundNBT ct = srb.func_192824_e();
				ListNBT lnbt = new ListNBT();
				for (IRecipe r : list) {
					if(r != null)
						lnbt.add(StringNBT.func_229705_a_(r.func_199560_c().toString()));
				}
				ct.func_218657_a("recipes", lnbt);
				((ServerPlayerEntity)player).func_192037_E().func_192825_a(ct, ((ServerPlayerEntity)player).func_184102_h().func_199529_aN());
				
	
			}

	}
	
	
	
	public void unlockRecipes(Collection<String> list) {
		

	}
	
	public void unlockRecipes(CompoundNBT list) {
	}

	public World getWorld() {
		if(server != null)
		return server.func_241755_D_();
			return null;
	}

	public void setScrambled(boolean val) {
		
	}
	
	/**
	 * With a positive scroll time the UNSCRAMBLE value is inverted; otherwise it is returned as
	 * read.
	 */
	public boolean getUnscrambled() {
		if(EventHandler.getDefaultrecipescrollTime() > 0)
					return !server.func_241755_D_().func_82736_K().func_223586_b(EventHandler.UNSCRAMBLE);
		
		return server.func_241755_D_().func_82736_K().func_223586_b(EventHandler.UNSCRAMBLE);
	}
	
	/**
	 * Candidates are recipes with a non-empty output that the player's book has not unlocked. The
	 * index (int)(size * Math.random()) stays within 0 to size-1, so size 5 gives 0 to 4. No
	 * candidates, or a non-server player, gives the empty stack.
	 */
	public ItemStack unlockRandom(PlayerEntity player) {
		
		if (player instanceof ServerPlayerEntity) {

			ServerPlayerEntity spe = ((ServerPlayerEntity) player);
			RecipeManager rm = spe.func_184102_h().func_199529_aN();			
			ServerRecipeBook srb = spe.func_192037_E();
			List<IRecipe> locked = new ArrayList<>();
			for(IRecipe ir : rm.func_199510_b()) {
				// Skips recipes whose func_77571_b is empty, as well as any that the book already
				// reports through func_193830_f.
				if(!ir.func_77571_b().func_190926_b() && !srb.func_193830_f(ir))
					locked.add(ir);
			}
			if(locked.isEmpty())
				return ItemStack.field_190927_a;
			IRecipe ir =locked.get((int) (locked.size() * Math.random()));
			// The chosen recipe is added to the book before its output is returned, so it is no
			// longer a candidate on the next call.
			srb.func_194073_a(ir);
			return ir.func_77571_b();
			
		}
		return ItemStack.field_190927_a;
		
	}
	
	 public void register() {
	 }


	/**
	 * Returns null here; ClientProxy overrides it to return the client player.
	 */
	public PlayerEntity getPlayer() {
		return null;
	}
}
