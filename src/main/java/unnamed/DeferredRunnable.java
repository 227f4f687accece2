/*
 * Runnable that, when run, invokes the host's callback with the host itself as the argument.
 */
package unnamed;

public class DeferredRunnable implements Runnable {

    public final OuterHost host;

    public DeferredRunnable(OuterHost host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.host.callback.invoke(this.host);
    }
}
