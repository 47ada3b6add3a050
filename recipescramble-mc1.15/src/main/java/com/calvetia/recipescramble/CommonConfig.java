/*
 * Declares three boolean options in a "general" section of a Forge config spec, each defaulting to
 * true. The constructor must get the builder before build() is called, so that these definitions
 * end up in the built spec.
 */
package com.calvetia.recipescramble;

import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {

    public final ForgeConfigSpec.BooleanValue keepBasicRecipes;
    /**
     * Read by EventHandler.playerUpdateEvent: when true, a recipe unlocks once the inventory can
     * supply one item for every ingredient.
     */
    public final ForgeConfigSpec.BooleanValue giveRecipeAllItems;
    /**
     * Checked only when the all-items check is off or has failed, and it unlocks a recipe if any
     * stack holds the recipe output's item.
     */
    public final ForgeConfigSpec.BooleanValue giveRecipeHolding;

    CommonConfig(ForgeConfigSpec.Builder builder) {
        // The push here and the pop at the end keep all three definitions under "general".
        builder.push("general");

        keepBasicRecipes = builder
                .comment("Keep Basic Recipes to make starting out a bit easier")
                .translation("recipescramblemod.config.keepBasicRecipes")
                .define("Keep Basic Recipes", true);

        giveRecipeAllItems = builder
                .comment("Reward recipe if you have all the items")
                .translation("recipescramblemod.config.giveRecipeAllItems")
                .define("Give Recipe All Items", true);

        giveRecipeHolding = builder
                .comment("Reward recipe if you are holding that item")
                .translation("recipescramblemod.config.giveRecipeHolding")
                .define("Give Recipe Holding", true);

        builder.pop();
    }
}
