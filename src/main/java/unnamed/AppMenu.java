/*
 * A marker interface that adds nothing to Android's Menu contract.
 */
package unnamed;

import android.view.Menu;

public interface AppMenu extends Menu {
}
