// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a loot pool: name and entries as the table's JSON gives them.
package net.minecraft.loot;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class LootPool {
    private String name;
    private List<JsonObject> entries = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<JsonObject> getEntries() {
        return entries;
    }
}
