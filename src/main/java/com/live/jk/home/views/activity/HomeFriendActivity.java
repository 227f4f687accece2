/*
 * Shows a paged, pull-to-refresh list of rooms under a banner, plus a floating, spinning bubble
 * for a room the user has minimized. Requests go to the presenter, and results come back through
 * the contract's View methods. The field `page` is shared by onRefresh, onLoadMore and
 * finishLoadMore, which steps it back when a load fails. The bubble state (roomId, event_code,
 * enterRoomResponse, isMinimize) is filled by miniRoom or by bus events, and cleared by event
 * 11114, leaveRoom or CloseForPop. onStart, onResume and onNewIntent each re-check RoomBaseNew, so
 * the bubble matches the shared room state whenever the screen comes back.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.adapter.HomeBannerAdapter;
import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.views.adapter.HomeHeadFriendPresenter;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.widget.EventFrameLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.CountdownTimerManager;
import unnamed.DensityUtil;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PreferenceHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Registers itself in init as the refresh, load-more, banner-click and item-click listener, so all
 * list and banner callbacks land in this class.
 */
public class HomeFriendActivity extends BaseActivity<HomeHeadFriendPresenter> implements HomeHeadFriendContract.View ,OnLoadMoreListener,OnRefreshListener, OnBannerListener,OnItemClickListener {

    @BindView(R.id.home_head_friend_back)
    public ImageView home_head_friend_back;
    @BindView(R.id.home_friend_fresh)
    public SmartRefreshLayout home_friend_fresh;
    @BindView(R.id.home_friend_recycle)
    public RecyclerView home_friend_recycle;
    /**
     * Not bound from the layout; created in init with the row layout and attached to the
     * RecyclerView there.
     */
    public HomeFriendAdater  homeFriendAdater;
    @BindView(R.id.friend_no_data_layout)
    public RelativeLayout friend_no_data_layout;
    @BindView(R.id.home_friend_banner)
    public Banner home_friend_banner;
    @BindView(R.id.home_friend_banner_layout)
    public RelativeLayout home_friend_banner_layout;
    /**
     * Starts with an empty list in init and gets data only through finishBannerRefresh.
     */
    public HomeBannerAdapter bannerAdapter;

    /**
     * One-based page counter. A refresh resets it to 1 and load-more raises it before the request.
     * A failed load lowers it again: at page 2, load-more asks for 3, and a null result brings it
     * back to 2, so the next pull retries page 3.
     */
    public int page = 1;

    @BindView(R.id.fra_pop)
    public EventFrameLayout fraPop;
    @BindView(R.id.minimize_pop)
    public ImageView imgMinmize;
    @BindView(R.id.pop_close)
    public ImageView imgClose;

