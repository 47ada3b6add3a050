// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a server player's recipe book and its saved form.
package net.minecraft.item.crafting;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.util.ResourceLocation;

public class ServerRecipeBook extends RecipeBook {
    public CompoundNBT func_192824_e() {
        CompoundNBT nbt = new CompoundNBT();
        ListNBT list = new ListNBT();
        recipes.forEach(id -> list.add(StringNBT.func_229705_a_(id.toString())));
        nbt.func_218657_a("recipes", list);
        return nbt;
    }

    /** Unlocks every listed recipe that the manager knows. */
    public void func_192825_a(CompoundNBT nbt, RecipeManager manager) {
        ListNBT list = nbt.getList("recipes");
        for (int i = 0; i < list.size(); i++) {
            manager.func_215367_a(new ResourceLocation(list.getString(i))).ifPresent(this::func_194073_a);
        }
    }
}
