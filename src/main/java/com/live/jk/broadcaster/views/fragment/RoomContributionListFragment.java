/*
 * Hosts a room's contribution rankings as three swipeable tabs. init builds a ViewPager of three
 * RoomContributionChildRankingFragment pages, for the total, day and week periods, each given the
 * same user id and name. It then attaches a MagicIndicator tab strip driven by TabTitleAdapter and
 * keeps the strip and pager in step with ViewPagerHelper. The id and name come from the
 * constructor and are saved in the arguments bundle so that onCreate can restore them after
 * re-creation.
 */
package com.live.jk.broadcaster.views.fragment;

import android.os.Bundle;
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
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.RoomContributionListPresenter;
import unnamed.RoomContributionListView;
import unnamed.TabTitleAdapter;

public class RoomContributionListFragment extends BaseMvpFragment<RoomContributionListPresenter> implements RoomContributionListView {

    @BindView(R.id.indicator_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_list)
    public ViewPager viewPager;

    /**
     * The titles are listed in the same order as the pages added in initViewPager: total, day and
     * week.
     */
    public final static String[] tabTitles = {"总榜", "日榜", "周榜"};
    /**
     * Arrays.asList returns a fixed-size list backed by the array, so add and remove throw
     * UnsupportedOperationException.
     */
    public List<String> tabTitleList = Arrays.asList(tabTitles);
    public String userId;
    public String userName;

    public RoomContributionListFragment(String userId,String name) {
        this.userId = userId;
        this.userName = name;
        Bundle arguments = new Bundle();
        arguments.putString("userId", this.userId);
        arguments.putString("userName", this.userName);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public RoomContributionListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment was built without arguments.
        userId = requireArguments().getString("userId");
        userName = requireArguments().getString("userName");
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_fortunelist;
    }

    @Override
    public RoomContributionListPresenter initPresenter() {
        return new RoomContributionListPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        initViewPager();
    }

    public final void initViewPager() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Page order must match tabTitles; otherwise a tab would show another period's ranking.
        fragmentList.add(new RoomContributionChildRankingFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL,userId,userName));
        fragmentList.add(new RoomContributionChildRankingFragment(ECloseListType.CLOSE_LIST_TYPE_DAY,userId,userName));
        fragmentList.add(new RoomContributionChildRankingFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK,userId,userName));

        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // does not rebuild a page.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The child fragment manager nests the pages inside this fragment, so they follow its
        // lifecycle.
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragmentList));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new TabTitleAdapter(this));
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

}
