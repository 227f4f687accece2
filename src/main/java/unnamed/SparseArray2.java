/*
 * Maps int keys to values using parallel arrays kept sorted by key and searched by binary search.
 * delete only overwrites a value with the DELETED sentinel and sets garbage; gc later compacts the
 * arrays. Index-based reads, size and growth all compact first, and put can reuse a deleted slot
 * without shifting anything.
 */
package unnamed;

public class SparseArray2<E> implements Cloneable {
    /**
     * Sentinel compared by identity; it marks a removed slot whose key is still present in keys.
     */
    public static final Object DELETED = new Object();
    /**
     * True when a DELETED slot may exist below size, meaning a gc is pending.
     */
    public boolean garbage;
    public int[] keys;
    /**
     * Count of used slots, deleted ones included, until gc removes them.
     */
    public int size;
    public Object[] values;

    public SparseArray2() {
        this(10);
    }

    public SparseArray2(int initialCapacity) {
        this.garbage = false;
        // Zero capacity uses the shared empty arrays; the first put or append allocates real ones.
        if (initialCapacity == 0) {
            this.keys = ArrayHelper.EMPTY_INTS;
            this.values = ArrayHelper.EMPTY_OBJECTS;
        } else {
            initialCapacity = ArrayHelper.idealSize(initialCapacity);
            this.keys = new int[initialCapacity];
            this.values = new Object[initialCapacity];
        }

    }

    @Override
    public SparseArray2<E> clone() {
        try {
            SparseArray2 clone = (SparseArray2)super.clone();
            clone.keys = (int[])this.keys.clone();
            clone.values = (Object[])this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public E get(int key) {
        return this.get(key, null);
    }

    /**
     * A DELETED slot returns valueIfKeyNotFound, exactly as a missing key does.
     */
    public E get(int key, E valueIfKeyNotFound) {
        int index = ArrayHelper.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != DELETED) {
                return (E) values[index];
            }
        }

        return valueIfKeyNotFound;
    }

    /**
     * Leaves the key and size in place; deleting a missing or already deleted key changes nothing.
     */
    public void delete(int key) {
        int index = ArrayHelper.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] values = this.values;
            if (values[index] != DELETED) {
                values[index] = DELETED;
                this.garbage = true;
            }
        }

    }

    /**
     * Slides live entries left in order, so keys stay sorted. Example: keys [1,3,5], values
     * [a,DELETED,c] become keys [1,5,5], values [a,c,null] with size 2; keys past size are left
     * stale, and vacated values are nulled so they can be collected.
     */
    public final void gc() {
        int count = this.size;
        int kept = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for(int i = 0; i < count; ++i) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    values[i] = null;
                }

                ++kept;
            }
        }

        this.garbage = false;
        this.size = kept;
    }

    public void put(int key, E value) {
        int index = ArrayHelper.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            // A negative search result is the complement of the insertion point: with keys [2,6],
            // putting 4 gives -2, and ~(-2) is 1.
            index = index ^ -1;
            int count = this.size;
            if (index < count) {
                Object[] values = this.values;
                // The new key lies between its neighbours, so writing it into the deleted slot
                // keeps keys sorted with no shift.
                if (values[index] == DELETED) {
                    this.keys[index] = key;
                    values[index] = value;
                    return;
                }
            }

            // Compacts only when the arrays are full, then searches again because compaction moved
            // the entries.
            if (this.garbage && count >= this.keys.length) {
                this.gc();
                index = ~ArrayHelper.binarySearch(this.keys, this.size, key);
            }

            count = this.size;
            int[] keys;
            Object[] values;
            if (count >= this.keys.length) {
                // Grows to ArrayHelper.idealSize(count + 1) and copies both arrays in full.
                int newSize = ArrayHelper.idealSize(count + 1);
                keys = new int[newSize];
                values = new Object[newSize];
                System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
                System.arraycopy(this.values, 0, values, 0, this.values.length);
                this.keys = keys;
                this.values = values;
            }

            count = this.size;
            // Shifts the tail right by one to open the slot at index; skipped when inserting at
            // the end.
            if (count - index != 0) {
                keys = this.keys;
                System.arraycopy(keys, index, keys, index + 1, count - index);
                values = this.values;
                System.arraycopy(values, index, values, index + 1, this.size - index);
            }

            this.keys[index] = key;
            this.values[index] = value;
            ++this.size;
        }

    }

    /**
     * Compacts first so the count excludes deleted entries.
     */
    public int size() {
        if (this.garbage) {
            this.gc();
        }

        return this.size;
    }

    /**
     * Indices refer to compacted positions, valid from 0 to size() - 1.
     */
    public int keyAt(int index) {
        if (this.garbage) {
            this.gc();
        }

        return this.keys[index];
    }

    public E valueAt(int index) {
        if (this.garbage) {
            this.gc();
        }

        return (E) this.values[index];
    }

    public int indexOfKey(int key) {
        if (this.garbage) {
            this.gc();
        }

        return ArrayHelper.binarySearch(this.keys, this.size, key);
    }

    /**
     * Compares by identity (==), not equals, and returns -1 when no slot holds the value.
     */
    public int indexOfValue(E value) {
        if (this.garbage) {
            this.gc();
        }

        for(int i = 0; i < this.size; ++i) {
            if (this.values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Keeps capacity and nulls values so they can be collected; keys are not reset.
     */
    public void clear() {
        int count = this.size;
        Object[] values = this.values;

        for(int i = 0; i < count; ++i) {
            values[i] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    /**
     * Fast path for a key larger than the last stored key, writing at the end without a search;
     * any other key falls back to put.
     */
    public void append(int key, E value) {
        int count = this.size;
        if (count != 0) {
            int[] keys = this.keys;
            if (key <= keys[count - 1]) {
                this.put(key, value);
                return;
            }
        }

        if (this.garbage && this.size >= this.keys.length) {
            this.gc();
        }

        int pos = this.size;
        if (pos >= this.keys.length) {
            int newSize = ArrayHelper.idealSize(pos + 1);
            int[] newKeys = new int[newSize];
            Object[] newValues = new Object[newSize];
            System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
            System.arraycopy(this.values, 0, newValues, 0, this.values.length);
            this.keys = newKeys;
            this.values = newValues;
        }

        this.keys[pos] = key;
        this.values[pos] = value;
        this.size = pos + 1;
    }

    @Override
    public String toString() {
        // size() compacts before the loop, so the keyAt and valueAt calls inside it do no further
        // compaction. The capacity hint assumes about 28 characters per entry, and a
        // self-reference prints as "(this Map)" instead of recursing.
        if (this.size() <= 0) {
            return "{}";
        } else {
            StringBuilder buffer = new StringBuilder(this.size * 28);
            buffer.append('{');

            for(int i = 0; i < this.size; ++i) {
                if (i > 0) {
                    buffer.append(", ");
                }

                int key = this.keyAt(i);
                buffer.append(key);
                buffer.append('=');
                Object value = this.valueAt(i);
                if (value != this) {
                    buffer.append(value);
                } else {
                    buffer.append("(this Map)");
                }
            }

            buffer.append('}');
            return buffer.toString();
        }
    }
}
