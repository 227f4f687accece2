// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces), which no
// registry serves.
package com.contrarywind.interfaces;

/**
 * An item of a picker wheel that gives its own text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
