/*
 * Receives date-time wheel selections as an index and its text for each wheel. The hour and minute
 * selections are ignored here.
 */
package unnamed;

public class TimePickerListener implements DateTimeWheelPicker.OnWheelListener {

    public TimePickerListener(DatePickerDialog targe1) {
    }

    @Override
    public void onYearWheel(int index, String year) {
        throw null;
    }

    @Override
    public void onMonthWheel(int index, String month) {
        throw null;
    }

    @Override
    public void onDayWheel(int index, String day) {
        throw null;
    }

    /**
     * Hour changes take no action.
     */
    @Override
    public void onHourWheel(int index, String hour) {
    }

    @Override
    public void onMinuteWheel(int index, String minute) {
    }
}
