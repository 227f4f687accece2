/*
 * Holds a data ByteBuffer, an optional supplemental buffer, crypto info, a data flag and a
 * timestamp. bufferMode decides whether the data buffer is allocated on the heap, allocated
 * direct, or cannot be allocated at all. Callers size the buffers with the ensure methods, fill
 * them, then call flipBuffers before the contents are read. clear resets positions and the data
 * flag so the object can be reused.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class FlexibleBuffer extends BaseBuffer {

    public final int bufferMode;

    public ByteBuffer dataBuffer;
    public ByteBuffer supplementalBuffer;
    public boolean hasData;
    public final CryptoInfo cryptoInfo;
    public long lastTimestamp;

    public static FlexibleBuffer createDefault() {
        return new FlexibleBuffer(0);
    }

    /**
     * @param bufferMode The mode in which to instantiate buffers: 0 allocates none,
     *     1 allocates heap buffers and 2 allocates direct buffers.
     */
    public FlexibleBuffer(int bufferMode) {
        cryptoInfo = new CryptoInfo();
        this.bufferMode = bufferMode;
    }

    /**
     * Always allocates on the heap, whatever bufferMode is, and only when the buffer is missing or
     * too small; otherwise it resets position and limit so writing starts again at 0.
     */
    public void ensureSupplementalCapacity(int capacity) {
        if (supplementalBuffer == null || supplementalBuffer.capacity() < capacity) {
            supplementalBuffer = ByteBuffer.allocate(capacity);
        } else {
            ((Buffer)supplementalBuffer).clear();
        }
    }

    /**
     * The required capacity is the current position plus newLimit, so already-written bytes are
     * kept. For example, capacity 100, position 80 and newLimit 50 need 130: a 130-byte buffer is
     * allocated, the 80 bytes are copied, and the position stays at 80. With no buffer yet,
     * exactly newLimit is allocated. In mode 0 allocation throws IllegalStateException.
     */
    public void ensureDataCapacity(int newLimit) {
        if (dataBuffer == null) {
            dataBuffer = allocateBuffer(newLimit);
            return;
        }

        int expandedLimit = newLimit;
        int capacity = dataBuffer.capacity();
        int position = dataBuffer.position();
        expandedLimit += position;
        if (capacity >= expandedLimit) {
            return;
        }
        ByteBuffer newBuffer = allocateBuffer(expandedLimit);
        // Copying the byte order keeps multi-byte reads and writes consistent after the swap.
        newBuffer.order(dataBuffer.order());
        // flip sets the limit to the old position, so only the written bytes are copied.
        if (position > 0) {
            ((Buffer)dataBuffer).flip();
            newBuffer.put(dataBuffer);
        }
        dataBuffer = newBuffer;
    }

    /**
     * True only when there is no data buffer and none can be allocated, since mode 0 makes
     * allocateBuffer throw.
     */
    public final boolean isReplaceDisabled() {
        return dataBuffer == null && bufferMode == 0;
    }

    public final boolean isEncrypted() {
        return getFlag(0x40000000);
    }

    /**
     * Flips {@link #dataBuffer} and {@link #supplementalBuffer} in preparation for being
     * queued to a decoder.
     */
    public final void flipBuffers() {
        ((Buffer)dataBuffer).flip();
        if (supplementalBuffer != null) {
            ((Buffer)supplementalBuffer).flip();
        }
    }

    /**
     * Base state is reset first; both buffers then get position 0 and limit equal to capacity, and
     * their bytes are not erased.
     */
    @Override
    public void clear() {
        super.clear();
        if (dataBuffer != null) {
            ((Buffer)dataBuffer).clear();
        }
        if (supplementalBuffer != null) {
            ((Buffer)supplementalBuffer).clear();
        }
        hasData = false;
    }

    public final ByteBuffer allocateBuffer(int size) {
        switch (bufferMode) {
            case 1:
                return ByteBuffer.allocate(size);
            case 2:
                return ByteBuffer.allocateDirect(size);
            default:
                // The message compares current data capacity, 0 with no buffer, to the requested
                // size, e.g. "Buffer too small (0 < 4096)".
                ByteBuffer currentBuffer = dataBuffer;
                int currentCapacity = currentBuffer == null ? 0 : currentBuffer.capacity();
                throw new IllegalStateException(
                        "Buffer too small (" + currentCapacity + " < " + size + ")");
        }
    }

}
