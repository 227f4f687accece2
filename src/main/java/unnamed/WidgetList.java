/*
 * Growable array of constraint widgets that starts with four slots.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.Arrays;

/**
 * 列表
 *
 */
public class WidgetList extends ConstraintWidget{
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int size = 0;

    public WidgetList() {}

    public void add(ConstraintWidget widget) {
        if (size +1 > widgets.length) {
            // Capacity doubles when the array is full; for example, the fifth add grows the array
            // from 4 slots to 8.
            widgets = Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[size] = widget;
        size +=1;
    }

    public void clear() {
        // Resets only the count; the old references stay in the array until they are overwritten.
        size = 0;
    }

}
