/*
 * Runs a single-host live video room. On start it takes the room response from the intent, or asks
 * the presenter to enter the room. It then hands the room data to three pager fragments (chat,
 * video and online list) and keeps the title, counts, background, favourite icon and smash-egg
 * entry in step. IM callbacks become ChatMultiMessage items that are appended to both the video
 * and the chat fragment's adapters, and a gift can also play an SVGA animation. Leaving detaches
 * the callbacks, stops publishing or playing according to zegoRole and logs out of the streaming
 * room. EventBus codes and a screen-state monitor drive reconnects, closing and the room countdown
 * timer.
 */
package com.live.jk.home.views.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.SinglePlayerLiveVideoContract;
import com.live.jk.home.presenter.activity.SinglePlayerLiveVideoPresenter;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveChatFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.UnReadMsgNumMessage;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.SingleMenuDialog;
import com.live.jk.widget.entity.ComboBean;
import com.live.ngjk.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventMessage;
import androidx.fragment.app.FragmentManager;
import unnamed.EventBusHelper;
import unnamed.PreferenceHelper;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.NetStateChecker;
import com.opensource.svgaplayer.SVGADrawable;
import org.greenrobot.eventbus.EventBus;
import unnamed.CountdownTimerManager;
import unnamed.ScreenStateMonitor;
import unnamed.ImageLoader;
import com.opensource.svgaplayer.SVGAParser;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;
import unnamed.ReportMenuDialog;
import unnamed.ReportOtherDialog;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.LogUtils2;
import unnamed.DialogListenerBase;
import unnamed.OtherReporter;

/**
 * Serves as the presenter's View and as both IM callback types. The presenter is the key used when
 * registering with ImManager, so the removals keyed by presenter in leaveRoomSuccess and onDestroy
 * undo exactly those registrations.
 */
public class SinglePlayerLiveVideoActivity extends BaseActivity<SinglePlayerLiveVideoPresenter> implements SinglePlayerLiveVideoContract.View, iMessageCallback, iChatMessageCallback {

    @BindView(R.id.room_info)
    public TextView tvRoomInfo;

    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;

