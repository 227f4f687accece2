package unnamed;

import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.ngjk.R;

/**
 * Moves the interaction pager's page dot: the dot of the left page is cleared and the dot of the
 * new page checked. Pages without a dot are ignored.
 */
public class InteractionPageChangeListener implements PagerGridLayoutManager.OnPageChangeListener {
    public final InteractionPagerLayout layout;

    public InteractionPageChangeListener(InteractionPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
    }

    @Override
    public void onPageSelected(int pageIndex) {
        if (layout.indicatorLayout.getChildCount() > pageIndex) {
            if (layout.currentPage != pageIndex) {
                layout.indicatorLayout.getChildAt(layout.currentPage).findViewById(R.id.v_dot_indicator_gift).setBackgroundResource(R.drawable.bg_no_check_gift_indicator);
            }
            layout.indicatorLayout.getChildAt(pageIndex).findViewById(R.id.v_dot_indicator_gift).setBackgroundResource(R.drawable.bg_check_gift_indicator);
            layout.currentPage = pageIndex;
        }
    }
}
