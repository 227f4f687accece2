/*
 * Sets up the charm ranking screen with three tabs: total, day and week. Each tab is a
 * CharmListChildFragment for the matching ECloseListType. The tab titles come from a static array
 * that other classes read through getTitleList.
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
import unnamed.CharmFragmentView;
import unnamed.CharmPresenter;
import unnamed.CharmTitleAdapter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class CharmFragment extends BaseMvpFragment<CharmPresenter> implements CharmFragmentView {
    @BindView(R.id.indicator_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_list)
    public ViewPager viewPager;

    /**
     * The order must match the fragment order in setupTabs: total, day, week.
     */
    public static final String[] tabTitles = new String[]{"总榜", "日榜", "周榜"};

    /**
     * Arrays.asList returns a fixed-size view backed by tabTitles, so add or remove throw. A set
     * call would also change the static array that every instance shares.
     */
    public List<String> titleList = Arrays.asList(tabTitles);

    public static List getTitleList(CharmFragment fragment) {
        return fragment.titleList;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_charm;
    }

    @Override
    public CharmPresenter initPresenter() {
        return new CharmPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        setupTabs();
    }

    public final void setupTabs() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CharmListChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL));
        fragmentList.add(new CharmListChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY));
        fragmentList.add(new CharmListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK));
        // A limit of 3 keeps all three ranking pages alive.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragmentList));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CharmTitleAdapter(this));
        indicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and selected page.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
