package com.live.jk.baselibrary.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Line under the selected tab of the home tab bars; all drawing is LinePagerIndicator's.
 */
public class WyLinePagerIndicator extends LinePagerIndicator {
    public WyLinePagerIndicator(Context context) {
        super(context);
    }
}
