// Stand-in for HighLight (zhy.com.highlight), a new-user guide library that no registry serves:
// a dim mask over the activity with holes at the highlighted views and a tip layout beside each.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.view.HightLightView;

/**
 * Collects the views to highlight (each with a tip layout, a position callback that places the
 * tip and a shape for the hole) and shows them over the activity's content. By default the mask
 * takes every touch and a tap removes it; in step mode (enableNext) one target shows at a time
 * and next() moves on, removing the guide after the last one. The app calls some settings under
 * two names; both are kept.
 */
public class HighLight {
    private final Context context;
    private final List<ViewPosInfo> viewPosInfos = new ArrayList<>();
    private HightLightView hightLightView;
    private boolean intercept = true;
    private boolean autoRemove = true;
    private boolean next;
    private boolean layoutReported;
    private HighLightInterface.OnClickCallback clickCallback;
    private HighLightInterface.OnRemoveCallback removeCallback;
    private HighLightInterface.OnShowCallback showCallback;
    private HighLightInterface.OnNextCallback nextCallback;
    private HighLightInterface.OnLayoutCallback layoutCallback;

    public HighLight(Context context) {
        this.context = context;
    }

    private ViewGroup anchor() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (ViewGroup) ((Activity) c).findViewById(android.R.id.content) : null;
    }

    /** Whether the mask takes the touches (true) or lets them through. */
    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight setIntercept(boolean intercept) {
        return intercept(intercept);
    }

    /** Whether a tap on the mask removes the guide. */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight setAutoRemove(boolean autoRemove) {
        return autoRemove(autoRemove);
    }

    /** Step mode: one target at a time, moved on by next(). */
    public HighLight enableNext() {
        next = true;
        return this;
    }

    public boolean isNext() {
        return next;
    }

    public HighLight setOnClickListener(HighLightInterface.OnClickCallback callback) {
        clickCallback = callback;
        return this;
    }

    public HighLight setOnRemoveListener(HighLightInterface.OnRemoveCallback callback) {
        removeCallback = callback;
        return this;
    }

    public HighLight setOnShowListener(HighLightInterface.OnShowCallback callback) {
        showCallback = callback;
        return this;
    }

    public HighLight setOnNextListener(HighLightInterface.OnNextCallback callback) {
        nextCallback = callback;
        return this;
    }

    public HighLight setOnLayoutListener(HighLightInterface.OnLayoutCallback callback) {
        layoutCallback = callback;
        return this;
    }

    /**
     * Highlights the view with the given id in the activity, with the tip layout placed by the
     * position callback and the hole drawn by the shape. An id that is not on the screen is
     * skipped.
     */
    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewGroup parent = anchor();
        View view = parent == null ? null : parent.findViewById(viewId);
        if (view != null) {
            addHighLight(view, decorLayoutId, onPosCallback, lightShape);
        }
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewGroup parent = anchor();
        if (parent == null) {
            return this;
        }
        int[] parentLocation = new int[2];
        int[] location = new int[2];
        parent.getLocationInWindow(parentLocation);
        view.getLocationInWindow(location);
        ViewPosInfo info = new ViewPosInfo();
        info.layoutId = decorLayoutId;
        info.view = view;
        info.rectF = new RectF(location[0] - parentLocation[0], location[1] - parentLocation[1],
                location[0] - parentLocation[0] + view.getWidth(), location[1] - parentLocation[1] + view.getHeight());
        info.lightShape = lightShape;
        info.onPosCallback = onPosCallback;
        if (onPosCallback != null) {
            onPosCallback.getPos(parent.getWidth() - info.rectF.right, parent.getHeight() - info.rectF.bottom,
                    info.rectF, info.marginInfo);
        }
        viewPosInfos.add(info);
        return this;
    }

    public HightLightView getHighLightView() {
        return hightLightView;
    }

    public boolean isShowing() {
        return hightLightView != null;
    }

    /**
     * Shows the guide. With a layout listener set, the first show() waits until the screen is
     * laid out and calls the listener, which adds the targets and calls show() again.
     */
    public HighLight show() {
        final ViewGroup parent = anchor();
        if (parent == null || hightLightView != null) {
            return this;
        }
        if (layoutCallback != null && !layoutReported) {
            layoutReported = true;
            parent.post(() -> layoutCallback.onLayouted());
            return this;
        }
        hightLightView = new HightLightView(context, this, viewPosInfos, next);
        hightLightView.setClickable(intercept);
        hightLightView.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick();
            }
            if (autoRemove) {
                remove();
            }
        });
        if (!intercept) {
            hightLightView.setOnClickListener(null);
            hightLightView.setClickable(false);
        }
        parent.addView(hightLightView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (showCallback != null) {
            showCallback.onShow(hightLightView);
        }
        return this;
    }

    /** In step mode, shows the next target, or removes the guide after the last one. */
    public HighLight next() {
        if (hightLightView == null) {
            return this;
        }
        if (!hightLightView.showNext()) {
            remove();
        } else if (nextCallback != null) {
            ViewPosInfo info = hightLightView.getCurrent();
            nextCallback.onNext(hightLightView, info == null ? null : info.view, hightLightView.getCurrentTipView());
        }
        return this;
    }

    public HighLight remove() {
        if (hightLightView == null) {
            return this;
        }
        if (hightLightView.getParent() instanceof ViewGroup) {
            ((ViewGroup) hightLightView.getParent()).removeView(hightLightView);
        }
        hightLightView = null;
        if (removeCallback != null) {
            removeCallback.onRemove();
        }
        return this;
    }

    /**
     * One highlighted view: its bounds in the content view, its tip layout and the tip's margins.
     */
    public static class ViewPosInfo {
        public int layoutId = -1;
        public RectF rectF;
        public MarginInfo marginInfo = new MarginInfo();
        public View view;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    /**
     * Where the tip goes in the content view: a right (bottom) margin other than 0 places it from
     * the right (bottom) edge, otherwise the left (top) margin places it from the left (top) edge.
     */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /**
     * Places the tip: given the target's distance to the right and bottom edges and its bounds,
     * it sets the margins of the tip.
     */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /**
     * Draws the hole for one target on the guide's light bitmap.
     */
    public interface LightShape {
        void shape(Bitmap bitmap, ViewPosInfo viewPosInfo);
    }
}
