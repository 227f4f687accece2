package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.widget.BagPagerLayout;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.ngjk.R;

/**
 * Page listener of two pagers: the personal page's tab pager, which is measured again for the
 * new page, and the bag's gift grid, whose indicator dot follows the selected page.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener, PagerGridLayoutManager.OnPageChangeListener {
    public final PersonalActivity activity;
    public final BagPagerLayout bagLayout;

    public PageChangeListener(PersonalActivity activity) {
        this.activity = activity;
        this.bagLayout = null;
    }

    public PageChangeListener(BagPagerLayout bagLayout) {
        this.activity = null;
        this.bagLayout = bagLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
    }

    @Override
    public void onPageSelected(int position) {
        if (activity != null) {
            activity.viewPager.requestLayout();
            return;
        }
        // Pages with no indicator dot are ignored; the previous dot is cleared, the new one set.
        if (bagLayout.indicatorLayout.getChildCount() <= position) {
            return;
        }
        if (bagLayout.pageIndex != position && bagLayout.pageIndex < bagLayout.indicatorLayout.getChildCount()) {
            bagLayout.indicatorLayout.getChildAt(bagLayout.pageIndex).findViewById(R.id.v_dot_indicator_gift)
                    .setBackgroundResource(R.drawable.bg_no_check_gift_indicator);
        }
        bagLayout.indicatorLayout.getChildAt(position).findViewById(R.id.v_dot_indicator_gift)
                .setBackgroundResource(R.drawable.bg_check_gift_indicator);
        bagLayout.pageIndex = position;
    }
}
