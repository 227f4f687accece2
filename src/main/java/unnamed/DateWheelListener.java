/*
 * Reacts to a year change on a date picker whose wheels are reached through DateWheelPanel's
 * static accessors. It rebuilds the month names for the chosen year on the getYearWheel wheel,
 * shifts that selection when a leap month sits at or before it, rebuilds the day names on the
 * getMonthWheel wheel for the resulting month, keeps the day in range, and notifies the panel's
 * listener if one is set.
 */
package unnamed;

public class DateWheelListener implements WheelChangeListener {


    public final DateWheelPanel picker;


    public DateWheelListener(DateWheelPanel picker) {
        this.picker = picker;
    }


    @Override
    public void onYearSelected(int year) {
        // year is an offset from the panel's start year; start 1900 with offset 125 gives 2025.
        int isYear = DateWheelPanel.getStartYear(picker) + year;
        DateWheelPanel.getYearWheel(picker).setAdapter(new WheelAdapter2<>(DateCalendarUtil.getMonthNames(isYear)));
        // When the year has a leap month (getLeapMonth not 0) and the current index is at or past
        // it, the index moves up by one to stay on a later month in the longer list; otherwise the
        // same index is set again on the new adapter.
        if (DateCalendarUtil.getLeapMonth(isYear) == 0 || DateWheelPanel.getYearWheel(picker).getCurrentItem() <= DateCalendarUtil.getLeapMonth(isYear) - 1) {

            DateWheelPanel.getYearWheel(picker).setCurrentItem(DateWheelPanel.getYearWheel(picker).getCurrentItem());
        } else {

            DateWheelPanel.getYearWheel(picker).setCurrentItem(DateWheelPanel.getYearWheel(picker).getCurrentItem() + 1);
        }
        // Read before the day adapter is replaced, so the earlier day index is the one that gets
        // clamped.
        int day = DateWheelPanel.getMonthWheel(picker).getCurrentItem();
        int date;
        if (DateCalendarUtil.getLeapMonth(isYear) == 0 || DateWheelPanel.getYearWheel(picker).getCurrentItem() <= DateCalendarUtil.getLeapMonth(isYear) - 1) {

            DateWheelPanel.getMonthWheel(picker).setAdapter(new WheelAdapter2<>(DateCalendarUtil.getDayNames(DateCalendarUtil.getDayCount(isYear, DateWheelPanel.getYearWheel(picker).getCurrentItem() + 1))));
            date = DateCalendarUtil.getDayCount(isYear, DateWheelPanel.getYearWheel(picker).getCurrentItem() + 1);
        } else {

            // With leap month L, index L+1 takes its day count from getMonthAt, and any other
            // index from L up is passed as the month number itself; for example, L=4 with index 6
            // asks getDayCount for month 6.
            if (DateWheelPanel.getYearWheel(picker).getCurrentItem() == DateCalendarUtil.getLeapMonth(isYear) + 1) {

                DateWheelPanel.getMonthWheel(picker).setAdapter(new WheelAdapter2<>(DateCalendarUtil.getDayNames(DateCalendarUtil.getMonthAt(isYear))));
                date = DateCalendarUtil.getMonthAt(isYear);
            } else {
                DateWheelPanel.getMonthWheel(picker).setAdapter(new WheelAdapter2<>(DateCalendarUtil.getDayNames(DateCalendarUtil.getDayCount(isYear, DateWheelPanel.getYearWheel(picker).getCurrentItem()))));
                date = DateCalendarUtil.getDayCount(isYear, DateWheelPanel.getYearWheel(picker).getCurrentItem());
            }
        }

        // Clamps to the new list's last entry: a prior index 30 in a 29-day list becomes 28.
        if (day > date - 1) {
            DateWheelPanel.getMonthWheel(picker).setCurrentItem(date - 1);
        }
        if (DateWheelPanel.getListener(picker) != null) {
            ((DateChangeListener) DateWheelPanel.getListener(picker)).onDateChanged();
        }


    }


}
