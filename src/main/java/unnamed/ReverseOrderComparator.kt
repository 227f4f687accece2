package unnamed

/**
 * A [Comparator] that orders elements in their reversed natural ordering.
 */
object ReverseOrderComparator: Comparator<Comparable<Any>> {
    /**
     * Comparing b against a gives descending order.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
