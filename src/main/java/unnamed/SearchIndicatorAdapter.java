/*
 * Feeds a CommonNavigator with one text title per fragment and a fixed-width line under the
 * selected title. The tab count comes from fragments, while each tab's text comes from titles at
 * the same index, so titles needs at least as many entries as fragments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.live.jk.broadcaster.views.activity.SearchActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tabs of the search results ("用户", "房间"): one per result page, titled in the same order. A tap
 * pages the search screen's pager to that tab.
 */
public class SearchIndicatorAdapter extends CommonNavigatorAdapter {
    public final SearchActivity activity;
    public final List<Fragment> fragments;
    public final String[] titles;

    public SearchIndicatorAdapter(SearchActivity activity, List<Fragment> fragments, String[] titles) {
        this.activity = activity;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so getTitleView is never asked for an index.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // An index past the end of titles throws ArrayIndexOutOfBoundsException.
        titleView.setText(titles[index]);
        titleView.setTextSize(16);
        // Grey when not selected and darker grey when selected; the title view switches between
        // the two colours itself.
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#444444"));
        // Each title keeps its own final index, so a tap on the second tab always selects page 1.
        titleView.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line the width set below, whatever the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Converts dp to pixels with the screen density: on a density 3.0 screen the line is 45 px
        // wide and its corner radius is 9 px.
        indicator.setLineWidth(15 * context.getResources().getDisplayMetrics().density);
        indicator.setRoundRadius(3 * context.getResources().getDisplayMetrics().density);
        indicator.setColors(Color.parseColor("#EB9FAD"));
        return indicator;
    }
}
