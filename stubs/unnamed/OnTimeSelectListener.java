// Stand-in for Android-PickerView's OnTimeSelectListener, which no registry serves; kept in the
// unnamed package with the library's other pieces (see PopupOptions).
package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Told the date the user confirmed in a time picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
