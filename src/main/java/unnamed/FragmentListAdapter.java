package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each; all behaviour is in
 * FragmentListPagerAdapter.
 */
public class FragmentListAdapter extends FragmentListPagerAdapter {
    public FragmentListAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
