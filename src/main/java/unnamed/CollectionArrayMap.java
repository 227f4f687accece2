/*
 * Array-backed map that adds the java.util.Map collection views and bulk operations on top of
 * BaseArrayMap. containsAll, removeAll and retainAll delegate to MapCollections helpers. The key,
 * entry and value views share one lazily created MapCollections instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class CollectionArrayMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
	public MapCollections<K,V> mCollections;

	public boolean containsAll(Collection<?> collection) {
        return MapCollections.containsAllHelper(this, collection);
    }

    @Override
	public void putAll(Map<? extends K, ? extends V> map) {
		// Grows storage once for the case where every incoming key is new, so the puts below need
		// not grow it step by step. A duplicate key just overwrites its value.
		this.ensureCapacity(this.mSize + map.size());
		for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
			this.put(entry.getKey(), entry.getValue());
		}

	}

	public boolean removeAll(Collection<?> collection) {
        return MapCollections.removeAllHelper(this, collection);
    }

	public boolean retainAll(Collection<?> collection) {
        return MapCollections.retainAllHelper(this, collection);
    }

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		return this.getCollection().getEntrySet();
	}

	@Override
	public Set<K> keySet() {
		return this.getCollection().getKeySet();
	}

	@Override
	public Collection<V> values() {
		return this.getCollection().getValues();
	}

	/**
	 * Creates the view helper on first use and reuses it afterwards, so repeated keySet, entrySet
	 * and values calls are served by the same helper over this map.
	 */
	private MapCollections<K, V> getCollection() {
		if (mCollections == null) {
			mCollections = new ArrayMapCollections(this);
		}

		return mCollections;
	}

	public CollectionArrayMap() {
	}

	public CollectionArrayMap(int capacity) {
		super(capacity);
	}

	public CollectionArrayMap(BaseArrayMap map) {
		super(map);
	}
}
