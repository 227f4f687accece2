/*
 * Feeds a MagicIndicator common navigator from the ranking fragment's own fields: the title list
 * gives the count and texts, and the view pager is read at each tap. Titles are white clip views
 * and the indicator is a rounded white bar nearly as tall as the navigator, so the selected title
 * sits inside it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.RoomContributionListFragment;
import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * The total, day and week tabs of the room contribution ranking, in the order of the fragment's
 * tabTitleList. A tap pages the fragment's view pager to that tab.
 */
public class TabTitleAdapter extends CommonNavigatorAdapter {
    public final RoomContributionListFragment fragment;

    public TabTitleAdapter(RoomContributionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Read at each call, so the count follows whatever list the fragment holds; null gives
        // none.
        return fragment.tabTitleList == null ? 0 : fragment.tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(fragment.tabTitleList.get(index));
        titleView.setTextColor(Color.parseColor("#ffffff"));
        // The part of the title over the white bar is drawn in this pink, so the selected title
        // stays readable.
        titleView.setClipColor(Color.parseColor("#EB9FAD"));
        titleView.setTextSize(35);
        titleView.setOnClickListener(v -> fragment.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A white pill behind the selected title, the navigator's height less 1dp above and below.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
        float borderWidth = context.getResources().getDisplayMetrics().density;
        float lineHeight = navigatorHeight - 2 * borderWidth;
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight / 2);
        indicator.setYOffset(borderWidth);
        indicator.setColors(Color.parseColor("#ffffff"));
        return indicator;
    }
}
