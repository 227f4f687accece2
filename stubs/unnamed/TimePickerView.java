// Stand-in for Android-PickerView's TimePickerView, which no registry serves; kept in the unnamed
// package with the library's other pieces (see PopupOptions).
package unnamed;

import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Wheels for the parts of a date the type asks for (year, month, day, hours, minutes, seconds),
 * starting at now; the parts not shown keep today's values. Confirming tells the listener the
 * date.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final PopupOptions options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private PickerDialog dialog;

    public TimePickerView(PopupOptions options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) {
            dialog = new PickerDialog(options.context, this::confirm);
            Calendar now = Calendar.getInstance();
            for (int i = 0; i < FIELDS.length; i++) {
                if (options.type != null && i < options.type.length && options.type[i]) {
                    wheels[i] = dialog.addWheel(values(i), now.get(FIELDS[i]) - min(i));
                }
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static int min(int field) {
        if (field == 0) {
            return START_YEAR;
        }
        return field == 2 ? 1 : 0;
    }

    private static String[] values(int field) {
        int min = min(field);
        int max = field == 0 ? END_YEAR : field == 1 ? 11 : field == 2 ? 31 : field == 3 ? 23 : 59;
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(field == 1 ? min + i + 1 : min + i);
        }
        return values;
    }

    private void confirm() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar date = Calendar.getInstance();
        int[] chosen = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            chosen[i] = wheels[i] != null ? wheels[i].getValue() + min(i) : date.get(FIELDS[i]);
        }
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, chosen[0]);
        date.set(Calendar.MONTH, chosen[1]);
        // A day past the end of the chosen month becomes its last day.
        date.set(Calendar.DAY_OF_MONTH, Math.min(chosen[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, chosen[3]);
        date.set(Calendar.MINUTE, chosen[4]);
        date.set(Calendar.SECOND, chosen[5]);
        options.timeSelectListener.onTimeSelect(date.getTime(), dialog.getConfirmView());
    }
}
