/*
 * Abstract lifecycle that observers can be added to and removed from, and whose current state can
 * be read. Event lists the transitions, and State lists the stages in ascending order.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {

    public Lifecycle() {
        new AtomicReference<>();
    }

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract Lifecycle.State currentState();

    public static enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        private Event() {
        }
    }

    public static enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        private State() {
        }

        /**
         * Relies on declaration order: STARTED.isAtLeast(CREATED) is true because ordinal 3 >= 2.
         * Reordering the constants changes every result.
         */
        public boolean isAtLeast(Lifecycle.State state) {
            return this.compareTo(state) >= 0;
        }
    }
}
