// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which no
// registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the navigator, so an indicator can be drawn under it.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
