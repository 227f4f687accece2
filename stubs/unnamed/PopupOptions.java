// Stand-in for Android-PickerView's PickerOptions, which no registry serves. The app's code holds
// this library under the names of the unnamed package (OptionsPickerView, PopupOptions,
// OnPositionChangedListener, DialogBuilderHolder), so the stand-in keeps them.
package unnamed;

import android.content.Context;

/**
 * What a picker is built from: its context, the listener told the choice, and for the time
 * picker which of year, month, day, hours, minutes and seconds it shows.
 */
public class PopupOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    public OnPositionChangedListener listener;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};

    public PopupOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
