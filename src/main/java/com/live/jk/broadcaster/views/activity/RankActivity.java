/*
 * Shows two ranking pages in a ViewPager under a MagicIndicator tab strip: a CharmFragment and a
 * FortuneListFragment. init pairs a ContributionNavigator holding two tab titles with the pager
 * and binds indicator and pager so that scrolling one moves the other. It then installs the
 * fragments. The back view finishes the activity.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.baselibrary.indicator.ContributionNavigator;
import com.live.jk.broadcaster.views.fragment.CharmFragment;
import com.live.jk.broadcaster.views.fragment.FortuneListFragment;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.RankPresenter;
import unnamed.RankView;

public class RankActivity extends BaseActivity<RankPresenter> implements RankView {
    @BindView(R.id.indicator_close_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_close_list)
    public ViewPager viewPager;

    @Override
    public int setLayoutRes() {
        return R.layout.rank_activity;
    }

    @Override
    public RankPresenter initPresenter() {
        return new RankPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The title array order must match the fragment list order below: the first title labels
        // CharmFragment and the second labels FortuneListFragment.
        ContributionNavigator indicatorNavigator = new ContributionNavigator(this, new String[]{"魅力榜", "财富榜"}, viewPager);
        indicator.setNavigator(indicatorNavigator);
        ViewPagerHelper.bind(indicator, viewPager);

        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new CharmFragment());
        fragments.add(new FortuneListFragment());
        // Setting the limit to the page count, 2, keeps both fragments alive when switching tabs
        // instead of recreating the one off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
