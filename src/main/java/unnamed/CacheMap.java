/*
 * Keeps a HashMap from each key to its SafeIterableMap entry, so get and contains are hash lookups
 * rather than walks along the linked entries. putValue and remove update both structures together
 * to keep them in step.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过 HashMap 记录每个 key 对应的节点，以便快速查找
 *
 * @param <K>
 * @param <V>
 */
public class CacheMap<K, V> extends SafeIterableMap<K, V> {
    public HashMap<K, Entry<K, V>> entryMap;

    public CacheMap() {
        this.entryMap = new HashMap<>();
    }

    @Override
    public Entry<K, V> get(K k) {
        return entryMap.get(k);
    }

    /**
     * An existing key keeps its old value, and that value is returned. Only a new key is linked in
     * by put, and its entry is then recorded in entryMap.
     */
    public V putValue(K k, V v) {
        Entry<K, V> entry = get(k);
        if (entry != null) {
            return entry.mValue;
        }
        entryMap.put(k, put(k, v));
        return null;
    }


    @Override
    public V remove(K key) {
        V removeValue = super.remove(key);
        entryMap.remove(key);
        return removeValue;
    }

    public boolean contains(K key) {
        return entryMap.containsKey(key);
    }

    /**
     * Returns the entry linked before k's own entry, or null when k is absent.
     */
    public Map.Entry<K, V> findEntry(K k) {
        if (contains(k)) {
            return entryMap.get(k).mPrevious;
        }
        return null;
    }
}
