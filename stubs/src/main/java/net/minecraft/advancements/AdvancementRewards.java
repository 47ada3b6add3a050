// Stand-in host (not Minecraft, Forge, JEI or brigadier code): what an advancement gives: here the recipes it unlocks.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class AdvancementRewards {
    private final ResourceLocation[] recipes;

    public AdvancementRewards(ResourceLocation[] recipes) {
        this.recipes = recipes;
    }
}
