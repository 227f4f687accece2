package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentListPagerAdapter extends BaseFragmentPagerAdapter {

    public List<BaseMvpFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager2 fm, List<BaseMvpFragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    /**
     * Returns null instead of throwing when the list is null or the position is out of range.
     */
    @Override
    public Fragment getItem(int position) {
        if (null == fragments) {
            return null;
        }

        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
