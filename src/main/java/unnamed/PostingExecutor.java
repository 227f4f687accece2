/*
 * Executor that hands every command straight to the owner's submit method, with no queuing or
 * threading of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public class PostingExecutor implements Executor {

    public final ExecutorHolder owner;

    public PostingExecutor(ExecutorHolder owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        owner.submit(command);
    }

}
