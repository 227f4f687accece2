package unnamed;

/**
 * Another name for the toast helper; show goes to ToastUtils.
 */
public class ToastUtil2 {
    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }
}
