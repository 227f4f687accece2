/*
 * Represents one byte string spread over several byte arrays and reads each array's used slice in
 * place instead of joining them. A shared directory array maps logical positions to arrays. Each
 * method either walks the segments in order or starts from the segment that holds a given offset,
 * and converts positions with the same offset arithmetic. Text, base64, lowercase and toString
 * first copy everything into one flat ByteString. Digest, hashing, comparison and writing to a
 * Buffer2 work segment by segment.
 */
package unnamed

import java.security.MessageDigest
import kotlin.math.min

/**
 * directory holds segments.size cumulative end offsets, followed by segments.size start indexes
 * inside each array. For array A using bytes 2..4 and array B using bytes 0..3, it is [3, 7, 2,
 * 0], and the total size is 7.
 */
@Suppress("NAME_SHADOWING")
internal class SegmentedByteString(@Transient val segments: Array<ByteArray>, @Transient val directory: IntArray) :
    ByteString(ByteString.Companion.emptyData()) {

    override fun utf8(): String = toByteString().utf8()

    override fun base64(): String = toByteString().base64()

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        val segmentCount = segments.size
        var pos = 0
        for (s in 0 until segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            // nextSegmentOffset - pos is this segment's length, so only its used slice is hashed.
            digest.update(segments[s], segmentPos, nextSegmentOffset - pos)
            pos = nextSegmentOffset
        }
        return ByteString(digest.digest())
    }

    override fun getByte(pos: Int): Byte {
        var pos = pos
        Util.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
        val segment = SegmentLookup.segment(this, pos)
        // Segment 0 starts at logical position 0. Each later segment starts at the previous
        // cumulative offset.
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        // With the example directory, pos 4 falls in segment 1, which starts at logical 3 with
        // start index 0, so B[1] is returned.
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun internalSize(): Int {
        return directory[segments.size - 1]
    }

    override fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        var resultPos = 0
        val segmentCount = segments.size
        var pos = 0
        for (s in 0 until segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            ArrayCopy.copy(
                segments[s], result, resultPos, segmentPos,
                segmentPos + (nextSegmentOffset - pos)
            )
            // resultPos and pos advance together, because an output index equals its logical
            // position.
            resultPos += nextSegmentOffset - pos
            pos = nextSegmentOffset
        }
        return result
    }

    override fun write(buffer: Buffer2, offset: Int, byteCount: Int) {
        val endIndex = offset + byteCount
        var s = SegmentLookup.segment(this, offset)
        var pos = offset
        while (pos < endIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            // Copying stops at endIndex or at the end of this segment, whichever comes first.
            val copyCount: Int = min(endIndex, segmentOffset + segmentSize) - pos
            val dataOffset: Int = pos - segmentOffset + segmentPos

            // Append a segment that views these bytes without copying them
            val segment = Segment(segments[s], dataOffset, dataOffset + copyCount, true, false)
            val seg = buffer.head

            // An empty buffer gets this segment as a one-element ring linked to itself.
            if (seg == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment.next
            } else {
                // head.prev is the tail of the ring, so pushing there appends the segment at the
                // end.
                seg.prev!!.push(segment)
            }
            pos += copyCount
            s++
        }
        // The size is raised once, by the whole byteCount, after all segments are linked.
        buffer.setSize(buffer.size() + byteCount)
    }

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        var otherOffset = otherOffset
        // An out-of-range offset returns false instead of throwing.
        if (offset < 0 || offset > size() - byteCount) {
            return false
        }
        val endIndex = offset + byteCount
        var s = SegmentLookup.segment(this, offset)
        var pos = offset
        while (pos < endIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val copyCount: Int = min(endIndex, segmentOffset + segmentSize) - pos
            val dataOffset: Int = pos - segmentOffset + segmentPos
            val data = segments[s]
            // Each chunk is compared through other's byte-array overload, and otherOffset advances
            // by the same count.
            if (!other.rangeEquals(otherOffset, data, dataOffset, copyCount)) {
                return false
            }
            otherOffset += copyCount
            pos += copyCount
            s++
        }
        return true
    }

    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        var offset = offset
        var otherOffset = otherOffset
        // Both ranges must lie inside their arrays, or the answer is false.
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        val endIndex = offset + byteCount
        var s = SegmentLookup.segment(this, offset)
        var pos = offset
        while (pos < endIndex) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val copyCount: Int = min(endIndex, segmentOffset + segmentSize) - pos
            val dataOffset: Int = segmentPos + (pos - segmentOffset)
            val data = segments[s]
            if (!Util.arrayRangeEquals(data, dataOffset, other, otherOffset, copyCount)) {
                return false
            }
            otherOffset += copyCount
            pos += copyCount
            s++
        }
        return true
    }

    fun toByteString(): ByteString {
        return ByteString(toByteArray())
    }

    override fun internalArray(): ByteArray {
        return toByteArray()
    }

    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other is ByteString) {
            // Compares by content, so it equals any ByteString that holds the same bytes, flat or
            // segmented.
            other.size() == size() && rangeEquals(0, other, 0, size())
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = cachedHashCode()
        // A cached value of 0 means the hash has not been computed yet.
        if (result != 0) return result

        var result2 = 1
        val segmentCount = segments.size
        var pos = 0
        for (s in 0 until segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segmentData = segments[s]
            val segmentLimit = segmentPos + (nextSegmentOffset - pos)
            for (segmentIndex in segmentPos until segmentLimit) {
                // Uses the 31 * h + b formula starting at 1, the same as java.util.Arrays.hashCode
                // over the joined bytes.
                result2 = 31 * result2 + segmentData[segmentIndex]
            }
            pos = nextSegmentOffset
        }
        setCachedHashCode(result2)
        return result2
    }

    override fun toString(): String = toByteString().toString()

    // Serialized as a plain ByteString.
    private fun writeReplace(): Any {
        return toByteString()
    }

}
