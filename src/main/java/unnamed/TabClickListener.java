/*
 * Click handler that moves the adapter's fragment's ViewPager to the tab position fixed when the
 * listener was created.
 */
package unnamed;

import android.view.View;

public class TabClickListener implements View.OnClickListener{
    public final int position;
    public final FortuneTitleAdapter adapter;

    public TabClickListener(FortuneTitleAdapter adapter, int position) {
        this.adapter=adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewPager.setCurrentItem(position);
    }
}
