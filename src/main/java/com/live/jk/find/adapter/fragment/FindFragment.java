/*
 * Runs a swipeable deck of voice cards. A RecyclerView holds the cards, laid out by a card layout
 * manager and driven by an ItemTouchHelper. Each swipe takes the card out of mList, sends a like
 * or dislike through the presenter, and asks for more cards when the deck runs low. Presenter
 * callbacks such as getFindVoice merge the new cards into that same mList, rebind the adapter, and
 * switch between the deck and the empty layout. Card taps open a profile, a report menu or a room
 * join. init uses the bound views, so they must already be set when it runs.
 */
package com.live.jk.find.adapter.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.find.FindVoiceGetOptionBean;
import com.live.jk.find.FindVoiceOptionBean;
import com.live.jk.find.adapter.FindCardAdapter;
import com.live.jk.find.adapter.FindContract;
import com.live.jk.find.adapter.FindPresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.activity.VoiceSignPublishActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.yuqirong.cardswipelayout.CardLayoutManager;

import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import me.yuqirong.cardswipelayout.CardItemTouchHelperCallback;
import unnamed.ConfirmDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.DialogListenerBase;
import unnamed.EventMessage;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import me.yuqirong.cardswipelayout.OnSwipeListener;
import unnamed.OtherReporter;
import unnamed.PreferenceHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ReportMenuDialog;
import unnamed.ReportOtherDialog;
import unnamed.ToastUtils;

/**
 * Acts as the view side of FindContract, so the presenter's results come back through
 * getFindVoice, reportSuccess and hasCreateRoomPermission; it is also the pull-to-refresh
 * listener.
 */
public class FindFragment extends BaseMvpFragment<FindPresenter> implements FindContract.View, OnRefreshListener {

    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;

    @BindView(R.id.iv_find_audio_main)
    public ImageView find_audio;

    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;

    @BindView(R.id.finsh_freshlayout)
    public SmartRefreshLayout finsh_freshlayout;

