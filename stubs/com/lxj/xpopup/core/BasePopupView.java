// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry serves: a popup view
// that shows its layout over the screen of the activity it belongs to, in that activity's window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen, see-through layer holding the popup's layout (getImplLayoutId), placed by the
 * subclass (centre or bottom). The first show() puts the layout in (initPopupContent) and calls
 * onCreate, then adds the layer on top of the activity's decor view and calls onShow, so that the
 * activity finds the popup's views (a fragment container in it, too); dismiss() takes it off and
 * calls onDismiss. The settings come from the XPopup.Builder the view was bound to, or are the
 * defaults.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Default dim colour behind a popup. */
    public static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the popup's layout in pixels; 0 leaves it unlimited. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the layout sits on the screen; subclasses choose. */
    protected abstract int getPopupGravity();

    /** Puts the popup's layout into this view; called once, before onCreate. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
        }
    }

    /** Called once, after the layout is put into this view, before the first show. */
    protected void onCreate() {
    }

    /** Runs on each show before the popup appears; the first time it puts in the layout and calls onCreate. */
    protected void init() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        init();
        if (implView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) implView.getLayoutParams();
            params.gravity = popupInfo.gravityCenter ? Gravity.CENTER : getPopupGravity();
            if (popupInfo.fullWidth) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            implView.setLayoutParams(params);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        showing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    /** Back press, which reaches the popup while it holds the focus, closes it when the settings allow it. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (implView != null && maxHeight > 0 && implView.getMeasuredHeight() > maxHeight) {
            implView.measure(MeasureSpec.makeMeasureSpec(implView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }

    /**
     * A touch that ends outside the layout closes the popup when the settings allow it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside) {
            boolean inside = implView != null && event.getX() >= implView.getLeft() && event.getX() < implView.getRight()
                    && event.getY() >= implView.getTop() && event.getY() < implView.getBottom();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }
}
