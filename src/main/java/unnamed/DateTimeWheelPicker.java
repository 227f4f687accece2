/*
 * Builds a row of up to five wheels (year, month, day, hour, minute). A date mode and a time mode
 * decide which wheels are shown. Item lists are built lazily in createContent, and each depends on
 * the choice before it: years come from the start and end range, months from the chosen year, days
 * from year and month, and minutes from the hour. The year, month and hour listeners get this
 * picker and the wheels to their right. onOpen reports the current selection to a pick listener
 * whose type must match the date mode.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and Time Picker
 *
 */
public class DateTimeWheelPicker extends WheelPickerBase {
    public OnWheelListener wheelListener;
    /**
     * Must implement the interface that onOpen casts to for the current dateMode; any other type
     * makes onOpen throw ClassCastException.
     */
    public OnPickListener pickListener;

    /**
     * Display strings for the wheels. Years are plain String.valueOf numbers; the other lists are
     * formatted through DateUtils2.formatNumber.
     */
    public ArrayList<String> yearList = new ArrayList<>();
    public ArrayList<String> monthList = new ArrayList<>();
    public ArrayList<String> dayList = new ArrayList<>();
    public ArrayList<String> hourList = new ArrayList<>();
    public ArrayList<String> minuteList = new ArrayList<>();

    /**
     * Text placed after each wheel; setting a label to empty or null makes createContent skip that
     * label view.
     */
    public String yearLabel = "年";
    public String monthLabel = "月";
    public String dayLabel = "日";
    public String hourLabel = "时";
    public String minuteLabel = "分";

    /**
     * yearIndex selected position
     */
    public int yearIndex = 0;
    /**
     * Positions in the month and day lists. The getters pull them down to the last item when a
     * list has shrunk below them.
     */
    public int monthIndex = 0;
    public int dayIndex = 0;
    /**
     * Hour and minute are kept as selected strings, not indexes. The build methods reset each one
     * to the first item when the rebuilt list does not contain it.
     */
    public String selectedHour = "";
    public String selectedMinute = "";

    public int dateMode = DATE_MODE_FULL;
    public int timeMode = TIME_MODE_24;
    /**
     * select start date
     */
    public int startYear = 2010;
    public int startMonth = 1;
    public int startDay = 1;
    /**
     * select end date
     */
    public int endYear = 2020;
    public int endMonth = 12;
    public int endDay = 31;
    /**
     * hour range, set by the time mode
     */
    public int minHour = 0;
    public int maxHour = 23;
    /**
     * the start minute fixed in 00:00
     */
    public int minMinute = 0;
    /**
     * the end minute fixed in to 23:59
     */
    public int maxMinute = 59;

    /**
     * Text size shared by every wheel and label. The constructor lowers it on narrow screens.
     */
    public int textSize2 = 16;
    public boolean useWeight = false;
    /**
     * When true, rebuilding a list neither restores the prior choice nor preselects today's
     * values, and the indexes are left as they were. When false, the build methods look up the
     * previous value in the new list or fall back to the current calendar value.
     */
    public boolean resetWhileWheel = true;

    /**
     * Date Mode Constants
     */
    private static final int DATE_MODE_NONE = -1;
    private static final int DATE_MODE_FULL = 0;
    private static final int DATE_MODE_YEAR_MONTH = 1;
    private static final int DATE_MODE_MONTH_DAY = 2;

    /**
     * Time Mode Constants
     */
    private static final int TIME_MODE_NONE = -1;
    private static final int TIME_MODE_24 = 3;
    private static final int TIME_MODE_12 = 4;

    /**
     * Constructor with mode
     *
     * @param activity Activity
     * @param dateMode Date Mode
     * @param timeMode Time Mode
     */
    public DateTimeWheelPicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        // With both modes NONE there would be no wheel to show.
        if (dateMode == DATE_MODE_NONE && timeMode == TIME_MODE_NONE) {
            throw new IllegalArgumentException("The modes are NONE at the same time");
        }
        // All five wheels side by side need smaller text: screens under 480 px get 12, under 720
        // px get 14, and wider ones keep the default 16.
        if (dateMode == DATE_MODE_FULL && timeMode != TIME_MODE_NONE) {
            if (screenWidthPixels < 480) {
                textSize2 = 12;
            } else if (screenWidthPixels < 720) {
                textSize2 = 14;
            }
        }
        this.dateMode = dateMode;
        // 12-hour mode lists hours 1 to 12. Every other mode, NONE included, lists 0 to 23.
        if (timeMode == TIME_MODE_12) {
            minHour = 1;
            maxHour = 12;
        } else {
            minHour = 0;
            maxHour = 23;
        }
        this.timeMode = timeMode;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * Read only by the build methods, so it must be set before setStartDate, setEndDate or
     * createContent for it to apply to them.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    /**
     * Set the start Date
     *
     * @param year  Year
     * @param month Month
     * @param day   Day
     */
    public void setStartDate(int year, int month, int day) {
        if (dateMode == DATE_MODE_NONE) {
            throw new IllegalArgumentException("Date mode invalid");
        }
        startYear = year;
        startMonth = month;
        startDay = day;
        // Only the year list is rebuilt here; the month and day lists are filled in createContent
        // when they are still empty.
        buildYearList();
    }