    public FindCardAdapter findCardAdapter;
    /**
     * The live deck: the swipe callback removes from it and getFindVoice adds to it; this exact
     * instance is given to CardItemTouchHelperCallback, so replacing it with a new list would
     * split the two.
     */
    public List<FindVoiceOptionBean> mList = new ArrayList<>();
    /**
     * Collects the cards swiped away as dislikes; liked cards are not added.
     */
    public List<FindVoiceOptionBean> mRemoveList = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_find;
    }


    @Override
    public FindPresenter initPresenter() {
        return new FindPresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts in to event delivery, which receiveStickyEvent relies on to stop playback.
        return true;
    }


    @Override
    public void init() {
        super.init();
        findCardAdapter = new FindCardAdapter(getContext());
        finsh_freshlayout.setOnRefreshListener(this);
        recycle_view.setItemAnimator(new DefaultItemAnimator());
        recycle_view.setAdapter(findCardAdapter);
        // The callback receives the adapter and mList itself, so the deck it swipes through is the
        // list this fragment edits.
        CardItemTouchHelperCallback<FindVoiceOptionBean> callback = new CardItemTouchHelperCallback<FindVoiceOptionBean>(recycle_view.getAdapter(), mList);
        callback.setOnSwipedListener(new OnSwipeListener<FindVoiceOptionBean>() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                FindCardAdapter.ItemViewHolder holder = (FindCardAdapter.ItemViewHolder) viewHolder;
                // 4: swiping left, 8: swiping right
                if (direction == 4) {
                    // Math.abs keeps the badge alpha non-negative whatever the sign of ratio is.
                    holder.setAlpha(R.id.user_dislike, Math.abs(ratio));
                } else if (direction == 8) {
                    holder.setAlpha(R.id.user_like, Math.abs(ratio));
                } else {
                    // Any other direction hides both badges, so a card dragged back to centre
                    // shows neither.
                    holder.setAlpha(R.id.user_dislike, 0f);
                    holder.setAlpha(R.id.user_like, 0f);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, FindVoiceOptionBean findVoiceOptionBean, int direction) {
                //头像喜欢不喜欢的透明度
                if (viewHolder instanceof FindCardAdapter.ItemViewHolder) {
                    FindCardAdapter.ItemViewHolder holder = (FindCardAdapter.ItemViewHolder) viewHolder;
                    holder.setAlpha(R.id.user_dislike, 0f);
                    holder.setAlpha(R.id.user_like, 0f);
                }
                //卡片播放停止
                findCardAdapter.stopPlay();
                mList.remove(findVoiceOptionBean);
                // 1: swiped left, a dislike; 4: swiped right, a like.
                if (direction == 1) {
                    presenter.getVoiceSignLike(findVoiceOptionBean.getUser_id(), "dislike");
                    mRemoveList.add(findVoiceOptionBean);
                } else {
                    presenter.getVoiceSignLike(findVoiceOptionBean.getUser_id(), "like");
                }
                if (mList.size() > 0) {
                    // At exactly 3 cards left, 7 - 3 = 4 more are requested, refilling the deck to
                    // 7. The adapter keeps its own copy, so it is rebound to the shorter list at
                    // any non-zero size.
                    if (mList.size() == 3) {
                        presenter.getFindVoice(7 - mList.size());
                    }
                    findCardAdapter.setList(mList);
                    findCardAdapter.notifyDataSetChanged();
                } else {
                    // The last card is gone, so the list is hidden and the empty layout is shown
                    // instead.
                    recycle_view.setVisibility(View.GONE);
                    no_data_layout.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onSwipedClear() {
                // The deck has been cleared: loading and the empty layout show, and after 3000 ms
                // seven cards are requested; getFindVoice later dismisses loading and shows the
                // list again.
                showLoading();
                no_data_layout.setVisibility(View.VISIBLE);
                recycle_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getFindVoice(7);
                        recycle_view.getAdapter().notifyDataSetChanged();
                    }
                }, 3000L);
            }
        });
        ItemTouchHelper findVoiceOptionBeanItemTouchHelperAdapter = new ItemTouchHelper(callback);
        // The layout manager gets the same touch helper that is then attached to the RecyclerView,
        // so dragging and the card stacking work together.
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recycle_view, findVoiceOptionBeanItemTouchHelperAdapter);
        recycle_view.setLayoutManager(cardLayoutManager);
        findVoiceOptionBeanItemTouchHelperAdapter.attachToRecyclerView(recycle_view);
        findCardAdapter.setItemOnclick(new FindCardAdapter.ItemOnclick() {
            @Override
            public void onclick(FindVoiceOptionBean findVoiceOptionBean) {
                // Stops audio and rebinds so the card's play state resets before the profile
                // opens.
                findCardAdapter.stopPlay();
                findCardAdapter.notifyDataSetChanged();

                // Clears both exit keys before leaving for the profile screen.
                PreferenceHelper.getInstance().putString("exit_room_tar", "");
                PreferenceHelper.getInstance().putString("exit_type", "");

                Intent intent = new Intent(getContext(), PersonalActivity.class);
                intent.putExtra("room_go_this", "false");
                intent.putExtra("0x001", String.valueOf(findVoiceOptionBean.getUser_id()));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }

            @Override
            public void rePlayOrStop(FindVoiceOptionBean userInfoBean) {

            }

            @Override
            public void qubao(FindVoiceOptionBean userInfoBean) {

                // Stores the card so that reportMenuClickCallback can read its user id once the
                // user picks a reason.
                mfindVoiceOptionBean = userInfoBean;
                ReportMenuDialog reportMenuDialog = new ReportMenuDialog(getContext());
                reportMenuDialog.setCallback(reportMenuClickCallback);
                reportMenuDialog.show();
            }

            @Override
            public void createRoom(FindVoiceOptionBean userInfoBean) {
                findCardAdapter.stopPlay();
                findCardAdapter.notifyDataSetChanged();
                int user_enter_room_id = userInfoBean.getUser_enter_room_id();
                String roomId = RoomBaseNew.getInstance().getRoomId();
                // A room id of 0 does nothing. For example, with current room "12" and a card room
                // of 15, a confirm dialog appears first; if the current room is empty or already
                // "15", the join happens at once.
                if (user_enter_room_id != 0) {
                    if (!TextUtils.isEmpty(roomId) && !String.valueOf(user_enter_room_id).equals(roomId)) {
                        ConfirmDialog dialog = new ConfirmDialog(getContext());
                        dialog.setContent(getContext().getResources().getString(R.string.restart_room_tips));
                        dialog.setCallback(new ConfirmDialog.ClickCallback() {
                            @Override
                            public void confirm() {
                                // Leaves the current room; once the server exit succeeds, the live
                                // screen that matches the old room's category is closed and only
                                // then is the new room joined.
                                RoomBaseNew.getInstance().exitRoom();
                                RoomBaseNew.getInstance().exitRoom(roomId, new BaseObserver() {
                                    @Override
                                    public void success() {
                                        RoomBaseNew.getInstance().setMinimize(false);
                                        String room_category = RoomBaseNew.getInstance().getCategory();
                                        switch (room_category) {
                                            case "audio":
                                                ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
                                                break;
                                            case "video":
                                                ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
                                                break;
                                            case "audio_cp":
                                                ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
                                                break;
                                            default:
                                                break;
                                        }
                                        RoomBaseNew.getInstance().joinRoom(String.valueOf(user_enter_room_id));
                                    }
                                });
                            }
                        });
                        dialog.show();
                    } else {
                        RoomBaseNew.getInstance().joinRoom(String.valueOf(user_enter_room_id));
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // findCardAdapter is only set in init, and receiveStickyEvent also calls this method, so
        // it may run before the adapter exists.
        if (findCardAdapter != null) {
            findCardAdapter.stopPlay();
        }
    }

    public FindVoiceOptionBean mfindVoiceOptionBean;
    public DialogListenerBase reportMenuClickCallback = new DialogListenerBase() {

        @Override
        public void clickType(String type) {
            // Relies on qubao having set mfindVoiceOptionBean; the chosen type is sent both as the
            // reason and as the content.
            String room_host_user_id = String.valueOf(mfindVoiceOptionBean.getUser_id());
            presenter.report(room_host_user_id, type, type);
        }

        @Override
        public void clickOther() {
            ReportOtherDialog dialog = new ReportOtherDialog(getContext());
            dialog.setCallback(new OtherReporter() {
                @Override
                public void reportOther(String type, String other) {
                    String room_host_user_id = String.valueOf(mfindVoiceOptionBean.getUser_id());
                    // For a custom report, the typed text goes in place of the content.
                    presenter.report(room_host_user_id, type, other);
                }
            });
            dialog.show();
        }
    };

    @Override
    public void getFindVoiceGetOption(List<FindVoiceGetOptionBean> data) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String hiddenState = hidden + "=hidden";
    }

    @Override
    public void receiveStickyEvent(EventMessage event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // This event code reuses onPause, which stops card playback.
            case 125631://停止播放
                onPause();
                break;
        }
    }

    @Override
    public void getFindVoice(List<FindVoiceOptionBean> data) {
        // Any response ends the loading state started by onSwipedClear and brings the deck back
        // into view.
        dismissLoading();
        recycle_view.setVisibility(View.VISIBLE);
        no_data_layout.setVisibility(View.GONE);
        if (mList.size() > 0) {
            // New cards go in before the last element. For example, [a,b,c] plus [d,e,f,g] becomes
            // [a,b,d,e,f,g,c].
            mList.addAll(mList.size() - 1, data);
            findCardAdapter.setList(mList);
        } else {
            if (data.size() > 0) {
                mList.addAll(data);
                findCardAdapter.setList(mList);
            } else {
                // When both the deck and the response are empty, the empty layout stays visible.
                recycle_view.setVisibility(View.GONE);
                no_data_layout.setVisibility(View.VISIBLE);
            }
        }
        findCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void hasCreateRoomPermission(CheckCreateResponse data) {
        // Flag "N" opens room creation and passes the whole response along; any other flag joins
        // only if room id, category and type are all present; a missing flag shows an error toast.
        if (data.getRoom_open_flg() != null) {
            if (data.getRoom_open_flg().equals("N"))
                startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", data));
            else if (data.getRoom_id() != null && data.getRoom_category() != null && data.getRoom_type() != null) {
                RoomBaseNew.getInstance().joinRoom(data.getRoom_id());
            }
        } else ToastUtils.showLong("房间号错误");
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showShort("举报成功.");
    }

    @Override
    public void getVoiceSignLike() {

    }

    @OnClick({
            R.id.iv_find_audio_main
    })
    public void clickFindAudio() {
        // Bound by the generated binding class, which debounces repeated taps.
        startActivity(new Intent(getContext(), VoiceSignPublishActivity.class));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新
        presenter.getFindVoice(3);
        finsh_freshlayout.finishRefresh();
    }

}
