/*
 * Runs the search screen. On entry it loads the saved search history from preferences and shows it
 * as clickable tags, hiding the history panel when there is none. It also builds a two-page
 * results pager (users, rooms) with a tab indicator, and the pager starts hidden. Key presses,
 * text changes and tag taps go to listener objects built with this activity, which reach its state
 * through the static accessors. Follow and unfollow taps in the user list go to the presenter.
 * follow and unfollow then change that user's relationship status in place and redraw the row.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;
import com.live.jk.manager.user.EContactType;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.FlowItemClickListener;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PrefsManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchIndicatorAdapter;
import unnamed.SearchKeyListener;
import unnamed.FragmentListPagerAdapter;
import unnamed.SearchPresenter;
import unnamed.SearchRoomFragment;
import unnamed.SearchTextWatcher;
import unnamed.SearchUserAdapter;
import unnamed.SearchUserFragment;
import unnamed.SearchView;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    @BindView(R.id.et_search)
    public EditText etInput;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.rel_search_history)
    public RelativeLayout relSearchHistory;
    @BindView(R.id.aut_flow)
    public AutoFlowLayout autoFlowLayout;
    /**
     * Never null once init has run. Shared with the listener objects through getSearchHistory, and
     * clearHistory empties it in place.
     */
    public List<String> searchHistory;
    public SearchRoomFragment roomFragment;
    public SearchUserFragment userFragment;
    /**
     * Backs searchUserAdapter. Both click handlers index into it by adapter position, so its order
     * must match the adapter's rows.
     */
    public List<SearchUserResponse> userList = new ArrayList<>();
    public SearchUserAdapter searchUserAdapter;

    /**
     * These static accessors let the helper listener classes reach the activity's fields and
     * setHistoryAdapter without holding them separately.
     */
    public static List getSearchHistory(SearchActivity activity) {
        return activity.searchHistory;
    }

    public static void updateHistory(SearchActivity activity, List list) {
        activity.setHistoryAdapter(list);
    }

    public static SearchUserFragment getUserFragment(SearchActivity activity) {
        return activity.userFragment;
    }

    public static SearchRoomFragment getRoomFragment(SearchActivity activity) {
        return activity.roomFragment;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return false;
    }

    @Override
    public void init() {
        super.init();
        ImmersionBar.with(this).init();
        // The results pager starts hidden, so on entry only the search box and the history are
        // visible.
        viewPager.setVisibility(View.GONE);


        //获取搜索历史数据
        searchHistory = PrefsManager.getInstance().getDataList("SEARCH_HISTORY");
        // A null result becomes an empty list, so the size check below and the later clear and add
        // calls need no null test.
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        if (searchHistory.size() <= 0) {//若历史记录为0则隐藏
            relSearchHistory.setVisibility(View.GONE);
        }
        roomFragment = new SearchRoomFragment();
        userFragment = new SearchUserFragment();


        searchUserAdapter = new SearchUserAdapter(userList);


        // The list order fixes the page order: index 0 is users and index 1 is rooms, which must
        // line up with mTitle.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(userFragment);
        fragmentList.add(roomFragment);

        etInput.setOnKeyListener(new SearchKeyListener(this));
        etInput.addTextChangedListener(new SearchTextWatcher(this));


        searchUserAdapter.addChildClickViewIds(R.id.ll_friend_search, R.id.ll_attention_search, R.id.ll_no_attention_search);
        searchUserAdapter.setOnItemChildClickListener(this);
        searchUserAdapter.setOnItemClickListener(this);

        // The limit equals the page count (2), so both result fragments stay alive while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList));


        String[] mTitle = new String[]{"用户", "房间"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new SearchIndicatorAdapter(this, fragmentList, mTitle));
        // Binding makes the indicator follow the pager's scrolling and selection, while the
        // navigator supplies the tab views.
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(commonNavigator);

        setHistoryAdapter(searchHistory);
        //点击了历史记录的文字根据文字来进行搜索
        autoFlowLayout.setOnItemClickListener(new FlowItemClickListener(this));

    }

    /**
     * Builds a fresh adapter on each call, so the given list replaces the whole tag set. Called
     * from init and through updateHistory.
     */
    public final void setHistoryAdapter(List<String> li) {
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(this, li);

        autoFlowLayout.setAdapter(historyAdapter);


    }

    @OnClick(R.id.tv_cancel_search)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.clear_history)
    public void clearHistory() {//清除手机中存储的历史记录数据，以及从集合和adapter中清除数据
        PrefsManager.remove(mContext, "SEARCH_HISTORY");
        searchHistory.clear();
        autoFlowLayout.clearItems();
    }

    /**
     * Paging is left entirely to the presenter.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }


    public void finishLoadMore(List<SearchUserResponse> responses, boolean hasMoreData) {
    }

    /**
     * The friend and attention views mean the user is already followed, so a tap unfollows. The
     * only other registered child, ll_no_attention_search, follows.
     */
    @Override//user条目内部点击
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SearchUserResponse item = userList.get(position);
        if (view.getId() == R.id.ll_friend_search || view.getId() == R.id.ll_attention_search) {
            presenter.unfollow(item, position);
        } else {
            presenter.follow(item, position);
        }
    }

    //关注完成后
    public void follow(SearchUserResponse item, int position) {
        EContactType contactTye = EContactType.getContactType(item.getStatus());
        if (contactTye == EContactType.CONTACT_FANS_TYPE) {//由粉丝变成朋友
            item.setStatus(EContactType.CONTACT_FRIEND_TYPE.getTypeKey());
        } else {
            item.setStatus(EContactType.CONTACT_ATTENTION_TYPE.getTypeKey());
        }
        searchUserAdapter.notifyItemChanged(position);
    }

    //取消关注后
    public void unfollow(SearchUserResponse item, int position) {
        EContactType contactType = EContactType.getContactType(item.getStatus());
        if (contactType == EContactType.CONTACT_FRIEND_TYPE) {//由朋友变成粉丝
            item.setStatus(EContactType.CONTACT_FANS_TYPE.getTypeKey());
        } else {
            item.setStatus(EContactType.CONTACT_NULL_TYPE.getTypeKey());
        }
        searchUserAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped user's profile, passing the user id and the string "false" as extras.
        startActivity(new Intent(this, PersonalActivity.class).putExtra("0x001", userList.get(position).getUser_id()).putExtra("room_go_this", "false"));
    }
}
