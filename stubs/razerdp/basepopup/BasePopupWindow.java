// Stand-in for BasePopup 2.x's BasePopupWindow (razerdp.basepopup). Only 3.x is served, and the
// app is written for 2.x (onCreateContentView), so this is a small working replacement with the
// members the app calls, built on android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * A popup over the whole window of its activity: a mask in the background colour (dim by default)
 * with the content view (onCreateContentView, made once in the constructor) placed by the popup
 * gravity, at a given position, or under an anchor view. A touch on the mask closes it unless
 * outside-dismiss is off, and back closes it unless back-press is off. The show and dismiss
 * animations, when given, run on the content. A popup made with a context that is no activity
 * shows over the activity last resumed. Content placed at a position stays within the screen. The
 * app calls several settings under more than one name; each name is kept.
 */
public abstract class BasePopupWindow {
    private static final int DEFAULT_BACKGROUND = 0x8F000000;

    private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);
    private static WeakReference<Application> tracking = new WeakReference<>(null);

    private final Context context;
    private final PopupWindow popupWindow;
    private final MaskLayout maskView;
    private final View contentView;
    private int popupGravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean dismissing;
    private PopupWindow.OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        trackActivities(context);
        maskView = new MaskLayout(context);
        maskView.setBackgroundColor(DEFAULT_BACKGROUND);
        popupWindow = new PopupWindow(maskView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> {
            dismissing = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        contentView = onCreateContentView();
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity);
            maskView.addView(contentView, params);
            contentView.setClickable(true);
        }
        maskView.setFocusableInTouchMode(true);
        maskView.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !backPressEnable);
        maskView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && outSideDismiss) {
                dismiss();
            }
            return true;
        });
    }

    /** The popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    /** Animation of the content when the popup shows; none by default. */
    public Animation onCreateShowAnimation() {
        return null;
    }

    /** Animation of the content before the popup closes; none by default. */
    public Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(maskView.getContext()).inflate(layoutId, maskView, false);
    }

    /** The activity the popup shows over (for an application context, the one last resumed). */
    public Activity getContext() {
        return findActivity(context);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    /** The mask colour behind the content; 0 makes it clear. */
    public BasePopupWindow setBackgroundColor(int color) {
        maskView.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        placeContent(gravity, 0, 0);
        return this;
    }

    /** Whether a touch on the mask closes the popup. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /**
     * Lets touches outside the content reach the screen behind it. The mask then only covers the
     * content, so outside-dismiss has nothing to catch.
     */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        popupWindow.setWidth(touchable ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(touchable ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(!touchable);
        return this;
    }

    public BasePopupWindow setGravity(int gravity) {
        return setPopupGravity(gravity);
    }

    public BasePopupWindow setDialogGravity(int gravity) {
        return setPopupGravity(gravity);
    }

    public BasePopupWindow setOutsideCancelable(boolean cancelable) {
        return setOutSideDismiss(cancelable);
    }

    public BasePopupWindow setCanceledOnTouchOutside(boolean cancelable) {
        return setOutSideDismiss(cancelable);
    }

    /** Whether back closes the popup. */
    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setCancelable(boolean cancelable) {
        return setBackPressEnable(cancelable);
    }

    public BasePopupWindow setBgColor(int color) {
        return setBackgroundColor(color);
    }

    /** Dims the screen behind the content (the default) or leaves it clear. */
    public BasePopupWindow setDimEnable(boolean dim) {
        return setBackgroundColor(dim ? DEFAULT_BACKGROUND : Color.TRANSPARENT);
    }

    public BasePopupWindow setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    /** Width of the content in pixels. */
    public BasePopupWindow setPopupWidth(int width) {
        if (contentView != null) {
            contentView.getLayoutParams().width = width;
            contentView.requestLayout();
        }
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        return setPopupWidth(width);
    }

    public BasePopupWindow setDialogWidth(int width) {
        return setPopupWidth(width);
    }

    /** Height of the content in pixels. */
    public BasePopupWindow setPopupHeight(int height) {
        if (contentView != null) {
            contentView.getLayoutParams().height = height;
            contentView.requestLayout();
        }
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        return setPopupHeight(height);
    }

    public BasePopupWindow setDialogHeight(int height) {
        return setPopupHeight(height);
    }

    /** Largest height of the content in pixels. */
    public BasePopupWindow setMaxHeight(int maxHeight) {
        maskView.maxContentHeight = maxHeight;
        maskView.requestLayout();
        return this;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the content placed by the popup gravity. */
    public void showPopupWindow() {
        placeContent(popupGravity, 0, 0);
        show(Gravity.NO_GRAVITY, 0, 0);
    }

    public void show() {
        showPopupWindow();
    }

    public void showDialog() {
        showPopupWindow();
    }

    public void showAsPopup(View anchorView) {
        showPopupWindow(anchorView);
    }

    /**
     * Shows the content with its top left corner at x, y of the window, moved back inside the
     * screen where it would cross its right or bottom edge.
     */
    public void showPopupWindow(int x, int y) {
        if (contentView != null) {
            android.util.DisplayMetrics screen = maskView.getResources().getDisplayMetrics();
            contentView.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
            x = Math.max(0, Math.min(x, screen.widthPixels - contentView.getMeasuredWidth()));
            y = Math.max(0, Math.min(y, screen.heightPixels - contentView.getMeasuredHeight()));
        }
        placeContent(Gravity.TOP | Gravity.START, x, y);
        show(Gravity.TOP | Gravity.START, x, y);
    }

    /** Shows the content just under the anchor view, at its left edge. */
    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        placeContent(Gravity.TOP | Gravity.START, location[0], location[1] + anchorView.getHeight());
        show(Gravity.TOP | Gravity.START, location[0], location[1] + anchorView.getHeight());
    }

    private void placeContent(int gravity, int x, int y) {
        if (contentView == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = gravity;
        params.leftMargin = x;
        params.topMargin = y;
        contentView.setLayoutParams(params);
    }

    private void show(int gravity, int x, int y) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        View parent = activity.getWindow().getDecorView();
        boolean wrap = popupWindow.getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT;
        if (wrap) {
            placeContent(Gravity.TOP | Gravity.START, 0, 0);
            popupWindow.showAtLocation(parent, gravity == Gravity.NO_GRAVITY ? popupGravity : gravity, x, y);
        } else {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
        maskView.requestFocus();
        Animation animation = onCreateShowAnimation();
        if (animation != null && contentView != null) {
            contentView.startAnimation(animation);
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    /** Closes the popup, after the dismiss animation when there is one. */
    public void dismiss() {
        if (!popupWindow.isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null || contentView == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                contentView.post(popupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return resumedActivity.get();
    }

    /** Remembers the activity last resumed, for popups made with the application context. */
    private static void trackActivities(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (app == tracking.get() || !(app instanceof Application)) {
            return;
        }
        tracking = new WeakReference<>((Application) app);
        resumedActivity = new WeakReference<>(null);
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumedActivity.get() == activity) {
                    resumedActivity = new WeakReference<>(null);
                }
            }
        });
        Activity own = findActivity(context);
        if (own == null) {
            own = runningActivity((Application) app);
        }
        if (own != null) {
            resumedActivity = new WeakReference<>(own);
        }
    }

    /**
     * The activity resumed before tracking began (the first popup may come after it), asked of
     * the framework's activity records; null when they cannot be read.
     */
    private static Activity runningActivity(Application app) {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            java.lang.reflect.Field activities = threadClass.getDeclaredField("mActivities");
            activities.setAccessible(true);
            for (Object record : ((java.util.Map<?, ?>) activities.get(thread)).values()) {
                java.lang.reflect.Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                java.lang.reflect.Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (!paused.getBoolean(record) && activity != null && activity.getApplication() == app
                        && !activity.isFinishing()) {
                    return activity;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * The full-window mask; it keeps the content within the largest height set.
     */
    private static class MaskLayout extends FrameLayout {
        int maxContentHeight;

        MaskLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (maxContentHeight > 0 && getChildCount() > 0) {
                View content = getChildAt(0);
                if (content.getMeasuredHeight() > maxContentHeight) {
                    content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(maxContentHeight, MeasureSpec.EXACTLY));
                }
            }
        }
    }

    /**
     * Told when the popup has closed.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
