/*
 * Hosts three FortuneListChildFragment pages, for the total, daily and weekly rankings, in a
 * ViewPager with a MagicIndicator tab strip. init builds the pages and gives them to the pager
 * through the child fragment manager. It then binds the indicator to the pager so tab taps and
 * swipes stay in step.
 */
package com.live.jk.broadcaster.views.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FortuneTitleAdapter;
import unnamed.CharmListContract2;
import unnamed.FragmentListAdapter;
import unnamed.FortuneListPresenter;

public class FortuneListFragment extends BaseMvpFragment<FortuneListPresenter> implements CharmListContract2 {
    @BindView(R.id.indicator_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_list)
    public ViewPager viewPager;

    /**
     * One title per page, in the same order as the pages added in setupTabs.
     */
    public static final String[] tabTitles = {"总榜", "日榜", "周榜"};
    public List<String> titles;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_fortunelist;
    }

    @Override
    public FortuneListPresenter initPresenter() {
        return new FortuneListPresenter(this);
    }

    public FortuneListFragment() {
        // Arrays.asList gives a fixed-size list backed by tabTitles, so titles cannot be added or
        // removed.
        titles = Arrays.asList(tabTitles);
    }

    @Override
    public void init() {
        super.init();
        setupTabs();
    }

    public final void setupTabs() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new FortuneListChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL));
        fragments.add(new FortuneListChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY));
        fragments.add(new FortuneListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK));
        // With a limit equal to the page count, every page stays alive once created, so switching
        // tabs does not re-create a page or its list.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new FortuneTitleAdapter(this));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
