/*
 * Declares the mod's common Forge config spec: seven boolean toggles, nine odds doubles, three
 * drop-rate doubles and a list of item registry names. The constructor opens sections with push
 * and closes them with pop in order, since each define lands in the section pushed before it. Each
 * field is a handle that reads the live config value, and its default is the one given to define.
 */
package com.calvetia.recipescramble;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {
	  /**
	   * Defined in the "toggles" section below. Every default is true except giveRecipeAllItems,
	   * which defaults to false.
	   */
	  public final ForgeConfigSpec.BooleanValue keepBasicRecipes;
	  public final ForgeConfigSpec.BooleanValue giveRecipeAllItems;
	  public final ForgeConfigSpec.BooleanValue giveRecipeHolding;
	  public final ForgeConfigSpec.BooleanValue randomResult;
	  public final ForgeConfigSpec.BooleanValue scrambleHoppers;
	  public final ForgeConfigSpec.BooleanValue enchantableOnly;
	  public final ForgeConfigSpec.BooleanValue scrambleFishing;
	  /**
	   * List of item registry name strings, stored in the "lists" section under the key "Crap
	   * Items". Its default is the list built at the start of the constructor.
	   */
	  public final ForgeConfigSpec.ConfigValue<List<String>> crapVal;
	  
	  /**
	   * Drop-rate values in the "drops" section. Their config text reads a value above 1 as a
	   * count plus a chance, so 2.5 means two drops plus a 50 percent chance of a third.
	   */
	  public final ForgeConfigSpec.ConfigValue<Double> bossOdds;
		public final ForgeConfigSpec.ConfigValue<Double> hostileOdds;
		public final ForgeConfigSpec.ConfigValue<Double> friendlyOdds;
		/**
		 * These three and the six below are defined in the "odds" section, with defaults ranging
		 * from 0.005 to 0.6.
		 */
		public final ForgeConfigSpec.ConfigValue<Double> randomEnchantmentOdds;
		public final ForgeConfigSpec.ConfigValue<Double> randomItemOdds;
		public final ForgeConfigSpec.ConfigValue<Double> rainfallOdds;
	 
		public final ForgeConfigSpec.ConfigValue<Double> cropOdds;
		public final ForgeConfigSpec.ConfigValue<Double> melonOdds;
		public final ForgeConfigSpec.ConfigValue<Double> gravelOdds;
		public final ForgeConfigSpec.ConfigValue<Double> sapplingOdds;
		public final ForgeConfigSpec.ConfigValue<Double> fireworkOdds;
		public final ForgeConfigSpec.ConfigValue<Double> bookshelfOdds;

	  CommonConfig(ForgeConfigSpec.Builder builder) {
		  
		  
		    // Default contents for crapVal: the registry name string of each listed Items
		    // constant. The list is built before any section is pushed so that it can be passed to
		    // define.
		    List<String>	crap = new ArrayList<>();
		        crap.add(Items.field_221554_G.getRegistryName().toString());
			crap.add(Items.field_221572_Y.getRegistryName().toString());
			crap.add(Items.field_221586_n.getRegistryName().toString());
			crap.add(Items.field_221555_H.getRegistryName().toString());
			crap.add(Items.field_221573_Z.getRegistryName().toString());
			crap.add(Items.field_221587_o.getRegistryName().toString());
			crap.add(Items.field_221558_K.getRegistryName().toString());
			crap.add(Items.field_221630_ac.getRegistryName().toString());
			crap.add(Items.field_221630_ac.getRegistryName().toString());
		        
			crap.add(Items.field_221590_r.getRegistryName().toString());
		    crap.add(Items.field_221582_j.getRegistryName().toString());
			crap.add(Items.field_151055_y.getRegistryName().toString());
			crap.add(Items.field_221556_I.getRegistryName().toString());
			crap.add(Items.field_221626_aa.getRegistryName().toString());
			crap.add(Items.field_221588_p.getRegistryName().toString());
			crap.add(Items.field_221557_J.getRegistryName().toString());
			crap.add(Items.field_221628_ab.getRegistryName().toString());
			crap.add(Items.field_221589_q.getRegistryName().toString());
			crap.add(Items.field_221559_L.getRegistryName().toString());
			crap.add(Items.field_221632_ad.getRegistryName().toString());
			crap.add(Items.field_221591_s.getRegistryName().toString());
			crap.add(Items.field_234716_aq_.getRegistryName().toString());
			crap.add(Items.field_234799_w_.getRegistryName().toString());
	
		    
	    // Opens the "toggles" section. The pop after the last toggle closes it; without that pop,
	    // the sections that follow would nest inside it.
	    builder.push("toggles");
	    // Each define pairs a config key with a default. The comment text and translation key set
	    // just before it apply only to that entry, because the builder attaches them to the next
	    // define.
	    keepBasicRecipes = builder.comment("\nKeep Basic Recipes to make starting out a bit easier\n").translation("recipescramblemod.config.keepBasicRecipes").define("Keep Basic Recipes", true);
	    giveRecipeAllItems = builder.comment("\nReward every recipe that the player has the materials to craft\n").translation("recipescramblemod.config.giveRecipeAllItems").define("Give Recipe All Items", false);
	    giveRecipeHolding = builder.comment("\nReward recipe for item if you are holding that item\n").translation("recipescramblemod.config.giveRecipeHolding").define("Give Recipe Holding", true);
	    randomResult = builder.comment("\nRecipes may randomly give a masked random result.\n").translation("recipescramblemod.config.randomResult").define("Random Result", true);
	    scrambleHoppers = builder.comment("\nShould hopper items have a chance of being scrambled on item transfer\n").translation("recipescramblemod.config.scrambleHoppers").define("Scramble Hoppers", true);
	    enchantableOnly = builder.comment("\nApply random enchantments only on valid items.\n").translation("recipescramblemod.config.enchantableOnly").define("Random Enchantment on enchantable only", true);
	    scrambleFishing = builder.comment("\nFishing gives random items\n").translation("recipescramblemod.config.scrambleFishing").define("Scramble Fishing", true);	    
	    builder.pop();
	    
	    builder.push("odds");
	   
	    randomEnchantmentOdds = builder.comment("\nOdds that a crafting result will recieve a random enchantment.\n").translation("recipescramblemod.config.randomEnchantmentOdds").define("Random Enchantment Odds", 0.05);
	    randomItemOdds = builder.comment("\nOdds that a recipe will give a masked random result.\n").translation("recipescramblemod.config.randomItemOdds").define("Random Item Odds", 0.05);
	    // Its text calls this a per-tick, per-player chance. Read that way, 0.005 averages one
	    // drop every 200 ticks for each player.
	    rainfallOdds = builder.comment("\nBase odds that an item will drop per tick, per player.\n").translation("recipescramblemod.config.rainfallOdds").define("Base Rainfall item drop odds", 0.005);
	    
	    cropOdds = builder.comment("\nOdds that a random block will grow when a crop grows\n").translation("recipescramblemod.config.cropOdds").define("Crop odds", 0.125);
	    melonOdds = builder.comment("\nOdds that a random item will drop when you break open a melon\n").translation("recipescramblemod.config.melonOdds").define("Melon odds", 0.125);
	    gravelOdds = builder.comment("\nOdds that flint dropping from gravel will scramble\n").translation("recipescramblemod.config.gravelOdds").define("Scramble Flint odds", 0.125);
	    sapplingOdds = builder.comment("\nOdds that a sapling dropping from leaves will scramble\n").translation("recipescramblemod.config.sapplingOdds").define("Scramble Sappling odds", 0.125);
	    // Its text says the odds halve for each further item, up to three items, so 0.6 would run
	    // 0.6, 0.3 and then 0.15.
	    fireworkOdds = builder.comment("\nOdds that an item will fall from a firework explosion(up to three items, odds are cut in half each time)\n").translation("recipescramblemod.config.fireworkOdds").define("Scramble firework odds", 0.6);
	    bookshelfOdds = builder.comment("\nOdds that a random enchanted book will drop when a bookshelf is broken\n").translation("recipescramblemod.config.bookshelfOdds").define("Bookshelf enchanted book odds", 0.15);
	    builder.pop();
	    
	    builder.push("drops");
		// Under the text's scheme, Boss at 1 means one guaranteed drop, while Hostile at 0.15 and
		// Friendly at 0.01 are plain chances below one.
		bossOdds = builder.comment("\nChance that an item will drop. Numbers higher than 1 will drop more than 1 item. This is ignored if drops are disabled. (0.5 = 50% drop rate, 2.5 = 2 guarenteed drops, 3 drops 50% of the time)\n").translation("recipescramblemod.config.bossOdds").define("Boss", 1D);
		hostileOdds = builder.comment("\nChance that an item will drop. Numbers higher than 1 will drop more than 1 item. This is ignored if drops are disabled. (0.5 = 50% drop rate, 2.5 = 2 guarenteed drops, 3 drops 50% of the time)\n").translation("recipescramblemod.config.hostileOdds").define("Hostile", 0.15d);
		friendlyOdds =builder.comment("\nChance that an item will drop. Numbers higher than 1 will drop more than 1 item. This is ignored if drops are disabled. (0.5 = 50% drop rate, 2.5 = 2 guarenteed drops, 3 drops 50% of the time)\n").translation("recipescramblemod.config.friendlyOdds").define("Friendly", 0.01d);
		builder.pop();
	    
		
	    builder.push("lists");
	    // Defined with the list built at the top of the constructor as its default, under the
	    // "lists" section.
	    crapVal = builder.comment("\nBase items to discover low quality items and recipe results.\n").translation("recipescramblemod.config.crap").define("Crap Items", crap);
	    builder.pop();
	  
	   
	  }
	  
	  
	}
