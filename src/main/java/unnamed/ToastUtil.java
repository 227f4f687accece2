package unnamed;

import android.content.Context;

/**
 * Another name for the toast helper used by the room screens; every call goes to ToastUtils.
 */
public class ToastUtil {
    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToast(Context context, CharSequence text) {
        ToastUtils.showToast(context, text);
    }

    public static void showShortToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void showSuccessToast(CharSequence text) {
        ToastUtils.show(text);
    }
}
