// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the recipe kinds.
package net.minecraft.item.crafting;

/**
 * Unlike Minecraft, no registry entry is made; only toString keeps the key.
 */
public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<ICraftingRecipe> CRAFTING = register("crafting");
    IRecipeType<FurnaceRecipe> SMELTING = register("smelting");
    IRecipeType<BlastingRecipe> BLASTING = register("blasting");
    IRecipeType<SmokingRecipe> SMOKING = register("smoking");
    IRecipeType<CampfireCookingRecipe> CAMPFIRE_COOKING = register("campfire_cooking");
    IRecipeType<StonecuttingRecipe> STONECUTTING = register("stonecutting");

    static <T extends IRecipe<?>> IRecipeType<T> register(String key) {
        return new IRecipeType<T>() {
            @Override
            public String toString() {
                return key;
            }
        };
    }
}
