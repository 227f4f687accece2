/*
 * Closed Long range on LongProgression with step 1, whose start and endInclusive are first and
 * last.
 */
package unnamed

/**
 * A range of values of type `Long`.
 */
public class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1), ClosedRange<Long>{
    override val start: Long get() = first
    override val endInclusive: Long get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        // Any two empty ranges are equal, so LongRange(5, 2) equals EMPTY.
        return other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Empty ranges hash to -1, which keeps hashing consistent with equals. Each bound is
        // folded to 32 bits by xoring its high and low halves.
        return if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Long. */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
