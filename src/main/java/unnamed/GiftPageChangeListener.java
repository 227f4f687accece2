/*
 * Keeps a gift pager's indicator dots in step with the selected page. Selecting a page unchecks
 * the old dot, checks the new one and stores the index in currentPage. Page-size changes are
 * ignored.
 */
package unnamed;

import com.live.jk.widget.GiftPagerLayout;
import com.live.jk.widget.pager.PagerGridLayoutManager;
import com.live.ngjk.R;

/**
 * PagerGridLayoutManager的页变化监听
 */

public class GiftPageChangeListener implements PagerGridLayoutManager.OnPageChangeListener {
    public final GiftPagerLayout target;

    public GiftPageChangeListener(GiftPagerLayout target) {
        this.target = target;
    }

    @Override
    public void onPageSizeChanged(int pageSize) {

    }

    @Override
    public void onPageSelected(int pageIndex) {
        // An index with no matching indicator child is ignored, and currentPage stays as it was.
        if (target.indicatorLayout.getChildCount() > pageIndex) {
            // When the same page is selected again, the dot is only re-checked, never unchecked
            // first.
            if (target.currentPage != pageIndex) {
                target.indicatorLayout.getChildAt(target.currentPage).findViewById(R.id.v_dot_indicator_gift).setBackgroundResource(R.drawable.bg_no_check_gift_indicator);
            }
            target.indicatorLayout.getChildAt(pageIndex).findViewById(R.id.v_dot_indicator_gift).setBackgroundResource(R.drawable.bg_check_gift_indicator);
            target.currentPage = pageIndex;
        }
    }

}
