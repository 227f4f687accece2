/*
 * Abstract HashSet-backed collection. addItems drops duplicates by equals. getItems returns an
 * unmodifiable copy in HashSet order, so insertion order is lost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ItemSet<C> {

    public Set<C> items = new HashSet<>();

    public void addItems(List<C> items) {
        this.items.addAll(items);
    }

    public abstract ItemSet<C> clone();

    public List<C> getItems() {
        List<C> list = new ArrayList<>(items);
        list = Collections.unmodifiableList(list);
        return list;
    }
}
