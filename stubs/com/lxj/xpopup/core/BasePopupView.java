// Stand-in for XPopup's BasePopupView (com.lxj.xpopup), which no registry serves: a popup view
// that shows its layout in a dialog window of its own.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A full-screen, see-through layer holding the popup's layout (getImplLayoutId), placed by the
 * subclass (centre or bottom). The first show() puts the layout in (initPopupContent) and calls
 * onCreate, then opens the layer in a dialog window and calls onShow; dismiss() closes it and
 * calls onDismiss. The settings come from the XPopup.Builder the view was bound to, or are the
 * defaults.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Default dim colour behind a popup. */
    public static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private Dialog dialog;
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
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.setOnCancelListener(d -> dismiss());
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        Window window = dialog.getWindow();
        if (window != null && !popupInfo.isRequestFocus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        showing = true;
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            dialog = null;
            created = false;
        }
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
