package unnamed

import java.util.LinkedHashMap

/**
 * Returns an empty read-only map.
 */
@Suppress("UNCHECKED_CAST")
public fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

/**
 * Calculates the initial capacity of a map for the [expectedSize] of elements in the map.
 */
internal fun mapCapacity(expectedSize: Int): Int = when {
    // Small sizes get one spare slot.
    expectedSize < 3 -> expectedSize + 1
    // Adds a third, so n entries stay under a 0.75 load factor; for example, 12 becomes 16. Sizes
    // of 2^30 and above get Int.MAX_VALUE.
    expectedSize < 1073741824 -> expectedSize / 3 + expectedSize
    // any large value
    else -> Int.MAX_VALUE
}

/**
 * Returns a mutable map containing the current map's key-value pairs.
 *
 * The returned map preserves the entry iteration order of the original map.
 * Modifications to the returned map will not affect the original map.
 */
public fun <K, V> Map<out K, V>.toMutableMap(): MutableMap<K, V> = LinkedHashMap(this)
