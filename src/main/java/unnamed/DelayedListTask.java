/*
 * Deferred task that, when run, hands its stored view list to
 * FragmentTransitionUtil.setViewVisibility with the value 4.
 */
package unnamed;

import java.util.ArrayList;

public final class DelayedListTask implements Runnable {
    public final ArrayList views;

    public DelayedListTask(ArrayList arrayList) {
        this.views = arrayList;
    }

    @Override // java.lang.Runnable
    public void run() {
        FragmentTransitionUtil.setViewVisibility(this.views, 4);
    }
}
