/*
 * Styles one pager title tab on selection changes. Selecting it sets the title to 16sp and shows
 * the indicator image. Deselecting hides the indicator and sets the title to 12sp. The text stays
 * white in both states, and the empty scroll-progress callbacks mean the size change happens at
 * once rather than following the swipe.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SelectedTitleStyler implements CommonPagerTitleView.OnPagerTitleChangeListener {

    public final TextView titleView;
    public final ImageView indicatorView;

    public SelectedTitleStyler(ContributionTitleAdapter contributionTitleAdapter, TextView titleView, ImageView indicatorView) {
        this.titleView = titleView;
        this.indicatorView = indicatorView;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(16);
        indicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // INVISIBLE, unlike GONE, keeps the indicator's layout space, so the tab's measured size
        // does not change when it loses selection.
        indicatorView.setVisibility(View.INVISIBLE);
        titleView.setTextSize(12);
        titleView.setTextColor(Color.WHITE);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }
}
