// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a block state property: a name and its allowed values.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> allowedValues;

    protected Property(String name, Class<T> valueClass, List<T> allowedValues) {
        this.name = name;
        this.valueClass = valueClass;
        this.allowedValues = allowedValues;
    }

    public String func_177701_a() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String toString() {
        return name;
    }
}
