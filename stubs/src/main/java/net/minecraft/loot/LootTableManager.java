// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the server's loot tables.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    public LootTable getLootTableFromLocation(ResourceLocation id) {
        return tables.computeIfAbsent(id, k -> new LootTable());
    }
}
