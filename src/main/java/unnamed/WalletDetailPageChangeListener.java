package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

/**
 * Page changes of the wallet detail pager: only a selected page is passed on, to the activity's
 * onPageSelected. The view binding argument is not kept.
 */
public class WalletDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WalletDetailActivity activity;

    public WalletDetailPageChangeListener(WalletDetailActivity_ViewBinding viewBinding, WalletDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
