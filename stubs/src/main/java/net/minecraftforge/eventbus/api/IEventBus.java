// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static listeners, an object its instance listeners. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Returns true when the event ended cancelled. */
    boolean post(Event event);
}
