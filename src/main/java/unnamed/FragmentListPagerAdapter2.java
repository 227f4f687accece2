/*
 * Pager adapter backed by a fragment list, with the page count equal to the list size.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter2 extends FragmentPagerAdapter {
    public List<? extends Fragment> fragments;

    public FragmentListPagerAdapter2(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or an out-of-range position yields null instead of throwing. With a null
        // list, getCount reports zero pages.
        if (fragments == null) {
            return null;
        }
        if (position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
