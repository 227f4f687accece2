/*
 * Registers, unregisters and posts through the process-wide default EventBus, so callers share one
 * bus without holding a reference to it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Static shortcuts that forward each call to EventBus.getDefault().
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Subscribers receive the message according to their declared thread mode.
     */
    public static void post(EventMessage eventMessage) {
        EventBus.getDefault().post(eventMessage);
    }
}
