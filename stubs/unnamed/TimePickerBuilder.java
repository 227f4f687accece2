// Stand-in for Android-PickerView's TimePickerBuilder, which no registry serves; kept in the
// unnamed package with the library's other pieces (see PopupOptions).
package unnamed;

import android.content.Context;

/**
 * Builds a time picker that tells the listener the confirmed date.
 */
public class TimePickerBuilder {
    private final PopupOptions options = new PopupOptions(PopupOptions.TYPE_PICKER_TIME);

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Which of year, month, day, hours, minutes and seconds the picker shows. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
