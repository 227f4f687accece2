package unnamed

/**
 * Returns an empty read-only set.
 */
public fun <T> emptySet(): Set<T> = EmptySet

/**
 * Returns a new read-only set with the given elements.
 */
public fun <T> setOf(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()

/**
 * Returns an optimized read-only set of the specified set.
 *
 * If the specified set contains exactly one element, the returned set is a read-only set containing
 * only this element.
 * If the specified set is empty, the returned set is empty as well.
 * Otherwise, the result is the specified set itself.
 */
public fun <T> Set<T>.optimizeReadOnlySet(): Set<T> = when (size) {
    // Empty input shares the single emptySet instance instead of allocating a new set.
    0 -> emptySet()
    // A single element is copied into a fresh one-element read-only set.
    1 -> setOf(iterator().next())
    else -> this
}
