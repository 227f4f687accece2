/*
 * Relays a wheel picker's date pick to a DatePickerDialog listener, passing on the month and day
 * only.
 */
package unnamed;

public class DatePickerAdapter implements DateTimeWheelPicker.OnDatePickListener {
    public final DatePickerDialog.DateSelectionListener listener;

    public DatePickerAdapter(DatePickerDialog datePickerDialog, DatePickerDialog.DateSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is cast to DateSelectionHandler, so it must implement that type.
     */
    public void onDateSelected(String month, String day, String hour, String minute) {
        ((DatePickerDialog.DateSelectionHandler) listener).onDatePicked(month, day);
    }
}
