/*
 * Marker interface that joins AppMenu with the platform SubMenu contract and declares nothing of
 * its own.
 */
package unnamed;

import android.view.SubMenu;

public interface ActionSubMenu extends AppMenu, SubMenu {
}
