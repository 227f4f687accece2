// Stand-in for Android-PickerView's OptionsPickerView, which no registry serves; kept in the
// unnamed package with the library's other pieces (see PopupOptions).
package unnamed;

import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of one option, or of an option and a sub-option that depends on it (a province, then
 * its cities). Confirming tells the listener the chosen positions (0 for a missing column).
 */
public class OptionsPickerView<T> {
    private final PopupOptions options;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2;
    private PickerDialog dialog;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PopupOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1 == null ? new ArrayList<>() : options1;
        this.options2 = options2;
        dialog = null;
    }

    public void setLinkedPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    private List<T> subOptions(int position) {
        return options2 == null || position >= options2.size() ? null : options2.get(position);
    }

    public void show() {
        if (dialog == null) {
            dialog = new PickerDialog(options.context, this::confirm);
            wheel1 = dialog.addWheel(texts(options1), 0);
            if (options2 != null) {
                wheel2 = dialog.addWheel(texts(subOptions(0)), 0);
                wheel1.setOnValueChangedListener((picker, oldVal, newVal) ->
                        PickerDialog.setValues(wheel2, texts(subOptions(newVal)), 0));
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void confirm() {
        if (options.listener == null || options1.isEmpty()) {
            return;
        }
        int position1 = wheel1.getValue();
        int position2 = wheel2 == null ? 0 : wheel2.getValue();
        options.listener.onPositionChanged(position1, position2, 0, dialog.getConfirmView());
    }
}
