package com.live.jk.widget.entity;

/**
 * One entry of the personal page's bottom menu: an icon and its label.
 */
public class PersonalBottomMenuItem {

    public int itemIcon;
    public String itemName;

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public PersonalBottomMenuItem(int itemIcon, String itemName) {
        this.itemIcon = itemIcon;
        this.itemName = itemName;
    }
}
