/*
 * Caches wrappers for compat menu items and sub-menus, so the same underlying object gets the same
 * wrapper instance until the cache is cleared. Both caches start null and are created on the first
 * wrap. clearCache empties them. removeGroup and removeItem drop item entries by group id or item
 * id, keeping the item cache in step with the menu.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

public abstract class MenuWrapperBase {
  public final Context context;
  /** Map from framework objects to their wrappers, in order to return the same wrapper when needed. */
  public Map<CompatMenuItem, MenuItem> menuItemMap;
  public Map<ActionSubMenu, SubMenu> subMenuMap;

  public MenuWrapperBase(Context context) {
    this.context = context;
  }

  /**
   * Objects that are not a CompatMenuItem are returned unchanged and are never cached.
   */
  public final MenuItem wrapMenuItem(MenuItem item) {
    if (item instanceof CompatMenuItem) {
      CompatMenuItem supportMenuItem = (CompatMenuItem) item;
      if (menuItemMap == null) {
        menuItemMap = new CollectionArrayMap<>();
      }
      MenuItem menuItem = menuItemMap.get(item);
      if (menuItem == null) {
        menuItem = new MenuItemWrapper(context, supportMenuItem);
        menuItemMap.put(supportMenuItem, menuItem);
      }
      return menuItem;
    }
    return item;
  }

  /**
   * Sub-menus follow the same pattern as menu items. Only an ActionSubMenu is wrapped and
   * remembered.
   */
  public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (subMenu instanceof ActionSubMenu) {
      ActionSubMenu actionSubMenu = (ActionSubMenu) subMenu;
      if (subMenuMap == null) {
        subMenuMap = new CollectionArrayMap<>();
      }

      SubMenu menu = subMenuMap.get(actionSubMenu);
      if (menu == null) {
        menu = new SubMenuWrapper(context, actionSubMenu);
        subMenuMap.put(actionSubMenu, menu);
      }

      return menu;
    }

    return subMenu;
  }

  public final void clearCache() {
    if (menuItemMap != null) {
      menuItemMap.clear();
    }

    if (subMenuMap != null) {
      subMenuMap.clear();
    }
  }

  public final void removeGroup(int groupId) {
    if (menuItemMap == null) {
      return;
    }
    // Removing through the key-set iterator deletes the whole map entry, and every cached item in
    // the group is dropped. Sub-menu entries are left alone.
    Iterator<CompatMenuItem> iterator = menuItemMap.keySet().iterator();
    while (iterator.hasNext()) {
      MenuItem menuItem = (MenuItem) iterator.next();
      if (groupId == menuItem.getGroupId()) {
        iterator.remove();
      }
    }
  }

  public final void removeItem(int id) {
    if (menuItemMap == null) {
      return;
    }

    // Stops at the first match, so only one cached item with this id is removed, even if several
    // share it.
    Iterator<CompatMenuItem> iterator = menuItemMap.keySet().iterator();
    while (iterator.hasNext()) {
      MenuItem menuItem = (MenuItem) iterator.next();
      if (id == menuItem.getItemId()) {
        iterator.remove();
        break;
      }
    }
  }
}
