/*
 * Hosts three ranking tabs for one user: total, weekly and monthly. Each tab is a
 * CloseListChildFragment built with the same user id and name from the launching Intent. A
 * MagicIndicator with ContributionNavigator draws the tab titles, and ViewPagerHelper keeps it in
 * step with the ViewPager's page changes. The back button finishes the activity.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.baselibrary.indicator.ContributionNavigator;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CloseListPageView;
import unnamed.CloseListPresenter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class CloseListActivity extends BaseActivity<CloseListPresenter> implements CloseListPageView {

    @BindView(R.id.indicator_close_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_close_list)
    public ViewPager viewPager;


    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_list;
    }

    @Override
    public CloseListPresenter initPresenter() {
        return new CloseListPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        String userId = getIntent().getStringExtra("0x001");
        String userName = getIntent().getStringExtra("0x025");
        // The titles are positional, so their order must match the fragments added below (TOTAL,
        // WEEK, then MONTH) or a tab label will sit over the wrong list.
        indicator.setNavigator(new ContributionNavigator(this, new String[]{"亲密总榜", "亲密周榜", "亲密月榜"}, viewPager));
        ViewPagerHelper.bind(indicator, viewPager);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, userId, userName));
        fragments.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, userId, userName));
        fragments.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_MONTH, userId, userName));
        // Setting the limit to the fragment count, 3, keeps every page within range of any current
        // page. As a result, switching tabs never tears down a neighbouring page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
    }


    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
