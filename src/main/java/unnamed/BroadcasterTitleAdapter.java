package unnamed;

import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Tabs of the broadcaster page: one title from the fragment's titles for each page in the pager.
 * A tap pages the fragment's view pager to that tab.
 */
public class BroadcasterTitleAdapter extends TitleAdapter {
    public final List<BaseFragment> fragmentList;

    public BroadcasterTitleAdapter(BroadcasterFragment fragment, List<BaseFragment> fragmentList) {
        super(Arrays.asList(BroadcasterFragment.getTitles(fragment)), fragment.viewPager);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
