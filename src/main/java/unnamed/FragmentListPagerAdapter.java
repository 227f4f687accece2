/*
 * Pager adapter over a caller-supplied fragment list held by reference; a null list yields no
 * pages.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<? extends Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        if (null == fragments) {
            return null;
        }

        // Out-of-range positions return null instead of throwing.
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
