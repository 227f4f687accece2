/*
 * Adapts a CollectionArrayMap to the MapCollections callbacks, so every size query, lookup, read
 * and write goes straight to the backing map. Nothing is cached here, so the results always match
 * the map's current contents.
 */
package unnamed;

import java.util.Map;

public class ArrayMapCollections extends MapCollections {
    public final CollectionArrayMap map;

    public ArrayMapCollections(CollectionArrayMap map) {
        this.map = map;
    }

    @Override
    public int colGetSize() {
        return map.mSize;
    }

    @Override
    public Object colGetEntry(int index, int offset) {
        // Keys and values are interleaved in mArray, with the key at 2*index and the value at
        // 2*index+1. For example, index 3 with offset 1 reads slot 7.
        return map.mArray[(index << 1) + offset];
    }

    @Override
    public int colIndexOfKey(Object key) {
        return map.indexOfKey(key);
    }

    @Override
    public int colIndexOfValue(Object value) {
        return map.indexOfValue(value);
    }

    @Override
    public Map colGetMap() {
        return map;
    }

    @Override
    public void colPut(Object key, Object value) {
        map.put(key, value);
    }

    @Override
    public Object colSetValue(int index, Object value) {
        return map.setValueAt(index, value);
    }

    @Override
    public void colRemoveAt(int index) {
        map.removeAt(index);
    }

    @Override
    public void colClear() {
        map.clear();
    }
}
