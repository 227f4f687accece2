/*
 * Rejection policy that silently drops each task a ThreadPoolExecutor refuses, throwing nothing
 * and running nothing.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class DiscardRejectionHandler implements RejectedExecutionHandler {

    public DiscardRejectionHandler(ExecutorConfig config) {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
