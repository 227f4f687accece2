/*
 * Shows the rooms of one category, the RoomLableBean passed in the arguments, as a banner gallery
 * with pull-to-refresh and load-more. Calls must come in order: getInstance stores the bean,
 * onCreate reads it back, and init uses its id to request page 1 through the presenter and save it
 * to preferences. Refresh resets page to 1, load-more advances it, and a refreshed list replaces
 * the banner's data. A banner or list click joins the chosen room, restores the current room if it
 * is the same one, or asks before leaving a different one.
 */
package com.live.jk.home.views.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.home.views.adapter.RecordBannerAdapter;
import com.live.jk.home.views.contract.HomeRecordContract;
import com.live.jk.home.views.presenter.HomeRecordPresenter;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BaseFragment;
import com.blankj.utilcode.util.ActivityUtils;
import unnamed.ConfirmDialog;
import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.RectLightShape;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SpHelper;

import zhy.com.highlight.view.HightLightView;

public class HomeRecordFragment extends BaseFragment<HomeRecordPresenter> implements HomeRecordContract.View, OnRefreshLoadMoreListener, OnLoadMoreListener, OnItemClickListener, OnBannerListener {

    /**
     * Created in init with an empty list. finishRefresh replaces its items, and OnBannerClick
     * reads the item at the clicked position from it.
     */
    public RecordBannerAdapter bannerAdapter;
    @BindView(R.id.rv_home_child)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_contain)
    public RelativeLayout llContain;
    @BindView(R.id.iv_earth)
    public ImageView ivEarth;

    /**
     * Set in onCreate from the "RoomLableBean" argument. Its getId() is the category for every
     * room request. Without arguments it stays null and init throws NullPointerException.
     */
    public RoomLableBean benas;
    @BindView(R.id.banner_record)
    public Banner mBannerRecord;
    /**
     * Page number of the last request, starting at 1. Refresh sets it back to 1 and each load-more
     * adds one before requesting, so after two load-mores page 3 is requested.
     */
    public int page = 1;
    public boolean isTouch = false;
    /**
     * Created on the first setRotate call and reused. values holds the angle reached so far, and
     * newValues holds the target of the latest animation.
     */
    public ObjectAnimator rotationAnimator;
    public float values = 0;
    public float newValues = 0;

    /**
     * The bean is stored under "RoomLableBean", the same key onCreate reads.
     */
    public static BaseFragment getInstance(RoomLableBean beans) {
        HomeRecordFragment fragment = new HomeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RoomLableBean", beans);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a white stroke paint 20 px wide, dashed 20 px on and 20 px off, with a solid blur
     * mask of radius 20.
     */
    public static Paint getDashPaint() {
        Paint mDefaultPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mDefaultPaint.setColor(0xffffffff);
        mDefaultPaint.setStyle(Paint.Style.STROKE);
        mDefaultPaint.setStrokeWidth(20);
        mDefaultPaint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));

        mDefaultPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));

        return mDefaultPaint;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_record_child;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            benas = bundle.getParcelable("RoomLableBean");
        }
    }

    @Override
    public void init() {
        //首页轮播
        bannerAdapter = new RecordBannerAdapter(getContext(), new ArrayList<HomeRoomResponse>());
        mBannerRecord.setCurrentItem(2, true);
        mBannerRecord.setAdapter(bannerAdapter);
        mBannerRecord.setPageTransformer(new RotateYTransformer());
        mBannerRecord.setBannerGalleryEffect(10, 5);
        mBannerRecord.setBannerGalleryMZ(20);
        // With auto loop off, the banner changes pages only when the user swipes.
        mBannerRecord.isAutoLoop(false);
        mBannerRecord.start();
        mBannerRecord.setOnBannerListener(this);

        // The rooms come back through the view callbacks. Only finishRefresh puts them into the
        // banner.
        presenter.getRoomList(page, benas.getId());

        SpHelper spHelper = SpHelper.getInstance();
        // commit() writes the category id under "type_id_index" synchronously before init goes on.
        spHelper.editor.putString("type_id_index", benas.getId());
        spHelper.editor.commit();
        refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
    }

    /**
     * Kept in a field so the guide button's click handler can remove the overlay it showed.
     */
    public HighLight mHightLight;

    /**
     * The int is passed where HighLight takes the id of the view to highlight, with the
     * child_item_view_guide layout placed below it. autoRemove(false) and intercept(true) keep the
     * overlay up and block touches, so it goes away only through the btn_guid click handler.
     */
    public void showGuideView(int position) {
        HighLight highLight = new HighLight(getActivity());
        highLight.autoRemove(false);
        highLight.intercept(true);
        highLight.addHighLight(position, R.layout.child_item_view_guide, new OnBottomPosCallback(), new RectLightShape());
        highLight.setOnRemoveListener(new HighLightInterface.OnRemoveCallback() {
            @Override
            public void onRemove() {
            }
        });
        HighLightInterface.OnShowCallback tempTipListener = new HighLightInterface.OnShowCallback() {
            @Override
            public void onShow(HightLightView view) {
            }
        };
        // Both listeners have empty bodies.
        highLight.setOnShowListener(tempTipListener);
        HighLightInterface.OnNextCallback tempNextListener = new HighLightInterface.OnNextCallback() {
            @Override
            public void onNext(HightLightView cHightLightView, View nextView, View prevView) {
            }
        };
        highLight.setOnNextListener(tempNextListener);
        mHightLight = highLight;
        mHightLight.show();
        ((ImageView) mHightLight.getHighLightView().findViewById(R.id.btn_guid)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper spHelper = SpHelper.getInstance();
                // Stores "0" under "is_new_user_home_guide" before removing the overlay.
                spHelper.editor.putString("is_new_user_home_guide", "0");
                spHelper.editor.commit();
                mHightLight.remove();

                // Defaults to "0", so with no stored id nothing is joined. The value must parse as
                // an int, or parseInt throws NumberFormatException. For example, "125" joins room
                // "125" and "0" joins nothing.
                String str = SpHelper.getInstance().preferences.getString("lead_room_id", "0");
                if (!TextUtils.isEmpty(str) && Integer.parseInt(str) > 0) {
                    RoomBaseNew.getInstance().joinRoom(str);
                }


            }
        });
    }

    /**
     * Each call animates from the accumulated angle to that angle plus degree over 1000 ms. Two
     * calls with 90 animate 0 to 90, then 90 to 180. The animator stays bound to the first target
     * it was created for, and setFloatValues replaces its initial 0 to 100 range.
     */
    public void setRotate(View target, float degree) {

        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(target, "rotation", 0f, 100f);
        }

        newValues = values + degree;
        rotationAnimator.setDuration(1000);
        rotationAnimator.setFloatValues(values, newValues);
        rotationAnimator.start();
        values = newValues;

    }

    private void initListData() {
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Reads the item before the activity check, so a position outside the adapter's data fails
        // here whatever state the activity is in.
        final String room_id = bannerAdapter.getData(position).getRoom_id();
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        // If activity.roomId is null, the room is joined directly. If either id is empty, nothing
        // happens. A different id asks for confirmation first, and the same id calls
        // activity.joinMinimizedRoom.
        String currentId = activity.roomId;
        if (currentId == null) {
            RoomBaseNew.getInstance().joinRoom(room_id);
            return;
        }
        if (currentId.isEmpty() || room_id.length() == 0) {
            return;
        }
        if (!activity.roomId.equals(room_id)) {
            ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setContent("会退出当前房间，确定吗？");
            dialog.setCallback(new ConfirmDialog.ClickCallback() {
                @Override
                public void confirm() {
                    // The category is read when the user confirms, before activity.leaveRoom runs. A
                    // switch on a null String throws NullPointerException. Any other value opens
                    // no screen, but the room is still joined.
                    String room_category = RoomBaseNew.getInstance().getCategory();
                    // The new room is joined only inside success, after the current room has been
                    // left.
                    activity.leaveRoom(new BaseObserver() {
                        @Override
                        public void success() {
                            // Clears the minimized state and hides fraPop before opening a screen.
                            // The screen chosen follows the category of the room being left, read
                            // before leaving, not of the room being joined.
                            RoomBaseNew.getInstance().setMinimize(false);
                            activity.fraPop.setVisibility(View.GONE);
                            switch (room_category) {
                                case "audio":
                                    ActivityUtils.startActivity(MultiPlayerAudioLiveActivity.class);
                                    break;
                                case "video":
                                    ActivityUtils.startActivity(SinglePlayerLiveVideoActivity.class);
                                    break;
                                case "audio_cp":
                                    ActivityUtils.startActivity(SpeedAudioLiveActivity.class);
                                    break;
                            }
                            RoomBaseNew.getInstance().joinRoom(room_id);
                        }
                    });

                }
            });
            dialog.show();
        } else {
            // Same room as the current one: it is restored rather than joined again.
            activity.joinMinimizedRoom();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        String redDotKey = benas.getId() + "=id";
        // Refresh always starts over from page 1.
        page = 1;
        presenter.getRoomList(page, benas.getId());
    }

    @Override
    public void getHomeIndexRoomSuccess(List<HomeRoomResponse> items) {
    }

    @Override
    public void finishRefresh(List<HomeRoomResponse> items) {
        // Ends the refresh animation before the null check, so it stops even when no list arrives.
        refreshLayout.finishRefresh();
        // Null items leave the banner showing what it had. The refresh has already ended by this
        // point.
        if (items == null) {
            return;
        }
        // Replaces the banner's items with this list rather than appending to them.
        bannerAdapter.updateData(items);
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> items, boolean hasMoreData) {
    }

    public View getHomeHeadView() {
        // Inflated with no parent, so the root's layout params are not applied until a caller adds
        // the view to a parent. activity comes from BaseFragment.
        View headView = LayoutInflater.from(activity).inflate(R.layout.layout_head_home_main, null);
        return headView;
    }

    @Override
    public HomeRecordPresenter initPresenter() {
        return new HomeRecordPresenter(this);

    }

    @Override
    public void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse) {
        // putExtra compiles only if CheckCreateResponse is Serializable or Parcelable. The
        // response is stored under the key "0x031".
        startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", checkCreateResponse));
    }

    @Override
    public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Assumes every adapter item is a HomeRoomResponse; any other item type throws
        // ClassCastException here. The join, restore and confirm steps below follow the same rules
        // as OnBannerClick.
        final HomeRoomResponse item = (HomeRoomResponse) adapter.getItem(position);
        final MainActivity activity = (MainActivity) getActivity();
        final String room_id = item.getRoom_id();
        if (activity == null) {
            return;
        }
        String currentId = activity.roomId;
        if (currentId == null) {
            RoomBaseNew.getInstance().joinRoom(room_id);
            return;
        }
        if (currentId.isEmpty() || room_id.length() == 0) {
            return;
        }
        if (!activity.roomId.equals(item.getRoom_id())) {
            ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setContent("会退出当前房间，确定吗？");
            dialog.setCallback(new ConfirmDialog.ClickCallback() {
                @Override
                public void confirm() {
                    // Read at confirm time, before activity.leaveRoom runs, just as in
                    // OnBannerClick.
                    String room_category = RoomBaseNew.getInstance().getCategory();
                    activity.leaveRoom(new BaseObserver() {
                        @Override
                        public void success() {
                            RoomBaseNew.getInstance().setMinimize(false);
                            activity.fraPop.setVisibility(View.GONE);
                            switch (room_category) {
                                case "audio":
                                    ActivityUtils.startActivity(MultiPlayerAudioLiveActivity.class);
                                    break;
                                case "video":
                                    ActivityUtils.startActivity(SinglePlayerLiveVideoActivity.class);
                                    break;
                                case "audio_cp":
                                    ActivityUtils.startActivity(SpeedAudioLiveActivity.class);
                                    break;
                            }
                            RoomBaseNew.getInstance().joinRoom(room_id);
                        }
                    });

                }
            });
            dialog.show();
        } else {
            activity.joinMinimizedRoom();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request, so it stays advanced whether or not the request
        // succeeds.
        page = page + 1;
        presenter.getRoomList(page, benas.getId());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }
}
