// Part of the stand-in for Android-PickerView, which no registry serves (see PopupOptions): the
// dialog both pickers show.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A bottom dialog with "取消" and "确定" above a row of wheels (NumberPickers). Confirm runs the
 * picker's action with the wheels' positions and closes the dialog; cancel only closes it.
 */
class PickerDialog {
    private final Dialog dialog;
    private final LinearLayout wheels;
    private final View confirmView;

    PickerDialog(Context context, final Runnable onConfirm) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", density);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView confirm = button(context, "确定", density);
        confirm.setOnClickListener(v -> {
            onConfirm.run();
            dialog.dismiss();
        });
        confirmView = confirm;
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.parseColor("#057dff"));
        int padding = (int) (15 * density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Adds a wheel showing the given texts, at the given position. */
    NumberPicker addWheel(String[] values, int position) {
        // The wheel is the platform's NumberPicker, whereas Android-PickerView draws its own
        // WheelView, so the look and scrolling of a wheel differ from the library's.
        NumberPicker picker = new NumberPicker(dialog.getContext());
        setValues(picker, values, position);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Replaces the texts of a wheel; an empty list shows one empty row. */
    static void setValues(NumberPicker picker, String[] values, int position) {
        String[] shown = values.length == 0 ? new String[]{""} : values;
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(Math.max(0, Math.min(position, shown.length - 1)));
    }

    View getConfirmView() {
        return confirmView;
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        dialog.dismiss();
    }

    boolean isShowing() {
        return dialog.isShowing();
    }
}
