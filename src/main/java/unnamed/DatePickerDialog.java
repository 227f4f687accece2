package unnamed;

import android.app.Activity;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year-month-day picker dialog of the gift-flow screen. The wheel picker library it was written
 * for is not served, so the platform's date picker dialog does the picking; the wheel look
 * (cyclic wheels, labels, colours, text size) is kept in the fields but the platform dialog does
 * not draw it.
 */
public class DatePickerDialog {

    /** Told the picked date as zero-padded text: "2024", "01", "05". */
    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public final Activity activity;
    public boolean cyclic;
    public boolean showLabel = true;
    public int textColor;
    public int dividerColor;
    public int selectedTextColor;
    public int unselectedTextColor;
    public int textSize;
    public boolean cancelable = true;
    /** Months are 1-12. A start year of 0 means no lower bound. */
    public int startYear, startMonth, startDay;
    public int currentYear, currentMonth, currentDay;
    public OnDatePickListener onDatePickListener;

    public DatePickerDialog(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        setCurrentDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setSelectedTextColors(int selectedTextColor, int unselectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    /** In pixels. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** The date shown when the dialog opens; month is 1-12. */
    public void setCurrentDate(int year, int month, int day) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
    }

    /** The earliest date that can be picked; month is 1-12. */
    public void setStartDate(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    /** Opens the dialog; confirming a date tells the listener. */
    public void show() {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(activity,
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        if (onDatePickListener != null) {
                            onDatePickListener.onDatePicked(String.valueOf(year),
                                    String.format(Locale.US, "%02d", month + 1),
                                    String.format(Locale.US, "%02d", dayOfMonth));
                        }
                    }
                }, currentYear, currentMonth - 1, currentDay);
        if (startYear > 0) {
            Calendar start = Calendar.getInstance();
            start.clear();
            start.set(startYear, startMonth - 1, startDay);
            dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        }
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
