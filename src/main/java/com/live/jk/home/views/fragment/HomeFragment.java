/*
 * Runs the home screen: a banner carousel, a horizontal strip of friends' rooms, and a tab bar
 * over a ViewPager of room-label pages. initData sets up the banner and asks HomePresenter to
 * refresh, and the HomeContract.View methods take the presenter's data to fill the banner, build
 * the tabs or act on room-creation results. Entering a room goes through the RoomBaseNew singleton
 * and the room id held by MainActivity, and a different room is first left through the presenter
 * after a confirm dialog. Tabs, titles and pager pages share one index, and page changes are
 * passed to an optional OnChildChangeListener with the label id.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.live.jk.baselibrary.widget.WyLinePagerIndicator;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.adapter.HomeBannerAdapter;
import com.live.jk.home.contract.fragment.HomeContract;
import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.jk.home.entity.PlatFormUserBean;
import com.live.jk.home.presenter.fragment.HomePresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.HomeFriendActivity;
import com.live.jk.home.views.adapter.HomeAdapter;
import com.live.jk.home.views.adapter.HomeHeadFriendLeftAdapter;
import com.live.jk.home.views.adapter.HomeHeadRecycleAdapter;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.utils.ScaleTransitionPagerTitleView;
import com.live.ngjk.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.live.jk.home.views.adapter.HomeChildPagerAdapter;
import unnamed.BaseMvpFragment;
import unnamed.EventMessage;
import unnamed.EventBusHelper;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.IndicatorNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TitleAdapter;
import unnamed.CommonDialog;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnBannerListener {

    @BindView(R.id.head_banner_home_main)
    public Banner banner;

    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;

    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;

    @BindView(R.id.AppFragment_AppBarLayout)
    public AppBarLayout mAppBarLayout;

    public HomeBannerAdapter bannerAdapter;

    /**
     * Tab data in page order: the collection entry at 0, recommend at 1, then the fetched labels.
     * An index here equals a ViewPager position and a title index, which is how page and click
     * handlers find the label id.
     */
    public List<RoomLableBean> roomLableBeans = new ArrayList<>();

    public HomeAdapter homeAdapter;

    /**
     * Room id of the last clicked list item, stored before any join or leave decision is made.
     */
    public String mRoomId;

    /**
     * List handed to homeAdapter when it is built in initData.
     */
    public List<HomeRoomResponse> homeData = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initData() {
        super.initData();

        homeAdapter = new HomeAdapter(homeData);
        // The banner adapter starts with no items; finishRefresh and finishOnRefresh fill it
        // later.
        bannerAdapter = new HomeBannerAdapter(getContext(), new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        // RotateY transformer effect
        banner.setPageTransformer(new RotateYTransformer());
        banner.setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#d885c9"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // Autoplay starts here and again in each onStart; onStop halts it while the fragment is
        // not visible.
        banner.start();
        // Clicks on homeAdapter items and on banner pages are handled by this fragment in
        // onItemClick and OnBannerClick.
        homeAdapter.setOnItemClickListener(this);
        banner.setOnBannerListener(this);

        // First load on setup; pull-to-refresh reaches the same call through onRefresh.
        presenter.refresh();
    }


    @Override
    public View getHomeHeadView() {
        // Inflated with a null parent, so the view is not attached here and its root layout_*
        // attributes apply only once a caller adds it to a parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_head_home_main, null);

        return view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only forwards to the presenter; the refresh layout itself is not finished in this
        // method.
        presenter.refresh();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void finishRefresh(List<HomeBannerResponse> bannerResponses) {
        // A null response keeps the banners already shown; otherwise the whole banner list is
        // replaced.
        if (bannerResponses != null) {
            bannerAdapter.updateData(bannerResponses);
        }
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> list, boolean hasMoreData) {

    }

    @Override
    public void finishOnRefresh(List<HomeBannerResponse> bannerResponses) {
        // Same handling as finishRefresh: null keeps the old banners, anything else replaces them.
        if (bannerResponses != null) {
            bannerAdapter.updateData(bannerResponses);
        }
    }

    @Override
    public void hasCreateRoomPermission(CheckCreateResponse response) {
        // Three outcomes. A missing open flag shows an error toast. "N" opens CreateRoomActivity
        // with the whole response as an extra. Any other flag joins the room already on record.
        if (response.getRoom_open_flg() != null) {
            if (response.getRoom_open_flg().equals("N")) {
                // no room opened yet: go create one
                startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", response));
            } else {
                // Id, category and type must all be present to join; if any is null, nothing
                // happens and no message is shown.
                if (response.getRoom_id() != null && response.getRoom_category() != null && response.getRoom_type() != null) {
                    RoomBaseNew.getInstance().joinRoom(response.getRoom_id());
                }
            }
        } else {
            ToastUtils.show("\u623f\u95f4\u53f7\u9519\u8bef");
        }
    }

    @Override
    public void getRoomLable(List<RoomLableBean> data) {

        // Cleared first, so calling this again rebuilds the tabs instead of stacking duplicates.
        roomLableBeans.clear();
        RoomLableBean rLFollowBean = new RoomLableBean();
        rLFollowBean.setId(getString(R.string.room_lable_collection_id));
        rLFollowBean.setName(getString(R.string.collection_text));
        RoomLableBean recomdBean = new RoomLableBean();
        recomdBean.setId(getString(R.string.room_lable_recommend_id));
        recomdBean.setName(getString(R.string.recommend_text));
        roomLableBeans.add(rLFollowBean);
        roomLableBeans.add(recomdBean);

        RoomLableBean recomdMore = new RoomLableBean();
        recomdMore.setId(getString(R.string.room_labl_more_id));
        recomdMore.setName(getString(R.string.more_text));
        // The passed list is changed in place: a "more" label is appended to the caller's list.
        // For example, 3 fetched labels become 4, so roomLableBeans ends up with 6 entries
        // (collection, recommend, then the 4).
        data.add(recomdMore);

        roomLableBeans.addAll(data);


        // Titles are built in the same order as roomLableBeans, so with the example above both
        // lists hold 6 entries, and the pager adapter and the title adapter agree on count and
        // positions.
        List<String> table = new ArrayList<>();
        table.add(getString(R.string.collection_text));
        table.add(getString(R.string.recommend_text));
        for (int i = 0; i < data.size(); i++) {
            table.add(data.get(i).getName());
        }

        // A new pager adapter is set on each call, replacing the previous pages.
        viewPager.setAdapter(new HomeChildPagerAdapter(getChildFragmentManager(), roomLableBeans));

        TitleAdapter homeIndicatorAdapter = new TitleAdapter(table, viewPager) {

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The switch runs on a fixed string and has only a default branch, so the line
                // indicator is always the one returned.
                String home1 = "11";
                IPagerIndicator indicator;
                switch (home1) {
                    default:
                        WyLinePagerIndicator linePagerIndicator = new WyLinePagerIndicator(context);
                        linePagerIndicator.setMode(2);
                        linePagerIndicator.setYOffset(20.0f);
                        // Line width of 15dp and corner radius of 3dp are converted to pixels for
                        // the device's density.
                        linePagerIndicator.setLineWidth(DensityUtils.dp2px(context, 15));
                        linePagerIndicator.setRoundRadius(DensityUtils.dp2px(context, 3));
                        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        indicator = linePagerIndicator;
                        break;
                }
                return indicator;
            }

            @Override
            public int getCount() {
                // A null title list gives zero tabs instead of failing.
                return table == null ? 0 : table.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // style switch: "11" selects the custom title layout
                String s = "11";
                int g = -1;
                // 1568 is "11".hashCode() (49 * 31 + 49). The equals check confirms the match, so
                // g becomes 0 and the custom-layout branch below is the one used.
                switch (s.hashCode()) {
                    case 1568:
                        if (s.equals("11")) {
                            g = 0;
                        }
                        break;
                }
                // Plain scaling-text title. Its click both moves the pager and reports the label
                // id for that index to onChildChangeListener.
                if (g != 0) {
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setTextSize(16);
                    simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"));
                    simplePagerTitleView.setText(table.get(index));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(index);

                            // Reporting needs a non-empty label list and a registered listener;
                            // otherwise the click only changes the page.
                            if (null != roomLableBeans && roomLableBeans.size() > 0 && null != onChildChangeListener) {
                                onChildChangeListener.setIndex(roomLableBeans.get(index).getId(), index);
                            }
                        }
                    });
                    return simplePagerTitleView;
                } else {
                    final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    // A separate title layout is inflated for each tab, so each tab has its own
                    // image and text views to restyle.
                    View customLayout = LayoutInflater.from(context).inflate(R.layout.broadcast_pager_title_layout, null);
                    ImageView titleImg = customLayout.findViewById(R.id.iv_img);
                    final TextView titleText = (TextView) customLayout.findViewById(R.id.tv_title);
                    titleText.setText(table.get(index));
                    commonPagerTitleView.setContentView(customLayout);
                    titleImg.setImageResource(R.drawable.iv_home_indicatior);
                    // Both states keep white text. Selection changes only the size (16 against
                    // 12), the bold weight and whether the indicator image shows.
                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                        @Override
                        public void onSelected(int index, int totalCount) {
                            titleText.setTextColor(Color.parseColor("#FFFFFF"));
                            titleText.setTextSize(16f);
                            titleImg.setVisibility(View.VISIBLE);
                            titleText.setTypeface(Typeface.DEFAULT_BOLD);

                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            titleImg.setVisibility(View.INVISIBLE);
                            titleText.setTextSize(12f);
                            titleText.setTypeface(Typeface.DEFAULT);
                            titleText.setTextColor(Color.parseColor("#FFFFFF"));
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                        }
                    });
                    // This click only moves the pager. The label id is then reported by the
                    // page-change listener below, not by this click.
                    commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return commonPagerTitleView;
                }
            }
        };

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(homeIndicatorAdapter);

        indicator.setNavigator(commonNavigator);

        // start on the recommend tab
        viewPager.setCurrentItem(1);

        // Added after setCurrentItem(1), so that first selection is not reported through it. Later
        // swipes and title clicks report the label id at the new position.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                if (null != roomLableBeans && roomLableBeans.size() > 0 && null != onChildChangeListener) {
                    onChildChangeListener.setIndex(roomLableBeans.get(position).getId(), position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        IndicatorNavigator mFramentContainerHelper = new IndicatorNavigator(indicator);
        mFramentContainerHelper.addIndicator(indicator);
        mFramentContainerHelper.onPageSelected(1);

        // Passes the pager's scroll and selection events to the indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void getRecommendListSuccess(List<HomeRoomResponse> bannerResponses) {

    }

    @Override
    public void getPersonRoomRecommend(List<PersonRoomRecommendResponse> personRoomRecommendBeans) {
        // The friends' rooms under the banner: the head item and each room open the friends' rooms
        HomeHeadFriendLeftAdapter friends = new HomeHeadFriendLeftAdapter(activity);
        friends.setList(personRoomRecommendBeans);
        friends.setOnHomeHeadAllClick(() -> launchActivity(HomeFriendActivity.class));
        // The friends adapter is wrapped by the head adapter. The "all" hook on each of them opens
        // HomeFriendActivity.
        HomeHeadRecycleAdapter head = new HomeHeadRecycleAdapter(friends);
        head.setOnHomeHeadAllClick(() -> launchActivity(HomeFriendActivity.class));
        // Looked up from the fragment's root view, so this needs the view to exist. Each call
        // builds a new pair of adapters, replacing the previous ones.
        RecyclerView list = getView().findViewById(R.id.rv_head_friend_home_main);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(head);
    }

    @Override
    public void getUserInfoSuccess(UserInfoResponse data) {
    }

    @Override
    public void finishPlatFormUserRefresh(String type, List<PlatFormUserBean> data) {
    }

    @Override
    public void finishPlatFormUserLoadMore(List<PlatFormUserBean> data, boolean hasMoreData) {
    }

    @Override
    public void leaveRoomSuccess() {
    }


    /**
     * Receives the label id and the pager position whenever the tab changes through a swipe or a
     * plain-title click.
     */
    interface OnChildChangeListener {
        void setIndex(String leftSecondId, int position);
    }

    /**
     * Optional; while it is null, tab changes are not reported anywhere.
     */
    public OnChildChangeListener onChildChangeListener;

    public void setOnChildChangeListener(OnChildChangeListener onChildChangeListener){
        this.onChildChangeListener =onChildChangeListener;
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item must be a HomeRoomResponse and the host must be MainActivity, or the casts
        // throw.
        HomeRoomResponse response = (HomeRoomResponse) adapter.getItem(position);
        MainActivity mainActivity = (MainActivity) getActivity();
        // Saved before the activity check, so the clicked id is kept even when the method returns
        // early.
        mRoomId = response.getRoom_id();
        if (null == mainActivity) {
            return;
        }
        // MainActivity's null room id means not in a room, so the clicked room is joined directly.
        // An empty id matches neither branch, and the click does nothing.
        if (mainActivity.roomId == null) {

            RoomBaseNew.getInstance().joinRoom(mRoomId);
        } else if (!mainActivity.roomId.isEmpty()) {
            // In a different room: the current room is left only after the user confirms.
            // Cancelling keeps the user where they are.
            if (!mainActivity.roomId.equals(response.getRoom_id())) {
                // already in another room: confirm before leaving it
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.setContentText("\u4f1a\u9000\u51fa\u5f53\u524d\u623f\u95f4\uff0c\u786e\u5b9a\u5417\uff1f");
                dialog.setCallback(new CommonDialog.ConfirmCallback() {
                    @Override
                    public void confirm() {
                        presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                    }
                });
                dialog.show();
            } else {
                // The room already entered was clicked again: it is left without asking.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
            }
        }
    }

    @OnClick({R.id.ll_search_home_main, R.id.search})
    public void clickSearch() {
        launchActivity(SearchActivity.class);
    }

    @OnClick(R.id.iv_add_home_main)
    public void clickAdd() {
        // If RoomBaseNew still holds a room id, the user must confirm leaving that room before the
        // create-room check runs.
        if (RoomBaseNew.getInstance().getRoomId() != null) {
            CommonDialog commonChooseDialog = new CommonDialog(getContext());
            commonChooseDialog.setContentText("\u662f\u5426\u9000\u51fa\u5f53\u524d\u623f\u95f4?");
            commonChooseDialog.setCallback(new CommonDialog.ConfirmCallback() {
                        @Override
                        public void confirm() {
                            RoomBaseNew.getInstance().exitRoom();
                            // broadcast the room exit before checking create permission
                            EventMessage<Integer> eventMessage = new EventMessage<>(11114);
                            // The exit event is posted after exitRoom and before the permission
                            // check.
                            EventBusHelper.post(eventMessage);
                            // Runs only on confirm. Dismissing the dialog keeps the user in the
                            // room and skips the check.
                            presenter.checkCreateRoomPermission();
                        }
                    });
            commonChooseDialog.show();
        } else {
            // No current room, so creation is checked right away.
            presenter.checkCreateRoomPermission();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Resumes banner autoplay each time the fragment becomes visible again.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops autoplay while hidden, so pages do not turn in the background.
        banner.stop();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Link and title are read from the adapter by position, not from the data argument.
        String url = bannerAdapter.getData(position).getHref();
        String title=bannerAdapter.getData(position).getTitle();
        // An empty href means the banner is not a link, so nothing opens.
        if (!url.isEmpty()) {
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TITLE",title);
            // Along with the URL and title, the page opens with a fixed type of "1".
            intent.putExtra("BANNER_TYPE", "1");
            startActivity(intent);
        }


    }

}
