/*
 * Click handler for one tab that switches the owning fragment's ViewPager to the page index fixed
 * when the handler was created.
 */
package unnamed;

import android.view.View;

public class TabPageClickListener implements View.OnClickListener {
    public final RoomCharmTabAdapter owner;
    public final int pageIndex;

    public TabPageClickListener(RoomCharmTabAdapter owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View view) {
        owner.fragment.viewPager.setCurrentItem(pageIndex);
    }
}
