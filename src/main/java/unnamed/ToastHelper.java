package unnamed;

/**
 * Another name for the toast helper used by the sign-in and call screens; every call goes to
 * ToastUtils.
 */
public class ToastHelper {
    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void showTip(CharSequence text) {
        ToastUtils.show(text);
    }
}
