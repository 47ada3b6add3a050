// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the recipes JEI shows, by category.
package mezz.jei.load.registration;

import java.util.Collection;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.collect.ListMultiMap;
import net.minecraft.util.ResourceLocation;

public class RecipeRegistration implements IRecipeRegistration {
    private ListMultiMap<ResourceLocation, Object> recipes = new ListMultiMap<>();

    @Override
    public void addRecipes(Collection<?> added, ResourceLocation recipeCategoryUid) {
        added.forEach(r -> recipes.put(recipeCategoryUid, r));
    }

    public ListMultiMap<ResourceLocation, Object> getRecipes() {
        return recipes;
    }
}
