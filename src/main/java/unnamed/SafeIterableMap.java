/*
 * Insertion-ordered map kept as a doubly linked list of Entry nodes, with head, tail and a running
 * count, whose iterators stay usable while entries are removed. Every iterator it hands out is
 * registered in a WeakHashMap. remove notifies each registered iterator before unlinking the node,
 * so each can move its cursor off the removed entry. Lookups walk the list with equals, and append
 * adds at the tail without checking for an existing key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Entry<K, V> head;
    public Entry<K, V> tail;

    /**
     * Weak keys let iterators that callers drop be collected without unregistering; the value is
     * always false and only the key set is read.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Kept in step by append and remove, so size() needs no walk.
     */
    public int count = 0;

    /**
     * Linear scan from the head comparing stored keys with equals; returns null when the key is
     * absent or the map is empty.
     */
    public Entry<K, V> find(K k) {
        Entry<K, V> entry = head;
        while (entry != null && !entry.key.equals(k)) {
            entry = entry.next;
        }
        return entry;
    }


    /**
     * Adds a new node at the tail even if the key is already present and bumps count; on an empty
     * map the node becomes both head and tail.
     */
    public Entry<K, V> append(K key, V v) {
        Entry<K, V> newEntry = new Entry<>(key, v);
        ++count;
        if (tail == null) {
            head = newEntry;
            tail = head;
            return newEntry;
        }

        tail.next = newEntry;
        newEntry.previous = tail;
        tail = newEntry;
        return newEntry;
    }


    /**
     * Returns the removed value, or null with count unchanged when the key is absent. Iterators
     * are notified while the node's links are still intact, because their adjustments read its
     * previous and next.
     */
    public V remove(K key) {
        Entry<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        --count;
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.onEntryRemoved(toRemove);
            }
        }

        // A node with no previous was the head and one with no next was the tail; removing the
        // only node leaves both null.
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            tail = toRemove.previous;
        }

        // Cleared after notification so the detached node no longer points into the list.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    public int size() {
        return count;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Walks from the head up to the tail as it was at creation, so entries appended afterwards
        // are not visited; on an empty map hasNext is false at once.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }


    /**
     * Same rule in reverse: from the tail back to the head as of creation.
     */
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Unlike the other two, this iterator reads head and next links live, so it also reaches
     * entries appended during iteration.
     */
    public SafeIterableMap<K, V>.SupportRemovalIterator supportRemovalIterator() {
        SupportRemovalIterator iterator = new SupportRemovalIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> eldest() {
        return head;
    }


    public Map.Entry<K, V> newest() {
        return tail;
    }

    /**
     * Order-sensitive: equal only if sizes match and entries compare equal pairwise in insertion
     * order. Each call registers two more iterators in the weak set.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return (iterator1.hasNext() || iterator2.hasNext()) ? false : true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Linked node holding a fixed key and value; setValue always throws.
     */
    static class Entry<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;

        public Entry<K, V> next;
        public Entry<K, V> previous;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) obj;
            // Compares key and value with equals, not identity.
            return (key.equals(entry.key)) && (value.equals(entry.value));
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, as the Map.Entry hashCode convention gives for non-null
            // keys and values.
            return key.hashCode() ^ value.hashCode();
        }
    }

    /**
     * Cursor shared by both directions: nextEntry is the node to return next and expectedEnd the
     * last node to visit; subclasses only decide which link counts as forward.
     */
    private abstract static class IteratorBase<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public IteratorBase(Entry<K, V> start, Entry<K, V> expectedEnd) {
            this.expectedEnd = expectedEnd;
            this.nextEntry = start;
        }

        public Entry<K, V> expectedEnd;
        public Entry<K, V> nextEntry;

        @Override
        public boolean hasNext() {
            return nextEntry != null;
        }

        @Override
        public void onEntryRemoved(Entry<K, V> entry) {
            // The removed node is both the pending and the last one, so the walk just ends.
            if (expectedEnd == entry && entry == nextEntry) {
                nextEntry = null;
                expectedEnd = null;
            }

            // If the end node goes, the end steps back toward the start so the walk still stops at
            // the last surviving node.
            if (expectedEnd == entry) {
                expectedEnd = prevNode(expectedEnd);
            }

            // If the pending node goes, skip past it; with list A, B, C and B pending, removing B
            // makes C pending, read from B's links before they are cleared.
            if (nextEntry == entry) {
                nextEntry = computeNext();
            }
        }


        /**
         * Returns null once the end node has been reached or the end was cleared, otherwise
         * follows the forward link.
         */
        public final Entry<K, V> computeNext() {
            if (nextEntry == expectedEnd || expectedEnd == null) {
                return null;
            }
            return nextNode(nextEntry);
        }

        @Override
        public Map.Entry<K, V> next() {
            Map.Entry<K, V> result = nextEntry;
            nextEntry = computeNext();
            return result;
        }

        public abstract Entry<K, V> nextNode(Entry<K, V> node);

        public abstract Entry<K, V> prevNode(Entry<K, V> node);
    }

    static class AscendingIterator<K, V> extends IteratorBase<K, V> {

        public AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry<K, V> nextNode(Entry<K, V> node) {
            return node.next;
        }

        @Override
        public Entry<K, V> prevNode(Entry<K, V> node) {
            return node.previous;
        }
    }

    /**
     * Mirror of the ascending walk: forward is previous, and backing off the end moves toward the
     * tail.
     */
    private static class DescendingIterator<K, V> extends IteratorBase<K, V> {

        public DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public Entry<K, V> nextNode(Entry<K, V> node) {
            return node.previous;
        }

        @Override
        public Entry<K, V> prevNode(Entry<K, V> node) {
            return node.next;
        }
    }

    /**
     * The cursor sits on the last returned node, and beforeStart marks that none has been returned
     * yet.
     */
    private class SupportRemovalIterator implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {

        public Entry<K, V> current;
        public boolean beforeStart = true;

        public SupportRemovalIterator() {
        }

        @Override
        public void onEntryRemoved(Entry<K, V> entry) {
            // Stepping back to the predecessor makes the next call land on the removed node's
            // successor: with A, B, C and B current, removing B leaves A current and next returns
            // C. Removing the head while on it resets to beforeStart, so next starts at the new
            // head.
            if (entry == current) {
                current = current.previous;
                beforeStart = current == null;
            }

        }

        @Override
        public boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                current = head;
            } else {
                // A null current outside the start state yields null rather than throwing.
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    interface SupportRemove<K, V> {
        void onEntryRemoved(Entry<K, V> entry);
    }
}
