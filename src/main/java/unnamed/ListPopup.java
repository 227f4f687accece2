/*
 * Minimal contract for a popup that shows a list: visibility, showing, dismissing, and its
 * ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {

    boolean isShowing();

    void show();

    void dismiss();

    ListView getListView();
}
