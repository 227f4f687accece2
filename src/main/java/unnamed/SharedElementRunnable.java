/*
 * Runnable that goes through a list of views and, for each, passes the view and the map value
 * stored under the key that ViewCompat.v returns for it to ViewCompat.a.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class SharedElementRunnable implements Runnable {
    public final ArrayList views;
    public final Map namedViews;

    public SharedElementRunnable(EpicenterUpdater ouCallBack, ArrayList arrayList, Map map) {
        this.views = arrayList;
        this.namedViews = map;
    }

    @Override
    public void run() {
        int numSharedElements = this.views.size();
        for (int i = 0; i < numSharedElements; i++) {
            View view = (View) this.views.get(i);
            String name = ViewCompat.v(view);
            ViewCompat.a(view, (String) this.namedViews.get(name));
        }
    }
}
