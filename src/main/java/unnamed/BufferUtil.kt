/*
 * Helpers for a Buffer2 whose bytes sit in a ring of Segments, each readable from pos up to limit.
 * areEqual compares a byte range across segment boundaries. readUtf8Line takes one line ending in
 * LF or CRLF. selectPrefix walks the buffer's leading bytes through the flat Int trie in Options
 * to choose an option.
 */
package unnamed

import java.io.EOFException

internal val HEX_DIGITS =
        Utf8Util.toUtf8Bytes("0123456789abcdef")

/**
 * Compares bytes[bytesOffset until bytesLimit] with the buffer bytes that start at segmentPos. The
 * caller must ensure that this many bytes follow, because the walk follows next without checking
 * for an end.
 */
internal fun areEqual(
        segment: Segment, segmentPos:
        Int, bytes: ByteArray, bytesOffset: Int, bytesLimit: Int): Boolean {
    var segment: Segment? = segment
    var segmentPos = segmentPos
    var segmentLimit = segment!!.limit
    var data = segment.data

    var i = bytesOffset
    while (i < bytesLimit) {
        // When the current segment runs out, the walk continues at the next segment's pos.
        if (segmentPos == segmentLimit) {
            segment = segment!!.next
            data = segment!!.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }

        if (data[segmentPos] != bytes[i]) return false
        segmentPos++
        i++
    }

    return true
}

@Throws(EOFException::class)
internal fun readUtf8Line(buffer: Buffer2, newline: Long): String {
    val result: String
    if (newline > 0 && buffer[newline - 1] == '\r'.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        result = buffer.readUtf8(newline - 1)
        buffer.skip(2)
    } else {
        // Read everything until '\n', then skip the '\n'.
        result = buffer.readUtf8(newline)
        buffer.skip(1)
    }
    return result
}

/**
 * Returns the matched option's index, or -1 when nothing matches. It returns -2 instead when
 * selectTruncated is set and the buffer runs out, or is empty, before a decision.
 */
internal fun selectPrefix(buffer: Buffer2, options: Options,
                                 selectTruncated: Boolean = false): Int {
    var s: Segment? = buffer.head ?: return if (selectTruncated) -2 else -1
    var data = s.data
    var pos = s.pos
    var limit = s.limit

    var triePos = 0
    var prefixIndex = -1

    loop@ while (true) {
        // Each trie node starts with this value and then a prefix index. A negative value is a
        // scan node holding that many literal bytes. A non-negative value is a select node with
        // that many choice bytes, followed by the same number of next steps.
        val scanOrSelect = options.trie[triePos++]

        val possiblePrefixIndex = options.trie[triePos++]
        // Keeps the last option that is fully matched so far, which is returned when a later byte
        // mismatches.
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // s becomes null once every buffered byte is consumed.
        if (s == null) break

        if (scanOrSelect < 0) {
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = triePos + scanByteCount
            val nextStep: Int
            while (true) {
                // The byte is masked to 0..255 to match the unsigned values stored in the trie.
                val byte = data[pos++].toInt() and 0xff
                if (byte != options.trie[triePos++]) return prefixIndex // Fail 'cause we found a mismatch.

                val scanComplete = triePos == trieLimit
                if (pos == limit) {
                    s = s!!.next!!
                    pos = s.pos
                    data = s.data
                    limit = s.limit
                    // Coming back around the ring to head means the whole buffer has been read.
                    if (s === buffer.head) {
                        if (!scanComplete) break@loop // We were exhausted before the scan completed.
                        s = null // We were exhausted at the end of the scan.
                    }
                }

                if (scanComplete) {
                    nextStep = options.trie[triePos]
                    break
                }
            }

            // A non-negative step is an option index. A negative step is the negated trie offset
            // of the next node.
            if (nextStep >= 0) return nextStep // Found!
            triePos = -nextStep // Fall through.
        } else {
            // Scan a selection. Pick the first one we can encode to follow.
            val selectChoiceCount = scanOrSelect
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return prefixIndex // Fail 'cause we've exhausted our options.

                if (byte == options.trie[triePos]) {
                    // The next step for a choice is stored selectChoiceCount entries after that
                    // choice's byte.
                    val nextStep = options.trie[triePos + selectChoiceCount]

                    if (pos == limit) {
                        s = s!!.next!!
                        pos = s.pos
                        data = s.data
                        limit = s.limit
                        if (s === buffer.head) {
                            s = null // We were exhausted at the end of the select.
                        }
                    }

                    if (nextStep >= 0) return nextStep // Found a match!
                    triePos = -nextStep // Fall through.
                    break
                }

                triePos++
            }
        }
    }

    return if (selectTruncated) -2 else prefixIndex
}
