/*
 * Supplies tabs for a MagicIndicator CommonNavigator from the fragment's tabTitles list. Each tab
 * is a ClipPagerTitleView with white text and a pink clip colour, and its click goes to a
 * TabPageClickListener carrying the tab index. The indicator is a rounded white line fitted inside
 * the navigator height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.RoomCharmFragment;
import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class RoomCharmTabAdapter extends CommonNavigatorAdapter {
    public final RoomCharmFragment fragment;

    public RoomCharmTabAdapter(RoomCharmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs instead of failing.
        return this.fragment.tabTitles == null ? 0 : this.fragment.tabTitles.size();
    }

    @Override
    
    public IPagerTitleView getTitleView(Context context, int i) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText((String) this.fragment.tabTitles.get(i));
        clipPagerTitleView.setTextColor(Color.parseColor("#ffffff"));
        clipPagerTitleView.setClipColor(Color.parseColor("#EB9FAD"));
        clipPagerTitleView.setTextSize(35.0f);
        clipPagerTitleView.setOnClickListener(new TabPageClickListener(this, i));
        return clipPagerTitleView;
    }

    @Override
    
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
        float borderWidth = DensityUtils.dp2px(context, 1.0d);
        // The line fills the navigator height minus a 1 dp border at top and bottom; a 30 px
        // navigator at 3 px per dp gives a 24 px line.
        float lineHeight = navigatorHeight - (2.0f * borderWidth);
        linePagerIndicator.setLineHeight(lineHeight);
        // A corner radius of half the height gives fully rounded ends, a pill shape.
        linePagerIndicator.setRoundRadius(lineHeight / 2.0f);
        // Offset by one border width, the same gap that was subtracted from the height.
        linePagerIndicator.setYOffset(borderWidth);
        linePagerIndicator.setColors(Color.parseColor("#ffffff"));
        return linePagerIndicator;
    }
}
