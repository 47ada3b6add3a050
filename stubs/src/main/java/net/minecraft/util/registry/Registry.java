// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an id-numbered registry (dimension types).
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.List;

public class Registry<T> {
    private final List<T> entries = new ArrayList<>();

    public void register(T value) {
        entries.add(value);
    }

    /** The value's numeric id, or -1. */
    public int func_148757_b(T value) {
        return entries.indexOf(value);
    }
}
