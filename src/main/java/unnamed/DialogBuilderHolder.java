/*
 * Holds one PopupOptions set up with a context and a position listener, and builds
 * OptionsPickerView instances from it.
 */
package unnamed;

import android.content.Context;

public class DialogBuilderHolder {

    public PopupOptions builder;

    public DialogBuilderHolder(Context context, OnPositionChangedListener onPositionChangedListener) {
        builder = new PopupOptions(1);
        builder.context = context;
        builder.listener = onPositionChangedListener;
    }

    // T 为选项数据的类型
    public <T> OptionsPickerView<T> build() {
         OptionsPickerView<T> pvOptions;
         pvOptions = new OptionsPickerView<>(builder);
         return pvOptions;
    }

}
