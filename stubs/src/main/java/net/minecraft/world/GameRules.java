// Stand-in host (not Minecraft, Forge, JEI or brigadier code): game rules: registered rule types and this world's values.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    /**
     * This keeps registration order. Vanilla keeps rule types in a map sorted by name.
     */
    private static final Map<RuleKey<?>, RuleType<?>> GAME_RULES = new LinkedHashMap<>();
    private final Map<RuleKey<?>, RuleValue<?>> rules = new HashMap<>();

    public GameRules() {
        GAME_RULES.forEach((key, type) -> rules.put(key, type.create()));
    }

    public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
        RuleKey<T> key = new RuleKey<>(name, category);
        if (GAME_RULES.containsKey(key)) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        GAME_RULES.put(key, type);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends RuleValue<T>> T get(RuleKey<T> key) {
        return (T) rules.get(key);
    }

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return get(key).get();
    }

    public enum Category {
        PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
    }

    public static final class RuleKey<T extends RuleValue<T>> {
        private final String name;
        private final Category category;

        RuleKey(String name, Category category) {
            this.name = name;
            this.category = category;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RuleKey && ((RuleKey<?>) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    public static class RuleType<T extends RuleValue<T>> {
        private final Supplier<T> factory;

        RuleType(Supplier<T> factory) {
            this.factory = factory;
        }

        T create() {
            return factory.get();
        }
    }

    public abstract static class RuleValue<T extends RuleValue<T>> {
    }

    public static class BooleanValue extends RuleValue<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        private static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
            return new RuleType<>(() -> new BooleanValue(defaultValue));
        }

        public boolean get() {
            return value;
        }

        public void set(boolean value, MinecraftServer server) {
            // The server is ignored and no change listener runs here. Vanilla notifies the rule's
            // listener with the server.
            this.value = value;
        }
    }
}
