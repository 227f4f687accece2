package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the emoji panel's page indicator from the previous page to the selected one.
 */
public class FacePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final FaceFragment fragment;
    public int currentPage;

    public FacePageChangeListener(FaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.indicator.playSwitchAnimation(currentPage, position);
        currentPage = position;
    }
}
