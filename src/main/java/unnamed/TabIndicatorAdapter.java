/*
 * Feeds a MagicIndicator common navigator: getCount sets how many titles it builds, getTitleView
 * makes one title per index, grey and dark when selected, that pages the view pager when tapped,
 * and getIndicator draws a fixed-width rounded pink line under the selected title.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The profile screen's tabs ("资料", and "技能" for skilled users): the same list the pager pages
 * through, so tab i is page i. A tap pages the view pager to that tab.
 */
public class TabIndicatorAdapter extends CommonNavigatorAdapter {
    public final List<String> tabs;
    public final ViewPager viewPager;

    public TabIndicatorAdapter(List<String> tabs, ViewPager viewPager) {
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, so no title views are requested.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(tabs.get(index));
        titleView.setTextSize(16);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#444444"));
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // MODE_EXACTLY draws the line at this width rather than the title's: 15dp in pixels, e.g.
        // 45px at density 3.
        indicator.setLineWidth(15 * context.getResources().getDisplayMetrics().density);
        // A 3dp corner radius, 9px at density 3.
        indicator.setRoundRadius(3 * context.getResources().getDisplayMetrics().density);
        indicator.setColors(Color.parseColor("#EB9FAD"));
        return indicator;
    }
}
