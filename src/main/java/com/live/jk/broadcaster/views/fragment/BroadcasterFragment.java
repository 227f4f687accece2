/*
 * Builds the broadcaster tab only after the presenter loads the user's info. onUserInfoLoaded
 * saves that info, then chooses two tabs and their fragments by the anchor certification flag. The
 * navigator's title adapter reads the chosen titles through getTitles. The rank and search icons
 * open their activities.
 */
package com.live.jk.broadcaster.views.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterTitleAdapter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.UserEntity;
import unnamed.UserListView;

public class BroadcasterFragment extends BaseMvpFragment<UserEntity> implements UserListView {
    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;
    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;

    /**
     * Null until onUserInfoLoaded runs, and read by the title adapter through getTitles.
     */
    public String[] titles;

    public static String[] getTitles(BroadcasterFragment fragment) {
        return fragment.titles;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcaster;
    }

    @Override
    public UserEntity initPresenter() {
        // The presenter here is typed as UserEntity. init calls its loadUserInfo.
        return new UserEntity(this);
    }

    @Override
    public void init() {
        super.init();
        presenter.loadUserInfo();
    }

    /**
     * Example: a flag of "Y" gives the tabs user and broadcaster. Any other value gives recommend
     * and new, and there only the recommend page gets a title, so only it can show the end-of-list
     * popup.
     */
    public void onUserInfoLoaded(UserInfoResponse userInfo) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        List<BaseFragment> fragmentList = new ArrayList<>();

        // The user info is saved before branching, so it is stored whichever tabs are chosen.
        UserManager.getInstance().saveUserInfo(userInfo);
        if (!userInfo.getAnchor_certification_flg().equals("Y")) {//用户不是主播
            titles = new String[]{"推荐", "新人"};
            fragmentList.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_RECOMMEND, titles[0]));
            fragmentList.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_NEW));
            // A limit of 2 keeps both pages alive, so swiping does not reload their lists.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragmentList));
        } else {//用户是主播
            titles = new String[]{"用户", "主播"};
            fragmentList.add(new BroadCastUserFragment("user"));
            fragmentList.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_RECOMMEND));
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragmentList));
        }
        // The title adapter is built after titles is set, because it reads the titles through
        // getTitles.
        commonNavigator.setAdapter(new BroadcasterTitleAdapter(this, fragmentList));
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(commonNavigator);

    }

    @OnClick(R.id.iv_rank)
    public void clickRank() {
        launchActivity(RankActivity.class);
    }

    @OnClick(R.id.iv_search_broadcaster_main)
    public void clickSearch() {
        launchActivity(SearchActivity.class);
    }
}
