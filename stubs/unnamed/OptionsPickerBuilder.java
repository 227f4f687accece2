// Stand-in for Android-PickerView's OptionsPickerBuilder, which no registry serves; kept in the
// unnamed package with the library's other pieces (see PopupOptions).
package unnamed;

import android.content.Context;

/**
 * Builds an options picker that tells the listener the chosen positions.
 */
public class OptionsPickerBuilder {
    private final PopupOptions options = new PopupOptions(PopupOptions.TYPE_PICKER_OPTIONS);

    public OptionsPickerBuilder(Context context, OnPositionChangedListener listener) {
        options.context = context;
        options.listener = listener;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
