/*
 * Tracks soft keyboard visibility for an activity by listening to global layouts of the first
 * child of its content view. It compares the window's visible height with the root view height.
 * Only a change in the derived state is sent to the listener, and the first layout always reports.
 * A static map holds one observer per listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * 监听软键盘的显示与隐藏
 */
public class SoftKeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public View contentView;
    public SoftKeyboardListener listener;
    /**
     * Null until the first layout, which makes the first check report whatever state it finds.
     */
    public Boolean lastVisible = null;
    public float density;

    public SoftKeyboardObserver(Activity activity, SoftKeyboardListener listener) {
        this.listener = listener;
        contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        density = activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        // r will be populated with the visible area of the window.
        contentView.getWindowVisibleDisplayFrame(r);

        // get the root view height and calculate the difference with the visible area in r
        int height = contentView.getRootView().getHeight();
        // diff is the height that is not in the visible frame, and dividing by density gives dp.
        // For example, a 2000 px root with a 1200 px visible frame at density 2.5 gives 320 dp,
        // which is over 200, so the keyboard counts as visible.
        int diff = height - (r.bottom - r.top);
        boolean isVisible = (diff / density) > 200;

        // After release the listener is null, so a layout pass that is already queued reports
        // nothing.
        if (listener != null) {
            if (lastVisible == null || isVisible != lastVisible) {
                lastVisible = isVisible;
                listener.onToggleSoftKeyboard(isVisible);
            }
        }

    }

    public static HashMap<SoftKeyboardListener, SoftKeyboardObserver> listeners = new HashMap<>();

    /**
     * 为activity中的布局注册监听器监听软键盘状态
     */
    public static void attach(Activity activity, SoftKeyboardListener listener) {
        // Detaching first removes the earlier observer's layout listener, so the old observer does
        // not keep reporting after its map entry is replaced.
        detach(listener);
        listeners.put(listener, new SoftKeyboardObserver(activity, listener));
    }

    public static void detach(SoftKeyboardListener listener) {
        if (listeners.containsKey(listener)) {
            SoftKeyboardObserver observer = listeners.get(listener);
            observer.release();
            listeners.remove(listener);
        }
    }

    public final void release() {
        // Clears the listener before unregistering, so no further callbacks reach it.
        listener = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface SoftKeyboardListener {
        void onToggleSoftKeyboard(boolean visible);
    }

}
