/*
 * Runnable whose run calls perform on the ScheduledAction it was built with.
 */
package unnamed;

public class ForwardingRunnable implements Runnable {
    public final ScheduledAction owner;

    public ForwardingRunnable(ScheduledAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.perform();
    }
}
