// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a loot table: its named pools.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private List<LootPool> pools = new ArrayList<>();

    public List<LootPool> getPools() {
        return pools;
    }

    public LootPool getPool(String name) {
        return pools.stream().filter(p -> name.equals(p.getName())).findFirst().orElse(null);
    }

    public void addPool(LootPool pool) {
        if (getPool(pool.getName()) != null) {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.add(pool);
    }
}
