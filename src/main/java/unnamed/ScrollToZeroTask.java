/*
 * Runnable that calls scrollTo(0) on its ScrollHost each time it runs.
 */
package unnamed;

public class ScrollToZeroTask implements Runnable {
    public final ScrollHost target;

    public ScrollToZeroTask(ScrollHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.scrollTo(0);
    }
}
