/*
 * Presents a MenuBuilder as a list. createMenuView inflates an ExpandedMenuView whose inner
 * adapter reads the menu's item list, leaving out itemOffset leading items and any item that is
 * currently expanded. initForMenu must set menu before the adapter is built, because the adapter
 * reads menu in its constructor and on every count and lookup. Item clicks go back to the menu as
 * item actions, submenus open in a dialog, and the view hierarchy is saved to and restored from a
 * Bundle under one key.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.R;
import androidx.appcompat.view.menu.ExpandedMenuView;

import java.util.ArrayList;

public class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuAdapter menuAdapter;
    public ExpandedMenuView menuView;
    public int itemOffset = 0;
    public LayoutInflater inflater;
    public int itemId;
    public MenuPresenter.Callback callback;
    public int themeRes;
    public MenuBuilder menu;
    public Context context;
    public int itemLayoutRes;

    /**
     * Uses resource as the item layout with no theme, then takes the context and builds its
     * inflater at once.
     */
    public ListMenuPresenter(Context context, int resource) {
        this(resource, 0);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public ListMenuPresenter(int resource, int themeRes) {
        this.itemLayoutRes = resource;
        this.themeRes = themeRes;
    }

    /**
     * @param context 切换上下文主题
     */
    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // A theme wraps the passed context and always rebuilds the inflater. Without a theme, the
        // passed context replaces the stored one only when a context is already set, so a
        // presenter built without one keeps a null context.
        if (themeRes != 0) {
            this.context = new ContextThemeWrapper(context, themeRes);
            this.inflater = LayoutInflater.from(this.context);
        } else {
            if (this.context != null) {
                this.context = context;
                if (this.inflater == null) {
                    this.inflater = LayoutInflater.from(this.context);
                }
            }
        }
        this.menu = menu;
        // An existing adapter refreshes so that it recomputes the expanded item against the new
        // menu.
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }

    }

    public MenuItemView createMenuView(ViewGroup viewGroup) {
        // The view and the adapter are created once and reused on later calls. The adapter is
        // shared with createMenuAdapter, so both return the same instance.
        if (menuView == null) {
            menuView = (ExpandedMenuView) inflater.inflate(R.layout.abc_expanded_menu_layout, viewGroup, false);
            if (menuAdapter == null) {
                menuAdapter = new MenuAdapter();
            }
            menuView.setAdapter(menuAdapter);
            menuView.setOnItemClickListener(this);
        }
        return menuView;
    }

    /**
     * 返回 填充MenuItem的适配器
     */
    public ListAdapter createMenuAdapter() {
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter();
        }
        return menuAdapter;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public void updateMenuView(boolean z) {
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items returns false. Otherwise the submenu opens in a dialog
        // with no window token, and the callback is told.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        new MenuDialogHelper(subMenuBuilder).show((IBinder) null);
        if (callback != null) {
            callback.onOpenSubMenu(subMenuBuilder);
        }
        return true;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public boolean b(MenuBuilder menuBuilder, MenuItemData menuItemData) {
        return false;
    }

    @Override
    public boolean a(MenuBuilder menuBuilder, MenuItemData menuItemData) {
        return false;
    }

    public void saveHierarchyState(Bundle bundle) {
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        if (menuView != null) {
            menuView.saveHierarchyState(sparseArray);
        }
        // An empty array is still stored when no view exists yet.
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
    }

    public void restoreHierarchyState(Bundle bundle) {
        // Restores into menuView only when the bundle holds saved state, and menuView must already
        // exist at that point.
        SparseArray<Parcelable> sparseArray = bundle.getSparseParcelableArray("android:menu:list");
        if (sparseArray != null) {
            menuView.restoreHierarchyState(sparseArray);
        }
    }

    @Override
    public int getId() {
        return itemId;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // With no view there is nothing to save, so null is returned.
        if (menuView == null) return null;
        Bundle bundle = new Bundle();
        saveHierarchyState(bundle);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        restoreHierarchyState((Bundle) parcelable);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position is an adapter position, so getItem maps it past the offset and the expanded
        // item before the menu acts on it.
        menu.performItemAction(menuAdapter.getItem(position), this, 0);
    }

    private class MenuAdapter extends BaseAdapter {

        /**
         * -1 means no item is expanded. Otherwise it is the expanded item's index in the full item
         * list, before itemOffset is applied.
         */
        public int expandedIndex = -1;

        public MenuAdapter() {
            updateExpandedIndex();
        }

        @Override
        public int getCount() {
            ArrayList<MenuItemData> visibleItems = menu.j();
            // For example, 6 items with itemOffset 1 and one expanded item give 6 - 1 - 1 = 4
            // rows.
            int count = visibleItems.size() - itemOffset;
            if (expandedIndex < 0) {
                return count;
            } else {
                return count - 1;
            }
        }

        @Override
        public MenuItemData getItem(int position) {
            ArrayList<MenuItemData> items = menu.j();
            // For example, with itemOffset 0 and expandedIndex 2, positions 0 and 1 give items 0
            // and 1, while positions 2 and 3 give items 3 and 4.
            position = position + itemOffset;
            // 如果扩展索引index 大于等于0 并且position大于等于index then  position+1
            // 这一步是为了跳过已经扩展的项目，表示该项目是展开状态，该项目不需要维护进适配器中。
            if (expandedIndex >= 0 && position >= expandedIndex) {
                position = position + 1;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * ExpandedMenuView 调用该方法
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is. The item layout must inflate to a
            // MenuItemView.ItemView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(itemLayoutRes, parent, false);
            }
            MenuItemView.ItemView itemView = (MenuItemView.ItemView) convertView;
            itemView.initialize(getItem(position), 0);
            return convertView;
        }

        public void updateExpandedIndex() {
            // Matches by identity. The index resets to -1 when nothing is expanded or the expanded
            // item is not in the list.
            MenuItemData expandedItem = menu.getExpandedItem();
            if (expandedItem != null) {
                ArrayList<MenuItemData> items = menu.j();
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    MenuItemData item = items.get(i);
                    if (item == expandedItem) {
                        this.expandedIndex = i;
                        return;
                    }
                }
            }
            // 没有展开的项目
            expandedIndex = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // The index is refreshed before observers are notified, so counts and lookups after a
            // change skip the right item.
            updateExpandedIndex();
            super.notifyDataSetChanged();
        }
    }
}
