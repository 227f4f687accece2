/*
 * Closeable byte source that reads up to byteCount bytes into a Buffer2 sink and may expose a
 * Timeout.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

interface StreamSource : Closeable {

    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    fun timeout(): Timeout?

    @Throws(IOException::class)
    override fun close()
}
