/*
 * Handles a minute wheel selection: it stores the minute string at the chosen position on the
 * picker and, when a wheel listener is set, reports the position and minute to it.
 */
package unnamed;

import cn.qqtheme.framework.widget.WheelView;

public class WheelSelectionListener implements WheelView.OnItemSelectListener {
   public final DateTimeWheelPicker picker;

    public WheelSelectionListener(DateTimeWheelPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSelected(int position) {
        // The position indexes the picker's minute list, so it must lie within that list's bounds.
        DateTimeWheelPicker.setSelectedMinute(picker, (String) DateTimeWheelPicker.getMinuteList(picker).get(position));
        if (DateTimeWheelPicker.getOnWheelListener(picker) != null) {
            // The registered listener must be a PickerWheelHandler, because it is cast to that
            // type before being called.
            DateTimeWheelPicker.OnWheelListener listener = DateTimeWheelPicker.getOnWheelListener(picker);
            String selectedMinute = DateTimeWheelPicker.getSelectedMinute(picker);
            ((PickerWheelHandler) listener).onMinuteWheeled(position, selectedMinute);
        }
    }
}
