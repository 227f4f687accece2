/*
 * A BaseObserver whose success callback calls onRequestSucceeded on outer.parent.owner.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SuccessObserver extends BaseObserver {
    public final ObserverHost outer;

    public SuccessObserver(ObserverHost outer) {
        this.outer = outer;
    }

    @Override
    public void success() {
        outer.parent.owner.onRequestSucceeded();
    }
}
