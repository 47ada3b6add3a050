// Stand-in host (not Minecraft, Forge, JEI or brigadier code): takes recipes for JEI categories.
package mezz.jei.api.registration;

import java.util.Collection;
import net.minecraft.util.ResourceLocation;

public interface IRecipeRegistration {
    void addRecipes(Collection<?> recipes, ResourceLocation recipeCategoryUid);
}
