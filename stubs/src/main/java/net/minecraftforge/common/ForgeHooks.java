// Stand-in host (not Minecraft, Forge, JEI or brigadier code): Forge's hooks; here loading a loot table from JSON.
package net.minecraftforge.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.util.ResourceLocation;

public class ForgeHooks {
    public static LootTable loadLootTable(Gson gson, ResourceLocation name, JsonElement data, boolean custom, LootTableManager lootTableManager) {
        return gson.fromJson(data, LootTable.class);
    }
}
