/*
 * Exposes a CompactArraySet through the CollectionViews interface, where each element is both key
 * and value.
 */
package unnamed;

import java.util.Map;

public class SetToMapAdapter extends CollectionViews {
    public final CompactArraySet set;

    public SetToMapAdapter(CompactArraySet set) {
        this.set = set;
    }

    @Override
    public int colGetSize() {
        return this.set.size;
    }

    @Override
    public Object colGetEntry(int index, int offset) {
        // The offset is ignored, since key and value are the same element.
        return this.set.array[index];
    }

    @Override
    public int colIndexOfKey(Object key) {
        return this.set.indexOf(key);
    }

    @Override
    public int colIndexOfValue(Object value) {
        // A value is looked up the same way as a key.
        return this.set.indexOf(value);
    }

    @Override
    public Map colGetMap() {
        // Operations that need a separate value are not supported and throw.
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void colPut(Object key, Object value) {
        // The value argument is dropped; only the key is added.
        this.set.add(key);
    }

    @Override
    public Object colSetValue(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void colRemoveAt(int index) {
        this.set.removeAt(index);
    }

    @Override
    public void colClear() {
        this.set.clear();
    }
}
