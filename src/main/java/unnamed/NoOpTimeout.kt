/*
 * Timeout whose setters ignore their arguments and return itself, and whose throwIfReached does
 * nothing.
 */
package unnamed

import java.util.concurrent.TimeUnit

class NoOpTimeout : Timeout() {
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout {
        return this
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = this

    override fun throwIfReached() {
        // No-op.
    }
}