    /**
     * Loaded once in init and reused every time the bubble is shown; the null checks cover any
     * show that happens before init.
     */
    public Animation rotate;
    /**
     * Source of the bubble image: the room cover or the host avatar, depending on the event.
     */
    public EnterRoomResponse enterRoomResponse;
    /**
     * Set by bus event 146 and consumed once by the next onNewIntent, which reads the room extras
     * only while it is true.
     */
    public boolean isShowMessage = false;
    /**
     * The room that leaveRoom leaves; while it is null, the close button does nothing.
     */
    public String roomId;
    /**
     * Stays null until onNewIntent runs with isShowMessage set; it then holds a copy of the chat
     * list extra, or nothing if that extra is absent.
     */
    public ArrayList<Object> messageList;
    /**
     * Zero means no minimized room is known, so tapping the bubble does nothing. Each minimize
     * event (111131, 111132, 111133) stores its own code. leaveRoom uses this value to choose
     * which live screen to return to.
     */
    public int event_code = 0;
    /**
     * Set true whenever the bubble is shown and false when event 11114 clears it.
     */
    public boolean isMinimize = false;
    public MultiPlayerAudioLiveNewFragment fragment;
    /**
     * roomType and roomCategory are filled only from onNewIntent extras.
     */
    public String roomType;
    public String roomCategory;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_home_friend;
    }

    @Override
    public void init() {
        super.init();
        initListener();
        bannerAdapter = new HomeBannerAdapter(this,new ArrayList<>());
        home_friend_banner.setAdapter(bannerAdapter);
        home_friend_banner.setPageTransformer(new RotateYTransformer());
        // The selected and normal indicator colors below are set after the indicator itself, on
        // the same banner.
        home_friend_banner.setIndicatorGravity(1);
        home_friend_banner.setIndicator(new CircleIndicator(this));
        home_friend_banner.setIndicatorNormalColor(Color.parseColor("#d885c9"));
        home_friend_banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // Autoplay starts while the adapter is still empty; later data arrives through updateData
        // in finishBannerRefresh.
        home_friend_banner.start();
        home_friend_banner.setOnBannerListener(this);


        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // A linear interpolator keeps the bubble turning at a constant speed instead of easing at
        // each cycle.
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);

        // Makes the bubble an 80dp square pinned to the parent's bottom edge, 60dp up, with 10dp
        // side margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 80),
                DensityUtil.dp2px(this, 80));
        layoutParams.bottomMargin = DensityUtil.dp2px(this, 60);
        layoutParams.rightMargin = DensityUtil.dp2px(this, 10);
        layoutParams.leftMargin = DensityUtil.dp2px(this, 10);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fraPop.setLayoutParams(layoutParams);
        fraPop.setOnClickListener(v -> {

            // A zero event_code means no minimize has been recorded, so the tap is ignored.
            // Otherwise the bubble hides and RoomBaseNew's current room is rejoined, not the local
            // roomId field.
            if (event_code != 0) {

                fraPop.setVisibility(View.GONE);

                RoomBaseNew.getInstance().joinRoom(RoomBaseNew.getInstance().getRoomId());

            }
        });

        // Restores the bubble if a room was already minimized before this screen was created.
        if(RoomBaseNew.getInstance().isMini()){
            miniRoom();
        }

        homeFriendAdater = new HomeFriendAdater(R.layout.home_friend_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        home_friend_recycle.setLayoutManager(linearLayoutManager);
        home_friend_recycle.setAdapter(homeFriendAdater);
        // The first page is requested here; after that, the refresh and load-more listeners
        // registered below drive paging.
        presenter.getSecretFriendList(page);
        home_friend_fresh.setOnLoadMoreListener(this);
        home_friend_fresh.setOnRefreshListener(this);
        homeFriendAdater.setOnItemClickListener(this);
    }

    private void initListener() {

        home_head_friend_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.backTo(HomeFriendActivity.class);
            }
        });
    }

    @Override
    public HomeHeadFriendPresenter initPresenter() {
        return new HomeHeadFriendPresenter(this);
    }

    @Override
    public void getRecommendListSuccess(List<SecretFriendResponse> secretFriendBeans) {
        // A non-empty result replaces the list and hides the empty view. An empty one shows the
        // empty view but keeps the refresh layout visible and leaves the adapter's old rows in
        // place.
        if (secretFriendBeans.size()>0){
            home_friend_fresh.setVisibility(View.VISIBLE);
            friend_no_data_layout.setVisibility(View.GONE);
            homeFriendAdater.setList(secretFriendBeans);
        }else{
            home_friend_fresh.setVisibility(View.VISIBLE);
            friend_no_data_layout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void finishLoadMore(List<SecretFriendResponse> list, boolean hasMoreData) {

        // A null list marks a failed load: the page is stepped back so the next load-more asks for
        // the same page again.
        if (null == list) {
            // 加载失败
            page--;
            home_friend_fresh.finishLoadMore(false);
        } else {
            // When no more data is reported, the footer switches to its no-more-data state, but
            // the last page's items are still appended below.
            if (hasMoreData) {
                // 加载成功
                home_friend_fresh.finishLoadMore(true);
            } else {
                // 加载刷新全部完成
                home_friend_fresh.finishLoadMoreWithNoMoreData();
            }
            homeFriendAdater.addData(list);
        }
        home_friend_fresh.finishLoadMore();

    }

    @Override
    public void finishRefresh(List<SecretFriendResponse> homeRoomResponses) {
        // A null or empty result clears the list through setList(null) instead of keeping stale
        // rows.
        if (null != homeRoomResponses && homeRoomResponses.size() > 0) {
            homeFriendAdater.setList(homeRoomResponses);

        } else {
            homeFriendAdater.setList(null);
        }
        home_friend_fresh.finishRefresh();
    }

    @Override
    public void finishRefresh() {
        home_friend_fresh.finishRefresh();
        home_friend_fresh.finishLoadMore();
    }

    @Override
    public void finishBannerRefresh(List<HomeBannerResponse> homeBannerResponses) {
        // The whole banner area is hidden when the list is null or empty, and shown again as soon
        // as data arrives.
        if (null != homeBannerResponses && homeBannerResponses.size() > 0) {
            home_friend_banner_layout.setVisibility(View.VISIBLE);
            bannerAdapter.updateData(homeBannerResponses);
        } else {
            home_friend_banner_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, which finishLoadMore relies on when it steps back
        // on failure. Banners are fetched again on every load-more too.
        page++;
        presenter.getSecretFriendList(page);
        presenter.getBannerList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and also reloads the banners.
        page = 1;
        presenter.getSecretFriendList(page);
        presenter.getBannerList();
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Reads href and title from the adapter's item at the clicked position rather than from
        // the data argument.
        String url = bannerAdapter.getData(position).getHref();
        String title = bannerAdapter.getData(position).getTitle();
        // Only a non-empty href opens the web page, passing its URL and title and the type "1".
        if (!url.isEmpty()) {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("BANNER_URL", url);
            intent.putExtra("BANNER_TITLE", title);
            intent.putExtra("BANNER_TYPE", "1");
            startActivity(intent);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Room ids are compared as strings, so the numeric room_id is turned into text first.
        SecretFriendResponse response = (SecretFriendResponse) adapter.getItem(position);
        String roomId = String.valueOf(response.getRoom_id());
        String roomId2 = RoomBaseNew.getInstance().getRoomId();
        // If the user is already in a different room, a confirm dialog asks first, and joining
        // happens only after leaving the old room. With no current room, or the same one, the join
        // happens at once.
        if (!TextUtils.isEmpty(roomId2) && !roomId.equals(roomId2)) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent(getResources().getString(R.string.restart_room_tips));
            dialog.setCallback(new ConfirmDialog.ClickCallback() {
                @Override
                public void confirm() {
                    ApiFactory.getInstance().leaveRoom(roomId2, new BaseObserver() {
                        @Override
                        public void success() {
                            // On a successful leave, the room timer is reset and Zego publishing
                            // and login are ended. Next, the minimize flag and room id are cleared
                            // and 11114 is posted, the code receiveEvent uses to hide the bubble.
                            // Only then is the new room joined, after the old state is gone.
                            CountdownTimerManager.cancelRoomTimer();
                            CountdownTimerManager.startRoomTimer("0");
                            ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                            ZGManager.getInstance().loginOutRoom();
                            RoomBaseNew.getInstance().setMinimize(false);
                            RoomBaseNew.getInstance().setRoomId();
                            EventBusHelper.post(new EventMessage(11114));
                            RoomBaseNew.getInstance().joinRoom(roomId);
                        }
                    });
                }
            });
            dialog.show();
        } else {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }
    }

    /**
     * Does what the 111131 event does, but reads the response from RoomBaseNew and does not write
     * the minimize preference. The cover is preferred and the host avatar is the fallback. It
     * always records 111131, so leaveRoom returns to the multi-player audio screen.
     */
    public void miniRoom() {
        roomId = RoomBaseNew.getInstance().getRoomId();
        event_code = 111131;
        enterRoomResponse = RoomBaseNew.getInstance().getenterRoomResponse();
        if (enterRoomResponse != null) {
            if (enterRoomResponse.getRoom_detail().getRoom_cover() != null) {
                ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_cover());
            } else {
                ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
            }
        }
        isMinimize = true;
        fraPop.setVisibility(View.VISIBLE);
        if (rotate != null) {
            imgMinmize.startAnimation(rotate);
        }

    }

    @Override
    public void receiveEvent(EventMessage event) {
        String codeText = event.getCode() + "=getCode()";
        // Code 146 only arms isShowMessage; the switch below has no case for it.
        if (event.getCode() == 146) {
            isShowMessage = true;
        }

        switch (event.getCode()) {

            // Codes 111131 and 111133 keep their own value in event_code, so leaveRoom can later
            // tell them apart. Both save minimize_audio_status = 1 in preferences.
            case 111131:
            case 111133:
                roomId = RoomBaseNew.getInstance().getRoomId();
                event_code = event.getCode();
                enterRoomResponse = (EnterRoomResponse) event.getData();
                PreferenceHelper.getInstance().put("minimize_audio_status", 1);
                if (enterRoomResponse != null) {
                    if (enterRoomResponse.getRoom_detail().getRoom_cover() != null) {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_cover());
                    } else {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                    }
                }
                isMinimize = true;
                fraPop.setVisibility(View.VISIBLE);
                if (rotate != null) {
                    imgMinmize.startAnimation(rotate);
                }
                break;
            // Unlike the audio cases, the host avatar is preferred here, with the room background
            // as the fallback.
            case 111132:
                roomId = RoomBaseNew.getInstance().getRoomId();
                event_code = 111132;
                enterRoomResponse = (EnterRoomResponse) event.getData();
                if (enterRoomResponse != null) {
                    if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                    } else {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_background());
                    }
                }
                isMinimize = true;
                fraPop.setVisibility(View.VISIBLE);
                if (rotate != null) {
                    imgMinmize.startAnimation(rotate);
                }
                break;
            // Clears the bubble and local room state only; no leave request is sent to the server.
            case 11114:
                fraPop.setVisibility(View.GONE);
                imgMinmize.clearAnimation();
                roomId = null;
                isMinimize = false;
                RoomBaseNew.getInstance().setRoomId();
                break;

            // On confirm, joins the room saved under the "room_id" preference, or RoomBaseNew's
            // current room if none is saved, then removes the key so it is used only once.
            case 111254:
                ConfirmDialog dialog = new ConfirmDialog(HomeFriendActivity.this);
                dialog.setContent(getString(R.string.restart_room_tips));
                dialog.setCallback(new ConfirmDialog.ClickCallback() {
                    @Override
                    public void confirm() {

                        RoomBaseNew.getInstance().joinRoom(PreferenceHelper.getInstance().get("room_id", RoomBaseNew.getInstance().getRoomId()));
                        PreferenceHelper.getInstance();
                        PreferenceHelper.remove(HomeFriendActivity.this, "room_id");
                    }
                });

                dialog.show();
                break;
        }

    }

    @Override
    public void onNewIntent(Intent data) {
        super.onNewIntent(data);
        // Reads the room extras only after event 146 has armed the flag. It shows the bubble with
        // room_avatar, then resets the flag so a later intent is not read the same way.
        if (isShowMessage) {
            roomId = data.getStringExtra("room_id");
            roomType = data.getStringExtra("room_type");
            roomCategory = data.getStringExtra("room_category");
            List<ChatMultiMessage> list = (List<ChatMultiMessage>) data.getSerializableExtra("chat_temp_list");
            enterRoomResponse = (EnterRoomResponse) data.getSerializableExtra("0x025");
            messageList = new ArrayList<>();
            if (list != null) {
                messageList.addAll(list);
            }


            String roomAvatar = data.getStringExtra("room_avatar");

            ImageLoader.loadImage(imgMinmize, roomAvatar);
            fraPop.setVisibility(View.VISIBLE);
            isShowMessage = false;
        }

        // Runs after the extras, so a minimized room from RoomBaseNew overwrites the bubble that
        // was just set. Then, if RoomBaseNew has no room id, CloseForPop hides it again.
        if(RoomBaseNew.getInstance().isMini()){
            miniRoom();
        }
        if(RoomBaseNew.getInstance().getRoomId() == null){
            CloseForPop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onResume repeat the same two checks; miniRoom runs first, so the null-room
        // check can still hide the bubble it shows.
        if(RoomBaseNew.getInstance().isMini()){
            miniRoom();
        }
        if(RoomBaseNew.getInstance().getRoomId() == null){
            CloseForPop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(RoomBaseNew.getInstance().isMini()){
            miniRoom();
        }
        if(RoomBaseNew.getInstance().getRoomId() == null){
            CloseForPop();
        }
    }

    /**
     * Wired to img_close by the view binding class rather than in init.
     */
    @OnClick(R.id.img_close)
    public void close() {
        leaveRoom();
    }

    public void leaveRoom() {

        // Without a roomId nothing is sent, so no loading dialog appears.
        if (roomId != null) {
            ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {
                @Override
                public void start() {
                    super.start();
                    showLoading();
                }

                @Override
                public void success() {
                    // Clears shared and local room state, stops Zego, then goes back to the live
                    // screen matching event_code. Any other code, including 0, leaves the user on
                    // this screen.
                    RoomBaseNew.getInstance().setMinimize(false);
                    RoomBaseNew.getInstance().setRoomId();
                    roomId = null;
                    fraPop.setVisibility(View.GONE);
                    imgMinmize.clearAnimation();
                    ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                    ZGManager.getInstance().loginOutRoom();
                    switch (event_code) {
                        case 111131:
                            ActivityStack.backTo(MultiPlayerAudioLiveActivity.class);
                            break;
                        case 111132:
                            ActivityStack.backTo(SinglePlayerLiveVideoActivity.class);
                            break;
                        case 111133:
                            ActivityStack.backTo(SpeedAudioLiveActivity.class);
                            break;
                    }
                }

                @Override
                public void completed() {
                    super.completed();
                    dismissLoading();
                }
            });
        }
    }
    /**
     * Clears the bubble and logs out of Zego, but unlike leaveRoom it sends no leave request,
     * keeps RoomBaseNew's room id and does not stop publishing.
     */
    public void CloseForPop() {
        RoomBaseNew.getInstance().setMinimize(false);
        roomId = null;
        fraPop.setVisibility(View.GONE);
        imgMinmize.clearAnimation();
        ZGManager.getInstance().loginOutRoom();
    }

}
