/*
 * Builds the charm ranking's tab strip: one clipping title for each entry of the fragment's title
 * list, and one rounded line indicator sized to the navigator height. Tapping a title sets the
 * fragment's view pager to that index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Tab titles and the pill-shaped indicator of the charm ranking; a tap pages the fragment's view
 * pager to that tab.
 */
public class CharmTitleAdapter extends CommonNavigatorAdapter {
    public final CharmFragment fragment;

    public CharmTitleAdapter(CharmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero, so the navigator draws no tabs instead of failing.
        return CharmFragment.getTitleList(fragment) == null ? 0 : CharmFragment.getTitleList(fragment).size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        // The navigator asks only for index 0 to getCount()-1, so the list is non-null here; each
        // entry is cast to String.
        titleView.setText((String) CharmFragment.getTitleList(fragment).get(index));
        titleView.setTextColor(Color.parseColor("#ffffff"));
        titleView.setClipColor(Color.parseColor("#EB9FAD"));
        titleView.setTextSize(35);
        // Each listener captures its own index, so a title pages to its own tab.
        titleView.setOnClickListener(v -> fragment.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
        // The pill fills the navigator height minus a 1dp border at top and bottom.
        float borderWidth = context.getResources().getDisplayMetrics().density;
        // Example: with density 3.0 and a 90px navigator, the line is 90 - 2 × 3 = 84px tall.
        float lineHeight = navigatorHeight - 2.0f * borderWidth;
        indicator.setLineHeight(lineHeight);
        // A radius of half the height makes both ends fully round.
        indicator.setRoundRadius(lineHeight / 2.0f);
        // Lifting the line by one border width leaves an equal gap above and below it.
        indicator.setYOffset(borderWidth);
        indicator.setColors(Color.parseColor("#ffffff"));
        return indicator;
    }
}