    @BindView(R.id.tv_title_single_player_live_video)
    public TextView tvTitle;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.bg)
    public ImageView imgBg;

    @BindView(R.id.smash_egg)
    public FrameLayout smashEgg;

    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;

    @BindView(R.id.tv_collection)
    public ImageView tvCollecttion;

    /**
     * Page 1 of the pager and the page shown first; besides the chat list it receives the online
     * count, host emojis and heart-value clicks.
     */
    public SinglePlayerLiveVideoFragment fragment;
    public SinglePlayerLiveChatFragment chatFragment;

    /**
     * Replaced in init when the intent carries MSG_LIST, and that same list instance is given to
     * both the video and chat fragments.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();

    public SingleLiveOnlineFragment onlineFragment;
    public SingleVideoPagerAdapter mAdapter;
    public List<Fragment> fragments;
    public String shareUrl;
    /**
     * Favourite flag kept as a numeric string: a value above zero means the room is a favourite.
     * collectionSuccess rewrites it as "1" or "0", and the menu dialog receives it to show or hide
     * its favourite entry.
     */
    public String isCollection;
    /**
     * 1 when the user's identity is "house_admin", otherwise 2. On leaving, 1 stops the local
     * preview and publishing, while 2 stops playing the room's stream.
     */
    public int zegoRole;
    public SVGAParser svgaParser;

    public EnterRoomResponse enterRoomResponse;
    public String room_id;
    /**
     * Static, so it can be read without a reference to the activity; it is set true in init and
     * back to false in onDestroy.
     */
    public static boolean returnSingle = false;

    /**
     * Set by the unlock and home callbacks, and consumed once by receiveEvent, so a room-id "0"
     * event closes the activity only after one of those callbacks has fired.
     */
    public boolean isUserPresent;
    public ScreenStateMonitor screenListener;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_single_player_live_video;
    }

    @Override
    public SinglePlayerLiveVideoPresenter initPresenter() {
        return new SinglePlayerLiveVideoPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // Records the current room id and the "solo" room type in preferences; onDestroy removes
        // "audio_room_id" again.
        returnSingle = true;
        PreferenceHelper.getInstance().put("audio_room_id",
            RoomBaseNew.getInstance().getRoomId());
        PreferenceHelper.getInstance().put("room_type", "solo");
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .titleBarMarginTop(relativeLayout)
                .init();

        // Attaching the parser to this activity ties it to the context used for the gift
        // animations parsed in giftMessage.
        svgaParser = new SVGAParser(this);
        svgaParser.attach(this);
        // Registers for both message and chat callbacks, keyed by the presenter, so giftMessage
        // and textMessage start receiving IM traffic from here on.
        ImManager.getInstance().addMessageCallback(presenter, this);
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new SinglePlayerLiveVideoFragment();
        chatFragment = new SinglePlayerLiveChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        mAdapter = new SingleVideoPagerAdapter(getSupportFragmentManager());
        onlineFragment.setRoomType("solo");
        // The order of these adds fixes the page indices (0 chat, 1 video, 2 online), and
        // onPageSelected relies on index 2 being the online list.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        // Set only after the three adds, because the adapter's getCount reads fragments.size()
        // when the adapter is attached.
        viewPager.setAdapter(mAdapter);
        // Opens on the video page rather than the chat page at index 0.
        viewPager.setCurrentItem(1);
        // With only three pages, this limit keeps every fragment alive from any page, so data and
        // chat lists passed to them are not dropped while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The online page shows a fixed title, and any other page restores the room name.
                // The room name is used only once a room response is known, so swiping before
                // enterRoomSuccess keeps the old title.
                if (position == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null) {
                        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The room response arrives under the key "0x025". When it is absent, the presenter enters
        // the room instead and enterRoomSuccess fills the same views later.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        List<ChatMultiMessage> messages = (List<ChatMultiMessage>) getIntent().getSerializableExtra("MSG_LIST");
        if (enterRoomResponse != null) {
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // Combines the online count and the room's gift count; giftMessage later rewrites this
            // text with the gift count carried by each gift message.
            tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人, " + " 礼物" + enterRoomResponse.getRoom_detail().getGift_num());
            if (enterRoomResponse.getRoom_detail().getRoom_background() != null) {
                ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            }
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
            // Null or a value of zero or below shows the add-favourite icon, and any positive
            // value hides it.
            if (isCollection != null && Integer.parseInt(isCollection) > 0) {
                tvCollecttion.setVisibility(View.GONE);
            } else {
                tvCollecttion.setVisibility(View.VISIBLE);
            }
            // The video fragment is not attached yet and runs its own setData from this extra in
            // its init; the role and the other two fragments are set here.
            zegoRole = "house_admin".equals(enterRoomResponse.getIdentity()) ? 1 : 2;
            chatFragment.setData(enterRoomResponse);
            onlineFragment.setData(enterRoomResponse);
            showEgg(enterRoomResponse);
        } else {
            // This path ends in enterRoomSuccess, which unlike the intent path also calls
            // fragment.setData and logs into VideoMicManager.
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        }
        // Chat history carried over from the previous screen is copied into a fresh list, and that
        // one list is shared by both message fragments.
        if (messages != null) {
            messageList = new ArrayList<>();
            messageList.addAll(messages);
            fragment.setmChatList(messageList);
            chatFragment.setmChatList(messageList);
        }


        // Registered last; onDestroy unregisters the receiver through screenListener, so this call
        // must have run before the activity is destroyed.
        setScreenChange();

    }

    private void setScreenChange() {
        screenListener = new ScreenStateMonitor(this);
//设置监听
        screenListener.setListener(new ScreenStateMonitor.ScreenListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
                // Saves the current room id under "room_id" when the screen turns off, so the
                // countdown can restart on that room after unlock.
                PreferenceHelper.getInstance().put("room_id",
                    RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void onUserPresent() {
                // Marks the user as present and restarts the room timer with the saved "room_id",
                // falling back to the current room id when none was saved.
                isUserPresent = true;
                CountdownTimerManager.startRoomTimer(PreferenceHelper.getInstance().get("room_id",
                    RoomBaseNew.getInstance().getRoomId()));
            }

            @Override
            public void onHome() {
                // Pressing home is handled exactly like unlocking: the flag is set and the room
                // timer restarts.
                isUserPresent = true;
                CountdownTimerManager.startRoomTimer(PreferenceHelper.getInstance().get("room_id",
                    RoomBaseNew.getInstance().getRoomId()));
            }

        });


    }

    @Override
    public void receiveEvent(EventMessage event) {
        super.receiveEvent(event);
        if (event.getCode() == 12312) {
            ComboBean msg = (ComboBean) event.getData();
            room_id = msg.getUser_enter_room_id();
            if (room_id.equals("0")) {
                if (isUserPresent) {
                    isUserPresent = false;
                    ToastUtils.show(getString(R.string.unconnet_tips));
                    EventBusHelper.post(new EventMessage(111254, msg));
                    finish();
                }
            }
        }
        // Event code 131412 asks the presenter to reconnect to the current room, but only while
        // the network is connected; a successful reply arrives in reconnectSuccess.
        if (event.getCode() == 131412) {
            if (event.getCode() == 131412) {
                if (NetStateChecker.isConnected()) {
                    presenter.reconnect(RoomBaseNew.getInstance().getRoomId());
                }
            }
        }
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse data) {


        enterRoomResponse = data;
        setEnterRoomSuccess(data);
    }

    /**
     * Shared by the first enter and by reconnect. It refreshes title, counts, background, role and
     * favourite icon, passes the data to all three fragments, logs into VideoMicManager and
     * re-evaluates the egg entry.
     */
    private void setEnterRoomSuccess(EnterRoomResponse data) {
        tvTitle.setText(data.getRoom_detail().getRoom_name());
        tvRoomInfo.setText("房间" + data.getRoom_detail().getRoom_online_count() + "人, " + " 礼物" + data.getRoom_detail().getGift_num());

        if (enterRoomResponse.getRoom_detail().getRoom_background() != null) {
            ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
        }
        // "admin" and every other identity get the same role 2 as in init; only "house_admin"
        // publishes.
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            zegoRole = 1;
        } else if ("admin".equals(enterRoomResponse.getIdentity())) {
            zegoRole = 2;
        } else {
            zegoRole = 2;
        }
        // All three fragments receive the data here, whereas the intent path in init sets only the
        // chat and online fragments.
        fragment.setData(data);
        chatFragment.setData(data);
        onlineFragment.setData(data);

        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }

        // Room login happens after the fragments hold the data, so they are populated before
        // VideoMicManager works with the room.
        VideoMicManager.getInstance().loginRoom(data);
        showEgg(data);
    }

    /** The smash-egg entry of the room, as the room and the user's level allow. */
    private void showEgg(EnterRoomResponse data) {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                if (userInfoResponse != null) {
                    if (data.getEgg().getOpen() == 1 && userInfoResponse.getLevel() >= data.getEgg().getUser_level()) {
                        smashEgg.setVisibility(View.VISIBLE);
                    } else {
                        smashEgg.setVisibility(View.GONE);
                    }
                }
            }
        });

        smashEgg.setOnClickListener(view -> {
            launchActivity(SmashEggActivity.class);
        });
    }

    /**
     * Pages come straight from the activity's fragments list by index, so the count and order
     * follow that list.
     */
    private class SingleVideoPagerAdapter extends FragmentPagerAdapter {

        public SingleVideoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void getShareUserInfo(UserInfoResponse data) {

        // Kept for the menu dialog; the dialog receives null if the menu is opened before the
        // presenter delivers this.
        shareUrl = data.getShare_url();
    }

    @Override
    public void leaveRoomSuccess() {
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBus.getDefault().removeAllStickyEvents();

        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null){
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
            }

        }

        ZGManager.getInstance().loginOutRoom();
        // Only the finish is delayed by 500 ms; the audio-room exit and timer reset below it run
        // immediately, before the activity closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                setResult(RESULT_CANCELED);
                finish();
            }
        }, 500);
        RoomBaseNew.getInstance().exitAudioRoom();
        // Cancels any running room timer, then starts it again with room id "0".
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
    }

    @Override
    public void leaveRoomFail() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
        RoomBaseNew.getInstance().exitAudioRoom();
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
    }

    /**
     * Reports are always filed against the room host's user id. For a preset reason, the type
     * number is sent both as the type and as its description.
     */
    public DialogListenerBase reportMenuClickCallback = new DialogListenerBase() {
        @Override
        public void clickType(String typeNumber) {
            String toAccountId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            presenter.report(toAccountId, typeNumber, typeNumber);
        }

        @Override
        public void clickOther() {
            // The "other" choice opens a free-text dialog, and its type and text are passed
            // through to the presenter unchanged.
            final ReportOtherDialog dialog = new ReportOtherDialog(SinglePlayerLiveVideoActivity.this);
            dialog.setOtherReporter(new OtherReporter() {
                @Override
                public void reportOther(String type, String typeInfo) {
                    String toAccountId = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(toAccountId, type, typeInfo);
                }
            });
            dialog.show();
        }
    };

    @OnClick({R.id.tv_collection})
    public void setIsCollection() {
        // Always sends a "save" request with true; collectionSuccess still handles both outcomes
        // to update the icon and flag.
        presenter.setCollectionRoom(true, "save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void collectionSuccess(boolean isColl) {

        if (isColl) {
            tvCollecttion.setVisibility(View.GONE);
            ToastUtils.show("收藏房间成功");
            isCollection = "1";
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
            ToastUtils.show("取消收藏成功");
            isCollection = "0";
        }
    }

    @Override
    public void reconnectSuccess(EnterRoomResponse response) {
        // A reconnect reapplies the whole room state exactly as the first entry did, including the
        // room login.
        enterRoomResponse = response;
        setEnterRoomSuccess(response);
    }

    @OnClick({R.id.back})
    public void back() {
        sendBackChange();
    }

    /**
     * Only finishes the activity. The back button, the back key and the menu's minimize all come
     * here, so none of them calls presenter.leaveRoom; onDestroy still stops the stream and logs
     * out.
     */
    private void sendBackChange() {
        finish();
    }

    //菜单
    @OnClick(R.id.room_menu)
    public void menuClick() {

        // Opens the room menu from the bottom with the current share URL and favourite flag; the
        // callback is attached after show().
        final SingleMenuDialog popWindow = new SingleMenuDialog(this);
        popWindow.setCanceledOnTouchOutside(true);
        popWindow.setGravity(Gravity.BOTTOM);
        popWindow.setAnimationStyle(0);
        popWindow.setShareUrl(shareUrl);
        popWindow.setCollectionVisibility(isCollection);
        popWindow.show();
        popWindow.setCallBack(new SingleMenuDialog.SingleMenuDialogCallback() {
            @Override
            public void report() {
                ReportMenuDialog reportMenuDialog = new ReportMenuDialog(SinglePlayerLiveVideoActivity.this);
                reportMenuDialog.setDialogListener(reportMenuClickCallback);
                reportMenuDialog.show();
            }

            @Override
            public void minimize() {
                sendBackChange();
            }

            @Override
            public void exitRoom() {
                // Asks the presenter to leave the room, which ends in leaveRoomSuccess or
                // leaveRoomFail, and posts event code 11114 right away.
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
                EventBusHelper.post(new EventMessage(11114));
            }

            @Override
            public void cancelCollection() {

            }

            @Override
            public void heartValue() {
                // Heart-value handling is delegated to the video fragment.
                fragment.clickHeartValue();
            }
        });

    }

    @Override
    public void sessionMessage(SessionMessageEntity msg) {

    }

    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        ChatMultiMessage msg = new ChatMultiMessage();
        ChatMultiMessage.DataBean chat = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean bean = new ChatTextMessage.DataBean.FromAccountBean();

        bean.setIdentity("");
        bean.setLevel("");
        bean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        bean.setUser_id(giftMessage.getData().getFrom_account().getUser_id() + "");
        bean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());
        chat.setFrom_account(bean);

        SendGiftMessage.DataBean.ToAccountBean bean1 = giftMessage.getData().getTo_account().get(0);
        chat.setTo_account(bean1);
        chat.setGift(giftMessage.getData().getGift());

        // The online count still comes from the stored room response, and only the gift count is
        // taken from this message.
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人, " + " 礼物" + giftMessage.getData().getRoom().getGift_num());

        msg.setMsg(giftMessage.getMsg());
        msg.setType(giftMessage.getType());

        msg.setData(chat);

        // Each new item is appended to both fragments. Scrolling to the adapter size, one past the
        // last index, with the most negative offset brings the list to its end.
        if (fragment != null) {
            fragment.getMessageAdapter().addData(msg);
            if (fragment.getLayoutManager() != null)
                fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
        }

        if (chatFragment != null) {
            chatFragment.getMessageAdapter().addData(msg);
            if (chatFragment.getLayoutManager() != null)
                chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

        }
        // An animation plays only when the gift has an SVGA URL. Parsing is asynchronous; a parse
        // error is ignored, and a malformed URL only prints the stack trace.
        if (!giftMessage.getData().getGift().getSvga().isEmpty()) {
            try {
                svgaParser.parse(new URL(giftMessage.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete(SVGAVideoEntity entity) {
                        SVGADrawable d = new SVGADrawable(entity);
                        imgSvg.setVisibility(View.VISIBLE);
                        imgSvg.setImageDrawable(d);
                        // Plays once and clears the frame after it stops, so the view does not
                        // keep the last frame of the gift.
                        imgSvg.setLoops(1);
                        imgSvg.setClearsAfterStop(true);
                        imgSvg.startAnimation();
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void systemMessage(SystemMessageEntity msg) {

    }

    @Override
    public void redPacdketMessage(SessionMessageEntity msg) {

    }

    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage giftMessage) {

    }

    @Override
    public void textMessage(ChatTextMessage message) {
        // A message is kept when either its top-level room id or its data's room id equals the
        // current room. For example, an empty top-level id with a matching data id is still
        // processed, and anything else returns here.
        if (TextUtils.isEmpty(message.getRoom_id()) || !message.getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {
            if (TextUtils.isEmpty(message.getData().getRoom_id()) || !message.getData().getRoom_id().equals(RoomBaseNew.getInstance().getRoomId())) {

                return;
            }
        }

        // Each case that adds chat items writes to both the video and the chat fragment, in that
        // order, and scrolls each list to the end.
        switch (message.getType()) {
            case "send_room_chat":
                String t = message + "=message";

                ChatMultiMessage msg = new ChatMultiMessage();
                ChatMultiMessage.DataBean chat = new ChatMultiMessage.DataBean();

                // The sender is copied only when present, so a message without one still shows its
                // text.
                if (message.getData().getFrom_account() != null) {
                    chat.setFrom_account(message.getData().getFrom_account());
                }
                msg.setType("send_room_chat");
                msg.setMsg(message.getMsg());

                msg.setData(chat);

                if (fragment != null) {
                    fragment.getMessageAdapter().addData(msg);
                    if (fragment.getLayoutManager() != null)
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(msg);
                    if (chatFragment.getLayoutManager() != null)
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

                }

                break;

            // A kick is shown to everyone as a system line "nickname message". The target's
            // numeric id is turned into a string to compare it with the current user id; when they
            // match, a toast is shown and the activity closes without calling presenter.leaveRoom.
            case "kick"://被踢出房间
                ChatMultiMessage msgKick = new ChatMultiMessage();
                ChatMultiMessage.DataBean chatKick = new ChatMultiMessage.DataBean();
                chatKick.setFrom_account(message.getData().getFrom_account());
                chatKick.setTo_account(message.getData().getTo_account());

                msgKick.setType("system_msg");
                msgKick.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());

                msgKick.setData(chatKick);

                if (fragment != null) {
                    fragment.getMessageAdapter().addData(msgKick);
                    if (fragment.getLayoutManager() != null)
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(msgKick);
                    if (chatFragment.getLayoutManager() != null)
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

                }
                // 被踢出房间
                if (UserManager.getInstance().getUserId().equals(chatKick.getTo_account().getUser_id() + "")) {
                    ToastUtils.show("你已被踢出房间!");
                    finish();
                }

                break;
            // A join is displayed with the ordinary chat type, carrying only its sender and text.
            case "join"://加入房间
                ChatMultiMessage multiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean chatJoin = new ChatMultiMessage.DataBean();
                chatJoin.setFrom_account(message.getData().getFrom_account());

                multiMessage.setType("send_room_chat");
                multiMessage.setMsg(message.getMsg());
                multiMessage.setData(chatJoin);

                if (fragment != null) {
                    fragment.getMessageAdapter().addData(multiMessage);
                    if (fragment.getLayoutManager() != null)
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(multiMessage);
                    if (chatFragment.getLayoutManager() != null)
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

                }
                break;

            case "leave"://离开房间
                LogUtils2.log("leave" + message.getData().getSeat_num());
                LogUtils2.log("leave" + message.getData().getNum());
                // Only the mic seat changes here, and no chat line is added. The seat passed is
                // seat_num plus one, so seat_num 0 becomes 1.
                VideoMicManager.getInstance().seatDown(message.getData().getSeat_num() + 1);
                break;
            case "on_line":// 房间在线人数
                // Updates only the video fragment's online number; the room-info text keeps the
                // count from the room response.
                if (message.getData() != null) {
                    fragment.setOnlineNum(message.getData().getNum());
                }
                break;
            case "room_admin":// 设置管理员
                // Promotion to admin becomes a system line naming the target, with the system type
                // set on both the item and its data.
                ChatMultiMessage adminMsg = new ChatMultiMessage();
                ChatMultiMessage.DataBean adminbean = new ChatMultiMessage.DataBean();
                adminbean.setTo_account(message.getData().getTo_account());

                adminbean.setType("system_msg");
                adminMsg.setType("system_msg");

                adminMsg.setData(adminbean);
                adminMsg.setMsg(message.getData().getTo_account().getUser_nickname() + " 被设为管理员");

                if (fragment != null) {
                    fragment.getMessageAdapter().addData(adminMsg);
                    if (fragment.getLayoutManager() != null)
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(adminMsg);
                    if (chatFragment.getLayoutManager() != null)
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

                }

                break;
            case "cancel_room_admin":// 取消管理员
                // Built the same way as the admin case, with the removal wording.
                ChatMultiMessage cancelAdminMsg = new ChatMultiMessage();
                ChatMultiMessage.DataBean cancelAdminBean = new ChatMultiMessage.DataBean();
                cancelAdminBean.setTo_account(message.getData().getTo_account());

                cancelAdminBean.setType("system_msg");
                cancelAdminMsg.setType("system_msg");

                cancelAdminMsg.setMsg(message.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                cancelAdminMsg.setData(cancelAdminBean);

                if (fragment != null) {
                    fragment.getMessageAdapter().addData(cancelAdminMsg);
                    if (fragment.getLayoutManager() != null)
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(cancelAdminMsg);
                    if (chatFragment.getLayoutManager() != null)
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

                }

                break;
            case "close_room":
                // Closes the activity right after the toast, with no leave request to the
                // presenter.
                ToastUtils.show("直播间已关闭!");
                finish();
                break;
            case "start_interaction": // 用户互动表情
                // The nickname, avatar and id of the user who triggered the interaction go into
                // to_account, and the item gets the "interaction" type.
                ChatMultiMessage dataInteration = new ChatMultiMessage();
                ChatMultiMessage.DataBean toAccount = new ChatMultiMessage.DataBean();
                SendGiftMessage.DataBean.ToAccountBean bean2 = new SendGiftMessage.DataBean.ToAccountBean();

                bean2.setUser_avatar(message.getData().getUser_avatar());
                bean2.setUser_nickname(message.getData().getUser_nickname());
                bean2.setUser_id(message.getData().getUser_id());

                toAccount.setTo_account(bean2);

                dataInteration.setType("interaction");

                String rule_type = message.getData().getRule_type();
                // Only "rand_row" and "emoji" are handled, and any other rule type adds nothing.
                // For "rand_row", the face on the mic managers, the host emoji and the chat line
                // all appear only when is_screen is "Y". For "emoji", the face and the host emoji
                // always appear and only the chat line depends on "Y". The host emoji takes
                // getImage for "rand_row" but getValue for "emoji".
                switch (rule_type) {
                    case "rand_row":

                        if (message.getData().getIs_screen().equals("Y")) {
                            dataInteration.setMsg("互动: " + message.getData().getUser_nickname() + " " + message.getData().getName() + "结果为【" + message.getData().getValue() + "】");

                            VideoMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                            fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getImage());

                            MultiMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());

                            if (fragment != null) {
                                fragment.getMessageAdapter().addData(dataInteration);
                                if (fragment.getLayoutManager() != null)
                                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                            }

                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().addData(dataInteration);
                                if (chatFragment.getLayoutManager() != null)
                                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                            }

                        }


                        break;
                    case "emoji":
                        // 用户表情互动
                        VideoMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                        fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getValue());

                        if (message.getData().getIs_screen().equals("Y")) {
                            dataInteration.setMsg("互动: " + message.getData().getUser_nickname() + " 发送了" + message.getData().getName());

                            if (fragment != null) {
                                fragment.getMessageAdapter().addData(dataInteration);
                                if (fragment.getLayoutManager() != null)
                                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                            }
                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().addData(dataInteration);
                                if (chatFragment.getLayoutManager() != null)
                                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                            }
                        }

                        break;
                }

                break;
        }


    }

    @Override
    public void unreadMsgNum(UnReadMsgNumMessage msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventMessage<String> msg) {
        if (msg.getCode() == 1111) {
            finish();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveStickyEvent(EventMessage event) {
        super.receiveStickyEvent(event);

    }

    @Override
    public void onBackPressed() {
        sendBackChange();
    }

    @Override
    public void onDestroy() {
        screenListener.unregisterReceiver();
        returnSingle = false;
        PreferenceHelper.remove(this,"audio_room_id");
        super.onDestroy();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBus.getDefault().removeAllStickyEvents();

        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null)
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
        }

        ZGManager.getInstance().loginOutRoom();
    }
}
