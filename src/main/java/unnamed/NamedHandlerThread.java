/*
 * A HandlerThread named by its tag, whose toString appends the thread id in brackets.
 */
package unnamed;

import android.os.HandlerThread;

public class NamedHandlerThread extends HandlerThread {
    public NamedHandlerThread(ExecutorHolder executorHolder, String tag) {
        super(tag);
    }

    @Override
    public String toString() {
        String name = super.toString();
        return name + "[" + getThreadId() + "]";
    }
}
