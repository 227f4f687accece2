package unnamed;

/**
 * Static shortcuts that forward each call to VQa.a().
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        VQa.a().d(subscriber);
    }

    public static void unregister(Object subscriber) {
        VQa.a().e(subscriber);
    }

    public static void post(EventMessage eventMessage) {
        VQa.a().b(eventMessage);
    }
}
