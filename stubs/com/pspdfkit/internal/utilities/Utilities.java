/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Small collection helpers. */
public final class Utilities {
    private Utilities() {}

    /** One key and value for unmodifiableMap. */
    public static final class MapEntry<K, V> {
        final K key; final V value;
        private MapEntry(K key, V value) { this.key = key; this.value = value; }
        public static <K, V> MapEntry<K, V> put(K key, V value) { return new MapEntry<>(key, value); }
    }

    @SafeVarargs
    public static <K, V> Map<K, V> unmodifiableMap(MapEntry<K, V>... entries) {
        Map<K, V> m = new LinkedHashMap<>();
        for (MapEntry<K, V> e : entries) m.put(e.key, e.value);
        return Collections.unmodifiableMap(m);
    }

    /** The item at index, or null when the list is null or too short. */
    public static <T> T itemOrNull(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
