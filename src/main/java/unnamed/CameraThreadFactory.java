/*
 * Supplies threads for image capture and gives each one a distinct numbered name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates threads named "CameraX-image_capture_" followed by a running number.
 */
public class CameraThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement is atomic, so concurrent calls never share a number. The first thread gets
     * suffix 0, the next gets 1, and so on.
     */
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public CameraThreadFactory(Nd owner) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "CameraX-image_capture_"
                        + threadCount.getAndIncrement());

    }
}
