/*
 * List adapter over a MenuBuilder's items that leaves out the currently expanded item. It reads
 * either the non-action items or the visible items, depending on overflowOnly, and shifts
 * positions at or past expandedIndex so the list view skips the expanded entry. getView inflates
 * or reuses a ListMenuItemView per row and turns on a group divider where the group id differs
 * from the previous row's. notifyDataSetChanged recomputes expandedIndex before the base
 * notification, so the hidden slot follows the menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    /**
     * -1 means nothing is hidden; otherwise it is the expanded item's index in the non-action
     * list.
     */
    public int expandedIndex = -1;
    public final boolean overflowOnly;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public MenuBuilder menu;
    public final int itemLayout;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.overflowOnly = overflowOnly;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayout = itemLayoutRes;
        // Computed at construction so getCount and getItem are right before the first
        // notification.
        updateExpandedIndex();
    }

    public void setForceShowIcon2(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    
    public int getCount() {
        ArrayList<MenuItemData> itemsList = this.overflowOnly ? (ArrayList<MenuItemData>) (ArrayList) this.menu.getNonActionItems() : (ArrayList<MenuItemData>) (ArrayList) this.menu.getVisibleItems();
        if (this.expandedIndex < 0) {
            return itemsList.size();
        }
        // One less than the list size because the expanded item is left out; 5 items with one
        // expanded give 4 rows.
        return itemsList.size() - 1;
    }

    public MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    
    public MenuItemData getItem(int position) {
        ArrayList<MenuItemData> itemsList = this.overflowOnly ? (ArrayList<MenuItemData>) (ArrayList) this.menu.getNonActionItems() : (ArrayList<MenuItemData>) (ArrayList) this.menu.getVisibleItems();
        int index = position;
        // Positions at or past the hidden slot shift up by one: with expandedIndex 2, positions 0
        // and 1 map to indexes 0 and 1, and position 2 maps to index 3.
        if (this.expandedIndex >= 0 && index >= this.expandedIndex) {
            index++;
        }
        return itemsList.get(index);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView2 = convertView;
        if (convertView2 == null) {
            convertView2 = this.inflater.inflate(this.itemLayout, parent, false);
        }
        int currGroupId = getItem(position).getGroupId();
        // The first row compares its group id with itself, so it never gets a divider; later rows
        // get one only when their group id differs from the row above and the menu enables group
        // dividers.
        int previousGroupId = position + -1 >= 0 ? getItem(position - 1).getGroupId() : currGroupId;
        ((ListMenuItemView) convertView2).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && currGroupId != previousGroupId);
        MenuView.ItemView itemView = (MenuView.ItemView) convertView2;
        // The icon is only ever forced on here, never switched off.
        if (this.forceShowIcon) {
            ((ListMenuItemView) convertView2).setForceShowIcon(true);
        }
        itemView.initialize(getItem(position), 0);
        return convertView2;
    }

    public void updateExpandedIndex() {
        MenuItemData expandedItem = this.menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList<MenuItemData> items = (ArrayList<MenuItemData>) (ArrayList) this.menu.getNonActionItems();
            int count = items.size();
            for (int i = 0; i < count; i++) {
                if (items.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public void notifyDataSetChanged() {
        // Recomputed first so the counts and items the base class asks for afterwards reflect the
        // current expanded item.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
