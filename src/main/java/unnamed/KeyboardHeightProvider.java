package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard's height with an invisible, zero-width popup that resizes with the
 * keyboard, and reports every change to its observer. start (or init) shows the popup once the
 * activity's window is up; dismiss stops measuring.
 */
public class KeyboardHeightProvider extends PopupWindow {

    /** Receives the keyboard height in pixels; 0 when the keyboard is closed. */
    public interface KeyboardHeightObserver {
        void onKeyboardHeightChanged(int height);
    }

    public final Activity activity;
    public final View popupView;
    public final View parentView;
    public KeyboardHeightObserver observer;
    public int keyboardHeight;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new LinearLayout(activity);
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        parentView = activity.findViewById(android.R.id.content);
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measureKeyboard();
            }
        });
    }

    /** Shows the measuring popup as soon as the activity's window can hold it. */
    public void start() {
        if (!isShowing() && parentView != null) {
            parentView.post(new ShowPopupRunnable(this, parentView));
        }
    }

    public void init() {
        start();
    }

    public void setKeyboardObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    public void setHeightListener(KeyboardHeightObserver observer) {
        setKeyboardObserver(observer);
    }

    public void attachTo(KeyboardHeightObserver observer) {
        setKeyboardObserver(observer);
    }

    public void attachView(KeyboardHeightObserver observer) {
        setKeyboardObserver(observer);
    }

    public void setTargetView(KeyboardHeightObserver observer) {
        setKeyboardObserver(observer);
    }

    /** The keyboard covers what the popup's visible frame leaves of the screen. */
    public final void measureKeyboard() {
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int height = Math.max(0, screenHeight - rect.bottom);
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (observer != null) {
                observer.onKeyboardHeightChanged(height);
            }
        }
    }
}
