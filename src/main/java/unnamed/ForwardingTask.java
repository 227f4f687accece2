/*
 * Runnable that, when run, hands its stored event to the dispatcher that
 * EventDispatcher.getInstance returns for the owner.
 */
package unnamed;

public class ForwardingTask implements Runnable {

    public final EventDispatcher owner;
    public final Event event;

    public ForwardingTask(EventDispatcher owner, Event event) {
        this.owner=owner;
        this.event=event;
    }

    @Override
    public void run() {
        EventDispatcher.getInstance(owner).dispatch(event);
    }
}
