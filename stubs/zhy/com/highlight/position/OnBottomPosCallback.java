// Stand-in for HighLight's OnBottomPosCallback (zhy.com.highlight), which no registry serves.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Puts the tip under the target, at its left edge, offset pixels lower.
 */
public class OnBottomPosCallback implements HighLight.OnPosCallback {
    private final float offset;

    public OnBottomPosCallback() {
        this(0);
    }

    public OnBottomPosCallback(float offset) {
        this.offset = offset;
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.left;
        marginInfo.topMargin = rectF.bottom + offset;
    }
}
