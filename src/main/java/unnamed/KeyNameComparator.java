package unnamed;

import java.util.Comparator;

/**
 * Compares {@link Store.Key}s by their id.
 */
public final class KeyNameComparator implements Comparator<Store.Key<?>> {
    @Override
    public int compare(Store.Key<?> o1, Store.Key<?> o2) {
        // Ordering follows the ids' own compareTo.
        return o1.id().compareTo(o2.id());
    }
}
