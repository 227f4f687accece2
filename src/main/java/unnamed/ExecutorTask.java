/*
 * Runnable that runs BackgroundJob.execute for its owner and sends any thrown Exception to
 * ExceptionReporter instead of letting it escape to the running thread.
 */
package unnamed;

public final class ExecutorTask implements Runnable {

    public final BackgroundJob owner;

    public ExecutorTask(BackgroundJob owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            BackgroundJob.execute(this.owner);
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
    }
}
