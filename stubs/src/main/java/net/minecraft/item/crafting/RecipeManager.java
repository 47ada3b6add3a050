// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a server's recipes, by type then id.
package net.minecraft.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeManager {
    private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> recipes = new LinkedHashMap<>();

    /** Replaces all recipes with these. */
    public void apply(List<IRecipe<?>> all) {
        Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> map = new LinkedHashMap<>();
        for (IRecipe<?> recipe : all) {
            map.computeIfAbsent(recipe.func_222127_g(), t -> new LinkedHashMap<>()).put(recipe.func_199560_c(), recipe);
        }
        recipes = map;
    }

    public Collection<IRecipe<?>> func_199510_b() {
        return recipes.values().stream().flatMap(m -> m.values().stream()).collect(Collectors.toList());
    }

    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) {
        return recipes.values().stream().map(m -> m.get(id)).filter(r -> r != null).findFirst();
    }

    /** The first recipe of that type that the inventory matches. */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> getRecipe(IRecipeType<T> type, C inv, World world) {
        return recipes.getOrDefault(type, new LinkedHashMap<>()).values().stream().map(r -> (T) r).filter(r -> r.matches(inv, world)).findFirst();
    }
}