    /**
     * Set the end date
     *
     * @param year  Year
     * @param month Month
     * @param day   Day
     */
    public void setEndDate(int year, int month, int day) {
        if (dateMode == DATE_MODE_NONE) {
            throw new IllegalArgumentException("Date mode invalid");
        }
        endYear = year;
        endMonth = month;
        endDay = day;
        buildYearList();
    }

    /**
     * Listener when WheelView changed
     *
     * @param listener OnWheelListener
     */
    public void setOnWheelListener(OnWheelListener listener) {
        this.wheelListener = listener;
    }

    /**
     * Register the OnDateTimePickListener for this DateTimeWheelPicker
     *
     * @param listener the text listener
     */
    public void setOnDateTimePickListener(OnPickListener listener) {
        this.pickListener = listener;
    }

    /**
     * Only the full and year-month modes show a year; every other mode returns an empty string.
     */
    public String getYear() {
        switch (dateMode) {
            case DATE_MODE_FULL:
            case DATE_MODE_YEAR_MONTH:
                break;
            default:
                return "";
        }
        // Pulls a stale index back to the last item; for example, index 5 with 3 years becomes 2.
        // An empty list gives -1, and the get call then throws.
        if (yearList.size() <= yearIndex) {
            yearIndex = yearList.size() - 1;
        }
        return yearList.get(yearIndex);
    }

    public String getMonth() {
        // Every date mode except NONE shows a month.
        if (dateMode == DATE_MODE_NONE) {
            return "";
        }
        if (monthList.size() <= monthIndex) {
            monthIndex = monthList.size() - 1;
        }
        return monthList.get(monthIndex);
    }

    public String getDay() {
        // Days appear only in the full and month-day modes.
        switch (dateMode) {
            case DATE_MODE_FULL:
            case DATE_MODE_MONTH_DAY:
                break;
            default:
                return "";
        }
        if (dayList.size() <= dayIndex) {
            dayIndex = dayList.size() - 1;
        }
        return dayList.get(dayIndex);
    }

    public String getHour() {
        if (timeMode == TIME_MODE_NONE) {
            return "";
        }
        // Returns the stored string rather than a list lookup, so it is whatever was last put in
        // selectedHour.
        return selectedHour;
    }

    public String getMinute() {
        if (timeMode == TIME_MODE_NONE) {
            return "";
        }
        return selectedMinute;
    }

