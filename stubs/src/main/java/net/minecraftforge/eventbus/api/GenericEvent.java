// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an event delivered by its generic type (RegistryEvent.Register<Item>, ...).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
