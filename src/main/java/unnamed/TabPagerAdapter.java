package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.fragment.SkillFragment;

import java.util.List;

/**
 * Pages of a profile: the info page first, then the skill page when the tab list has one. All
 * pages stay alive, so the info page keeps its data while the skill page shows.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<String> tabs;

    public TabPagerAdapter(FragmentManager fm, List<String> tabs, ViewPager viewPager) {
        super(fm);
        this.tabs = tabs;
        viewPager.setOffscreenPageLimit(Math.max(1, tabs.size()));
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return DataFragment.newInstance(tabs.get(position));
        }
        return SkillFragment.newInstance(tabs.get(position));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
