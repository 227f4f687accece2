package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Runnable wrapper, so the idle-state reset and the populate pass can run later as one step.
 */
public class ViewPagerPopulateTask implements Runnable {
    public final ViewPager viewPager;

    public ViewPagerPopulateTask(ViewPager vp) {
        viewPager = vp;
    }

    @Override
    public void run() {
        // Settle into the idle state and lay the pages out again
        viewPager.setScrollState(androidx.viewpager.widget.ViewPager.SCROLL_STATE_IDLE);
        viewPager.populate();
    }
}
