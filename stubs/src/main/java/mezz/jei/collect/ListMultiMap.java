// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a map from keys to lists of values.
package mezz.jei.collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListMultiMap<K, V> {
    private final Map<K, List<V>> map = new LinkedHashMap<>();

    public List<V> get(K key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    public boolean put(K key, V value) {
        return get(key).add(value);
    }

    public Set<K> keySet() {
        return map.keySet();
    }
}
