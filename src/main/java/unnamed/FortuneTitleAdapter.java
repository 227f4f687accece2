/*
 * Supplies the tab titles and the selection indicator for a magic-indicator navigator over the
 * fortune list fragment. The tab count and labels are read live from the fragment's titles list.
 * Each tab gets a click listener that carries its index. The indicator is a rounded pill that
 * fills the navigator height, less a one-dp border at top and bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.live.jk.broadcaster.views.fragment.FortuneListFragment;
import com.live.ngjk.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class FortuneTitleAdapter extends CommonNavigatorAdapter {
    public final FortuneListFragment fragment;

    public FortuneTitleAdapter(FortuneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null titles list reports zero tabs instead of throwing.
        return fragment.titles == null ? 0 : fragment.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText((String) fragment.titles.get(index));
        clipPagerTitleView.setTextColor(Color.parseColor("#ffffff"));
        clipPagerTitleView.setClipColor(Color.parseColor("#EB9FAD"));
        clipPagerTitleView.setTextSize(35);
        // The index is captured per tab, so each click listener knows which page it stands for.
        clipPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Worked example: with a 40px navigator height and 1dp equal to 3px, the line is 40 - 2*3
        // = 34px tall. Its corner radius is 17px, so the ends are fully round, and it is offset by
        // 3px.
        float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
        float borderWidth = DensityUtils.dip2px(context, 1.0D);
        float lineHeight = navigatorHeight - 2.0f * borderWidth;
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight / 2.0F);
        indicator.setYOffset(borderWidth);
        indicator.setColors(Color.parseColor("#ffffff"));
        return indicator;
    }
}
