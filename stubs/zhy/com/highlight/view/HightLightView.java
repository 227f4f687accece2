// Stand-in for HighLight's HightLightView (zhy.com.highlight), which no registry serves: the mask
// view of a guide.
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;

/**
 * Dims the screen except where the targets' shapes are drawn, and holds each target's tip layout
 * at the margins its position callback gave. In step mode only the current target shows.
 */
public class HightLightView extends FrameLayout {
    /**
     * The dimming colour is fixed in this stub, whereas the HighLight library's view takes its
     * mask colour from the one set on HighLight.
     */
    private static final int MASK_COLOR = 0xCC000000;

    private final HighLight highLight;
    private final List<HighLight.ViewPosInfo> viewPosInfos;
    private final boolean next;
    private final List<View> tipViews = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;

    public HightLightView(Context context, HighLight highLight, List<HighLight.ViewPosInfo> viewPosInfos, boolean next) {
        super(context);
        this.highLight = highLight;
        this.viewPosInfos = viewPosInfos;
        this.next = next;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        for (HighLight.ViewPosInfo info : viewPosInfos) {
            View tip = info.layoutId > 0 ? LayoutInflater.from(context).inflate(info.layoutId, this, false) : null;
            tipViews.add(tip);
            if (tip != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tip.getLayoutParams();
                HighLight.MarginInfo margin = info.marginInfo;
                int horizontal = margin.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT;
                int vertical = margin.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP;
                params.gravity = horizontal | vertical;
                params.leftMargin = (int) margin.leftMargin;
                params.topMargin = (int) margin.topMargin;
                params.rightMargin = (int) margin.rightMargin;
                params.bottomMargin = (int) margin.bottomMargin;
                addView(tip, params);
            }
        }
        showTips();
    }

    public HighLight getHighLight() {
        return highLight;
    }

    private void showTips() {
        for (int i = 0; i < tipViews.size(); i++) {
            View tip = tipViews.get(i);
            if (tip != null) {
                tip.setVisibility(!next || i == current ? VISIBLE : GONE);
            }
        }
        invalidate();
    }

    /** Moves to the next target in step mode; false when there is none. */
    public boolean showNext() {
        if (!next || current + 1 >= viewPosInfos.size()) {
            return false;
        }
        current++;
        showTips();
        return true;
    }

    public HighLight.ViewPosInfo getCurrent() {
        return current < viewPosInfos.size() ? viewPosInfos.get(current) : null;
    }

    public View getCurrentTipView() {
        return current < tipViews.size() ? tipViews.get(current) : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap light = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < viewPosInfos.size(); i++) {
            HighLight.ViewPosInfo info = viewPosInfos.get(i);
            if ((!next || i == current) && info.lightShape != null && info.rectF != null) {
                info.lightShape.shape(light, info);
            }
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(MASK_COLOR);
        canvas.drawBitmap(light, 0, 0, clearPaint);
        canvas.restoreToCount(save);
        light.recycle();
    }
}