    @Override
    public View createContent() {
        // Empty lists are filled in dependency order, since each later build reads the selection
        // produced by the one before: years, months for the selected year, days for year and
        // month, hours, then minutes for the selected hour.
        if ((dateMode == DATE_MODE_FULL || dateMode == DATE_MODE_YEAR_MONTH) && yearList.size() == 0) {
            Logger3.logForObject(this, "init years before make view");
            buildYearList();
        }

        if (dateMode != DATE_MODE_NONE && monthList.size() == 0) {
            Logger3.logForObject(this, "init months before make view");
            int selectedYear = DateUtils2.parseNumber(getYear());
            buildMonthList(selectedYear);
        }

        if ((dateMode == DATE_MODE_FULL || dateMode == DATE_MODE_MONTH_DAY) && dayList.size() == 0) {
            Logger3.logForObject(this, "init days before make view");
            int selectedYear;
            // Month-day mode has no year wheel, so the day count is taken for the current calendar
            // year.
            if (dateMode == DATE_MODE_FULL) {
                selectedYear = DateUtils2.parseNumber(getYear());
            } else {
                selectedYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
            }
            int selectedMonth = DateUtils2.parseNumber(getMonth());
            buildDayList(selectedYear, selectedMonth);
        }

        if (timeMode != TIME_MODE_NONE && hourList.size() == 0) {
            Logger3.logForObject(this, "init hours before make view");
            buildHourList();
        }

        if (timeMode != TIME_MODE_NONE && minuteList.size() == 0) {
            Logger3.logForObject(this, "init minutes before make view");
            // Depends on the hour chosen by buildHourList just above, because minMinute applies
            // only to the first hour and maxMinute only to the last.
            buildMinuteList(DateUtils2.parseNumber(selectedHour));
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        // All five wheels are created even in modes that show fewer, because the listeners of
        // earlier wheels receive the later wheels as arguments.
        WheelView yearView = createWheelView();
        WheelView monthView = createWheelView();
        WheelView dayView = createWheelView();
        WheelView hourView = createWheelView();
        WheelView minuteView = createWheelView();

        yearView.setTextSize(textSize2);
        monthView.setTextSize(textSize2);
        dayView.setTextSize(textSize2);
        hourView.setTextSize(textSize2);
        minuteView.setTextSize(textSize2);

        yearView.setUseWeight(useWeight);
        monthView.setUseWeight(useWeight);
        dayView.setUseWeight(useWeight);
        hourView.setUseWeight(useWeight);
        minuteView.setUseWeight(useWeight);

        if (dateMode == DATE_MODE_FULL || dateMode == DATE_MODE_YEAR_MONTH) {
            // Zero width with weight 1 shares the row evenly among the shown wheels, while labels
            // take only their own width.
            yearView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            yearView.setItems(yearList, yearIndex);
            yearView.setOnItemSelectListener(new YearWheelListener(this, monthView, dayView));
            layout.addView(yearView);
            if (!TextUtils.isEmpty(yearLabel)) {
                TextView tvLabelYear = createLabelView();
                tvLabelYear.setTextSize(textSize2);
                tvLabelYear.setText(yearLabel);
                layout.addView(tvLabelYear);
            }
        }

        if (dateMode != DATE_MODE_NONE) {
            monthView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            monthView.setItems(monthList, monthIndex);
            monthView.setOnItemSelectListener(new MonthWheelListener(this, dayView));
            layout.addView(monthView);
            if (!TextUtils.isEmpty(monthLabel)) {
                TextView tvLabelMonth = createLabelView();
                tvLabelMonth.setTextSize(textSize2);
                tvLabelMonth.setText(monthLabel);
                layout.addView(tvLabelMonth);
            }
        }

        if (dateMode == DATE_MODE_FULL || dateMode == DATE_MODE_MONTH_DAY) {
            dayView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            dayView.setItems(dayList, dayIndex);
            dayView.setOnItemSelectListener(new DayWheelListener(this));
            layout.addView(dayView);
            if (!TextUtils.isEmpty(dayLabel)) {
                TextView tvLabelDay = createLabelView();
                tvLabelDay.setTextSize(textSize2);
                tvLabelDay.setText(dayLabel);
                layout.addView(tvLabelDay);
            }
        }

        if (timeMode != TIME_MODE_NONE) {
            hourView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            // Hour and minute wheels are positioned by their value string, while the date wheels
            // are positioned by index.
            hourView.setItems(hourList, selectedHour);
            hourView.setOnItemSelectListener(new HourWheelListener(this, minuteView));
            layout.addView(hourView);
            if (!TextUtils.isEmpty(hourLabel)) {
                TextView tvLabelHour = createLabelView();
                tvLabelHour.setTextSize(textSize2);
                tvLabelHour.setText(hourLabel);
                layout.addView(tvLabelHour);
            }
            minuteView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            minuteView.setItems(minuteList, selectedMinute);
            minuteView.setOnItemSelectListener(new WheelSelectionListener(this));
            layout.addView(minuteView);
            if (!TextUtils.isEmpty(minuteLabel)) {
                TextView tvLabelMinute = createLabelView();
                tvLabelMinute.setTextSize(textSize2);
                tvLabelMinute.setText(minuteLabel);
                layout.addView(tvLabelMinute);
            }
        }

        return layout;
    }

    @Override
    public void onOpen() {
        // Reports the selection when opened and does nothing without a listener. The callback is
        // chosen by dateMode, and hour and minute are empty strings in TIME_MODE_NONE.
        if (pickListener == null) {
            return;
        }
        String hour = getHour();
        String minute = getMinute();
        String year = getYear();
        String month = getMonth();
        String day = getDay();
        switch (dateMode) {
            case DATE_MODE_FULL:
                ((DateTimePickListener) pickListener).onDateTimePicked(year, month, day, hour, minute);
                break;
            case DATE_MODE_YEAR_MONTH:
                ((YearMonthTimePickListener) pickListener).onYearMonthTimePicked(year, month, hour, minute);
                break;
            case DATE_MODE_MONTH_DAY:
                ((DatePickerAdapter) pickListener).onDateSelected(month, day, hour, minute);
                break;
            case DATE_MODE_NONE:
                ((OnTimePickListener) pickListener).onTimePicked(hour, minute);
        }
    }

    /**
     * Years run from startYear to endYear in either direction: 2010 to 2012 gives 2010, 2011,
     * 2012, and 2012 to 2010 gives 2012, 2011, 2010.
     */
    public final void buildYearList() {
        yearList.clear();
        if (startYear == endYear) {
            yearList.add(String.valueOf(startYear));
        } else if (startYear < endYear) {
            for (int i = startYear; i <= endYear; i++) {
                yearList.add(String.valueOf(i));
            }
        } else {
            for (int i = startYear; i >= endYear; i--) {
                yearList.add(String.valueOf(i));
            }
        }

        // When choices are kept, the year wheel starts on the current year if that year is in
        // range, or else on the first entry.
        if (!resetWhileWheel) {
            if (dateMode == DATE_MODE_FULL || dateMode == DATE_MODE_YEAR_MONTH) {
                Calendar calendar = Calendar.getInstance();
                String preSelectYear = DateUtils2.formatNumber(calendar.get(Calendar.YEAR));
                int preSelectYearIndex = yearList.indexOf(preSelectYear);
                yearIndex = (preSelectYearIndex == -1) ? 0 : preSelectYearIndex;
            }
        }
    }

    /**
     * Month range depends on where selectedYear sits. In a single-year range it runs from
     * startMonth to endMonth, counting down if startMonth is later. In the start year it runs from
     * startMonth to 12, in the end year from 1 to endMonth, and otherwise from 1 to 12.
     */
    public final void buildMonthList(int selectedYear) {
        String preSelectMonth = "";
        if (!resetWhileWheel) {
            // The old month string is captured before clearing so it can be found again in the new
            // list. Without a valid index, the current month is used; Calendar.MONTH counts from
            // zero, hence the +1.
            preSelectMonth = (monthList.size() > monthIndex) ? monthList.get(monthIndex) : DateUtils2.formatNumber(Calendar.getInstance().get(Calendar.MONTH) + 1);
            Logger3.logForObject(this, "preSelectMonth=" + preSelectMonth);
        }
        monthList.clear();
        // The check runs after the clear, so a month outside 1 to 12 leaves the list empty as well
        // as throwing.
        if (startMonth < 1 || endMonth < 1 || startMonth > 12 || endMonth > 12) {
            throw new IllegalArgumentException("Month out of range [1-12]");
        }
        if (startYear == endYear) {
            if (startMonth > endMonth) {
                for (int i = startMonth; i >= endMonth; i--) {
                    monthList.add(DateUtils2.formatNumber(i));
                }
            } else {
                for (int i = startMonth; i <= endMonth; i++) {
                    monthList.add(DateUtils2.formatNumber(i));
                }
            }
        } else if (selectedYear == startYear) {
            // Example: start 2010-03 and end 2012-08 give months 3 to 12 for 2010, 1 to 8 for
            // 2012, and all twelve for 2011.
            for (int i = startMonth; i <= 12; i++) {
                monthList.add(DateUtils2.formatNumber(i));
            }
        } else if (selectedYear == endYear) {
            for (int i = 1; i <= endMonth; i++) {
                monthList.add(DateUtils2.formatNumber(i));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                monthList.add(DateUtils2.formatNumber(i));
            }
        }

        if (!resetWhileWheel) {
            int preSelectMonthIndex = monthList.indexOf(preSelectMonth);
            // A kept month missing from the new list, such as February when the year now starts in
            // March, falls back to index 0.
            monthIndex = ((preSelectMonthIndex == -1) ? 0 : preSelectMonthIndex);
        }
    }

    /**
     * @param selectedYear selected year
     */
    public final void buildDayList(int selectedYear, int selectedMonth) {
        // The day count comes first so that a kept dayIndex beyond it can be pulled back; for
        // example, index 30 (the 31st) in a 30-day month becomes 29 before the old value is read.
        int maxDays = DateUtils2.calculateDaysInMonth(selectedYear, selectedMonth);
        String preSelectDay = "";
        if (!resetWhileWheel) {
            dayIndex = dayIndex >= maxDays ? maxDays - 1 : dayIndex;
            preSelectDay = dayList.size() > dayIndex ? dayList.get(dayIndex) : DateUtils2.formatNumber(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            Logger3.logForObject(this, "maxDays=" + maxDays + ", preSelectDay=" + preSelectDay);
        }
        dayList.clear();
        // Bounds apply only at the range ends. For example, with start 2010-01-15 and end
        // 2010-03-10, January lists 15 to 31, March lists 1 to 10, and February lists every day.
        if (selectedYear == startYear && selectedMonth == startMonth && selectedYear == endYear && selectedMonth == endMonth) {
            for (int i = startDay; i <= endDay; i++) {
                dayList.add(DateUtils2.formatNumber(i));
            }
        } else if (selectedYear == startYear && selectedMonth == startMonth) {
            for (int i = startDay; i <= maxDays; i++) {
                dayList.add(DateUtils2.formatNumber(i));
            }
        } else if (selectedYear == endYear && selectedMonth == endMonth) {
            for (int i = 1; i <= endDay; i++) {
                dayList.add(DateUtils2.formatNumber(i));
            }
        } else {
            for (int i = 1; i <= maxDays; i++) {
                dayList.add(DateUtils2.formatNumber(i));
            }
        }

        if (!resetWhileWheel) {
            int preSelectDayIndex = dayList.indexOf(preSelectDay);
            dayIndex = ((preSelectDayIndex == -1) ? 0 : preSelectDayIndex);
        }
    }

    /**
     * Lists minHour to maxHour. When choices are kept, the current hour is preselected, using
     * HOUR_OF_DAY in 24-hour mode and HOUR otherwise.
     */
    public final void buildHourList() {
        hourList.clear();
        int currentHour = 0;
        if (!resetWhileWheel) {
            // Calendar.HOUR runs 0 to 11, so at 12 o'clock it gives 0. That value is not in the 1
            // to 12 list, and the choice then falls back to the first hour.
            currentHour = timeMode == TIME_MODE_24 ? Calendar.getInstance().get(Calendar.HOUR_OF_DAY) : Calendar.getInstance().get(Calendar.HOUR);
        }
        for (int i = minHour; i <= maxHour; i++) {
            String hour = DateUtils2.formatNumber(i);
            if (!resetWhileWheel) {
                if (i == currentHour) {
                    selectedHour = hour;
                }
            }
            hourList.add(hour);
        }

        // Ensures selectedHour names a listed hour; for example, the initial empty string becomes
        // the first hour.
        if (hourList.indexOf(selectedHour) == -1) {
            selectedHour = hourList.get(0);
        }

        if (!resetWhileWheel) {
            // The minute is also preselected to now; buildMinuteList keeps it only if it appears
            // in the list it builds.
            this.selectedMinute = DateUtils2.formatNumber(Calendar.getInstance().get(Calendar.MINUTE));
        }
    }

    /**
     * Minutes are bounded only at the ends of the hour range. The first hour starts at minMinute,
     * the last hour ends at maxMinute, and other hours get 0 to 59; with a one-hour range, both
     * bounds apply.
     */
    public final void buildMinuteList(int selectedHour) {
        minuteList.clear();
        if (minHour == maxHour) {
            // Bounds given in reverse are swapped in the fields themselves, so 45 and 15 become
            // the range 15 to 45 from then on.
            if (minMinute > maxMinute) {
                int temp = minMinute;
                minMinute = maxMinute;
                maxMinute = temp;
            }
            for (int i = minMinute; i <= maxMinute; i++) {
                minuteList.add(DateUtils2.formatNumber(i));
            }
        } else if (selectedHour == minHour) {
            for (int i = minMinute; i <= 59; i++) {
                minuteList.add(DateUtils2.formatNumber(i));
            }
        } else if (selectedHour == maxHour) {
            for (int i = 0; i <= maxMinute; i++) {
                minuteList.add(DateUtils2.formatNumber(i));
            }
        } else {
            for (int i = 0; i <= 59; i++) {
                minuteList.add(DateUtils2.formatNumber(i));
            }
        }

        // An old minute that is not in the new list, such as 10 when the list now starts at 30,
        // falls back to the first entry.
        if (minuteList.indexOf(selectedMinute) == -1) {
            selectedMinute = minuteList.get(0);
        }
    }

    /**
     * Base type of the pick listeners
     */
    protected interface OnPickListener {
    }

    public interface OnMonthDayPickListener extends OnPickListener {
    }

    public interface OnYearMonthPickListener extends OnPickListener {
    }

    public interface OnDatePickListener extends OnPickListener {
    }

    /**
     * Used by onOpen in DATE_MODE_NONE, where only hour and minute are reported.
     */
    public interface OnTimePickListener extends OnPickListener {
        void onTimePicked(String hour, String minute);
    }

    /**
     * Listener for wheel changes
     */
    public interface OnWheelListener {
    }
}
