package unnamed;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} to sort Keys by their ids.
 */
public final class CameraFilterComparator implements Comparator<Store.Key<?>> {
    /**
     * Orders keys ascending by id, using the ids' own compareTo.
     */
    @Override
    public int compare(Store.Key<?> k1, Store.Key<?> k2) {
        return k1.id().compareTo(k2.id());
    }
}
