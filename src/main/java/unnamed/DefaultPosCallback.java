package unnamed;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Places a guide tip just under its target, starting at the target's horizontal centre. A target
 * spanning 100 to 200 across and 50 to 90 down gives leftMargin 150 and topMargin 90.
 */
public class DefaultPosCallback implements HighLight.OnPosCallback {

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.right - rectF.width() / 2.0F;
        marginInfo.topMargin = rectF.top + rectF.height();
    }
}
