/*
 * Shows a room's ranking pages and chooses the set of tabs from the room_type extra. For the type
 * solo it builds four ContributionChildFragment pages, one per ECloseListType, under a Navigator.
 * Any other non-null type gets a contribution page and a charm page under a ContributionNavigator.
 * Both branches pass the same user id and nickname extras to each fragment and keep every page
 * alive through the offscreen limit.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.baselibrary.indicator.ContributionNavigator;
import com.live.jk.baselibrary.indicator.Navigator;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.broadcaster.views.fragment.RoomCharmFragment;
import com.live.jk.broadcaster.views.fragment.RoomContributionListFragment;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.RoomRankPresenter;
import unnamed.RoomRankView;

public class RoomRankActivity extends BaseActivity<RoomRankPresenter> implements RoomRankView {
    @BindView(R.id.indicator_close_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_close_list)
    public ViewPager viewPager;
    /**
     * Set from the intent in init; it stays null when the extra is missing.
     */
    public String roomType;

    @Override
    public int setLayoutRes() {
        return R.layout.rank_activity;
    }

    @Override
    public RoomRankPresenter initPresenter() {
        return new RoomRankPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // Either extra may be null if the caller left it out, and the values are handed to every
        // fragment as read.
        String userId = getIntent().getStringExtra("0x001");
        String nickName = getIntent().getStringExtra("0x025");
        roomType = getIntent().getStringExtra("room_type");
        // With no room_type extra neither branch runs, so no navigator or adapter is set and the
        // pager stays empty. The comparison is exact and case-sensitive: only solo selects the
        // four-tab layout, while Solo or any other value falls to the two-tab branch.
        if (roomType != null) {
            if (roomType.equals("solo")) {
                Navigator indicatorNavigator = new Navigator(this, new String[]{"本场", "亲密日榜", "亲密周榜", "亲密总榜"}, viewPager);
                indicator.setNavigator(indicatorNavigator);
                ViewPagerHelper.bind(indicator, viewPager);

                // Fragments are added in the same order as the four titles: CURRENT, DAY, WEEK,
                // TOTAL. Reordering one list without the other mislabels the tabs.
                List<BaseFragment> fragments = new ArrayList<>();
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_CURRENT, userId, nickName));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, userId, nickName));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, userId, nickName));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, userId, nickName));
                // A limit of 4 covers every page, so none is destroyed when the user jumps from
                // the first tab to the last.
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
            } else {
                // The title order matches the fragments below: the first tab is
                // RoomContributionListFragment and the second is RoomCharmFragment.
                ContributionNavigator indicatorNavigator = new ContributionNavigator(this, new String[]{"贡献榜", "魅力榜"}, viewPager);
                indicator.setNavigator(indicatorNavigator);
                ViewPagerHelper.bind(indicator, viewPager);

                List<BaseFragment> fragments = new ArrayList<>();
                fragments.add(new RoomContributionListFragment(userId, nickName));
                fragments.add(new RoomCharmFragment(userId, nickName));
                // A limit of 2 keeps both pages alive, as in the four-tab branch.
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
            }
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
