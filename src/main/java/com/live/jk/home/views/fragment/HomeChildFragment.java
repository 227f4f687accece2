/*
 * Shows one category's rooms, fetching pages through HomeChildPresenter and drawing them with a
 * layout chosen by BuildConfig.APP_TYPE and by the category name. getInstance stores the category
 * in the arguments, onCreate reads it into benas, and init sets up the list and asks for page 1,
 * so init relies on benas being set. The presenter answers through the finish callbacks:
 * finishRefresh and finishLoadMore fill adapter, and the favourite-and-more pair fill
 * homeFavoritesAdater, while page tracks how far the list has been loaded. Tapping a room joins it
 * through RoomBaseNew; if the user is in another room, they confirm first and the join waits for
 * leaveRoomSuccess. A first-run guide overlay and an optional automatic join are driven by the
 * preference keys is_new_user_home_guide, is_guide and lead_room_id.
 */
package com.live.jk.home.views.fragment;

import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.home.adapter.HomeChildAdapter;
import com.live.jk.home.contract.fragment.HomeChildContract;
import com.live.jk.home.presenter.fragment.HomeChildPresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.adapter.HomeFavoritesAdater;
import com.live.jk.home.views.ui.GridAddHeadItemDecoration;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.ngjk.BuildConfig;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BlurCircleRenderer;
import zhy.com.highlight.position.OnBottomPosCallback;
import zhy.com.highlight.shape.BaseLightShape;
import unnamed.ConfirmDialog;
import unnamed.DefaultPosCallback;
import unnamed.DensityUtils2;
import unnamed.EggHandler;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import zhy.com.highlight.interfaces.HighLightInterface;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PreferenceHelper;
import zhy.com.highlight.shape.RectLightShape;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import zhy.com.highlight.HighLight;

import zhy.com.highlight.view.HightLightView;

/**
 * 首页
 */
public class HomeChildFragment extends BaseMvpFragment<HomeChildPresenter> implements HomeChildContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, EggHandler.HandlerCallback {

    /**
     * Views bound by HomeChildFragment_ViewBinding; they are null again after its unbind.
     */
    @BindView(R.id.rv_home_child)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_home_main)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_contain)
    public RelativeLayout llContain;
    /**
     * One-based page last requested: onRefresh sets it back to 1, onLoadMore raises it before
     * asking, and a failed load-more lowers it again.
     */
    public int page = 1;
    /**
     * Category read from the arguments in onCreate; init, onRefresh and onLoadMore all read its
     * id, so the fragment has to be built through getInstance.
     */
    public RoomLableBean benas;
    /**
     * Which of the two adapters gets created depends on APP_TYPE and the category name, and both
     * are backed by list.
     */
    public HomeChildAdapter adapter;
    public HomeFavoritesAdater homeFavoritesAdater;
    public List<HomeRoomResponse> list = new ArrayList<>();
    @BindView(R.id.rl_main_channel_contain)
    public RelativeLayout rlMainChannelContain;
    @BindView(R.id.rv_jkhhw_home_child)
    public RecyclerView rv_jkhhw_home_child;
    /**
     * Kept in a field so the guide button's click handler can remove the overlay it belongs to.
     */
    public HighLight mHightLight;
    public int mPosition;
    public static final String POSITION_CURRENT = "position_current";
    public static final String ID_CURRENT = "ID_CURRENT";
    /**
     * Sends messages back to handleMsg on this fragment.
     */
    public EggHandler weakHandler;
    /**
     * Room tapped most recently; leaveRoomSuccess joins it once the current room has been left.
     */
    public String mRoomId;
    @BindView(R.id.child_no_data_layout)
    public RelativeLayout child_no_data_layout;

    /**
     * The key "RoomLableBean" has to match the one onCreate reads back.
     */
    public static BaseMvpFragment getInstance(RoomLableBean type) {
        HomeChildFragment selectFragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RoomLableBean", type);
        selectFragment.setArguments(bundle);
        return selectFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null)
            benas = bundle.getParcelable("RoomLableBean");
        // Created here, so it exists before any guide click can post to it.
        weakHandler = new EggHandler(this);
    }

    /**
     * Looks up the tapped row and joins that room at once when the user is in no room or already
     * in this one. Otherwise a dialog asks first; on confirm the presenter leaves the current
     * room, and the join to mRoomId happens in leaveRoomSuccess. Dismissing the dialog joins
     * nothing, but mRoomId keeps the tapped id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        HomeRoomResponse item = (HomeRoomResponse) baseQuickAdapter.getItem(position);
        mRoomId = item.getRoom_id();
        // String.valueOf turns a null id into "null", so the equals call below never runs on null.
        String roomId = String.valueOf(item.getRoom_id());
        String currentRoomId = RoomBaseNew.getInstance().getRoomId();
        if (!TextUtils.isEmpty(currentRoomId) && !roomId.equals(currentRoomId)) {
            ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setContent("是否立即退出当前房间\n并前往围观");
            dialog.setCallback(new ConfirmDialog.ClickCallback() {
                @Override
                public void confirm() {
                    presenter.leeaveRoome(RoomBaseNew.getInstance().getRoomId());
                }
            });
            dialog.show();
        } else {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }
    }

    /**
     * 设置布局文件
     */
    @Override
    public int setLayoutRes() {
        return R.layout.fragment_home_child;
    }

    @Override
    public HomeChildPresenter initPresenter() {
        return new HomeChildPresenter(this);
    }

    /**
     * Case "11" puts the rows in rv_jkhhw_home_child and hides rlMainChannelContain, while every
     * other case uses recyclerView. Any type not listed falls through to setMainItemLayout.
     */
    @Override
    public void init() {
        super.init();
        switch (BuildConfig.APP_TYPE) {
            case "3":
                //一行排2个
                adapter = new HomeChildAdapter(R.layout.rv_home_yw_sound_child, list);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                break;
            case "4":
                //一行排1个
                adapter = new HomeChildAdapter(R.layout.rv_home_wl_sound_child, list);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                break;
            case "6":
                adapter = new HomeChildAdapter(R.layout.rv_home_syjy_child, list);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                break;
            case "5":
                adapter = new HomeChildAdapter(R.layout.rv_home_pick_sound_child, list);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                break;
            case "11":
                rv_jkhhw_home_child.setVisibility(View.VISIBLE);
                rlMainChannelContain.setVisibility(View.GONE);
                adapter = new HomeChildAdapter(R.layout.rv_home_hhwjk_child, list);
                rv_jkhhw_home_child.setLayoutManager(new GridLayoutManager(activity, 2));
                rv_jkhhw_home_child.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                break;

            default:
                setMainItemLayout();
                break;
        }
        // Asks for page 1 on first setup and stores the category id under "type_id_index". The
        // refresh and load-more listeners are attached only after this.
        presenter.getRoomList(page, benas.getId());
        PreferenceHelper.getInstance().put("type_id_index", benas.getId());
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
    }

    /**
     * Categories whose name matches either string resource get the favourites adapter in one
     * column; every other category gets HomeChildAdapter in a two-column grid. In the first branch
     * adapter is left unset, and homeFavoritesAdater is filled by finishFavotiteAndMoreRefresh and
     * finishFavotiteAndMoreLoadMore.
     */
    private void setMainItemLayout() {
        if (benas.getName().equals(getString(R.string.collection_text)) || benas.getName().equals(getString(R.string.more_text))) {
            homeFavoritesAdater = new HomeFavoritesAdater(R.layout.home_child_favorite_more_item, list);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(homeFavoritesAdater);
            homeFavoritesAdater.setOnItemClickListener(this);
        } else {
            adapter = new HomeChildAdapter(R.layout.rv_home_child, list);
            setTypeTwoLines();
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    /**
     * viewId is the id of the view to highlight. Types 3, 4 and 6 get a rectangle with the default
     * tip position, type 5 a rectangle with the tip below, and any other type a blurred circle.
     */
    public void showGuideView(int viewId) {
        BaseLightShape rendererBase;
        HighLight.OnPosCallback callback;
        switch (BuildConfig.APP_TYPE) {
            case "3":
            case "4":
            case "6":
                //定义高亮形状
                rendererBase = new RectLightShape();
                //定义提示View的位置
                callback = new DefaultPosCallback();
                break;
            case "5":
                //定义高亮形状
                rendererBase = new RectLightShape();
                //定义提示View的位置
                callback = new OnBottomPosCallback();
                break;
            default:
                //定义高亮形状
                rendererBase = new BlurCircleRenderer();
                //定义提示View的位置
                callback = new DefaultPosCallback();
                break;
        }
        HighLight holder = new HighLight(getActivity());
        holder.setIntercept(false);
        holder.setAutoRemove(true);
        //添加高亮的view

        holder.addHighLight(viewId, R.layout.child_item_view_guide, callback, rendererBase);
        holder.setOnRemoveListener(new HighLightInterface.OnRemoveCallback() {
            @Override
            public void onRemove() {
            }
        });
        holder.setOnShowListener(new HighLightInterface.OnShowCallback() {
            @Override
            public void onShow(HightLightView hightLightView) {
            }
        });
        holder.setOnNextListener(new HighLightInterface.OnNextCallback() {
            @Override
            public void onNext(HightLightView view, View targetView, View tipView) {
            }
        });
        mHightLight = holder;
        // The tip button is looked up after show(), from the overlay that show() displays.
        mHightLight.show();
        //获取提示View
        ImageView knownView = (ImageView) mHightLight.getHighLightView().findViewById(R.id.btn_guid);
        knownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Setting is_new_user_home_guide to "0" stops setPartyGuide from showing the
                // overlay again, and setting is_guide to 0 turns off the auto-join in
                // setPartyGuide. lead_room_id has to hold a decimal integer, or parseInt throws.
                // For example, "57" gives 57 > 0, so a message with what 12 and roomID "57" goes
                // to handleMsg, which joins room 57. The default "0" posts nothing.
                PreferenceHelper.getInstance().put("is_new_user_home_guide", "0");
                PreferenceHelper.getInstance().put("is_guide", 0);
                mHightLight.remove();
                String mLeadRoomId = PreferenceHelper.getInstance().get("lead_room_id", "0");
                if (!TextUtils.isEmpty(mLeadRoomId) && Integer.parseInt(mLeadRoomId) > 0) {
                    Message message = weakHandler.obtainMessage();
                    message.what = 12;
                    Bundle bundle = new Bundle();
                    bundle.putString("roomID", mLeadRoomId);
                    message.setData(bundle);
                    weakHandler.sendMessageDelayed(message, 1);
                }
            }
        });
    }

    /**
     * Builds a white stroke paint 20 px wide, with dashes of 20 px on and 20 px off and a solid
     * blur of radius 20.
     */
    public static Paint getDashPaint() {
        Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mPaint.setColor(Color.WHITE);
        //线
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(20);
        //画虚线
        mPaint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));
        //BlurMaskFilter.Blur 有四种 分别是
        //NORMAL, SOLID, INNER, OUTER
        mPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID));
        return mPaint;
    }

    /**
     * Every call adds one more item decoration to recyclerView on top of any already there.
     */
    private void setTypeTwoLines() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridAddHeadItemDecoration(2, DensityUtils2.dp2px(2), true, 2));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Advances page before asking for it: from page 2 this requests page 3, and if it fails
     * finishLoadMore sets page back to 2. It then posts an EventMessage with a fixed code.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.getRoomList(page, benas.getId());
        EventBusHelper.post(new EventMessage(111259));
    }

    /**
     * Starts over from page 1 and posts an EventMessage with its own fixed code.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getRoomList(page, benas.getId());
        EventBusHelper.post(new EventMessage(111258));
    }

    @Override
    public void getHomeIndexRoomSuccess(List<HomeRoomResponse> datas) {
    }

    /**
     * A non-empty result replaces all rows with setList, hides the no-data layout and hooks up the
     * guide callback. An empty result only sets the empty view.
     */
    @Override
    public void finishRefresh(List<HomeRoomResponse> datas) {
        if (datas == null) {
            // The presenter reports a failed load-more here too; after page 1 it is finished as
            // one, so the page goes back.
            if (page > 1) {
                finishLoadMore(null, false);
                return;
            }
            // When page 1 fails, the refresh is ended and the empty view appears only if the
            // adapter has no rows.
            refreshLayout.finishRefresh();
            setEmptyView();
            return;
        }
        refreshLayout.finishRefresh();
        if (datas.size() <= 0) {
            setEmptyView();
        } else if (datas.size() > 0) {
            child_no_data_layout.setVisibility(View.GONE);
            adapter.setList(datas);
            setPartyGuide();
        } else {
            setEmptyView();
            adapter.setList(null);
        }


    }

    /**
     * The callback defers its work with v.post. Types 1 and 2 do nothing. For any other type, the
     * overlay is shown while is_new_user_home_guide is still "1", which is also the default when
     * the key is unset. Otherwise, if is_guide is 1 and lead_room_id is positive, the key is reset
     * to "0" before the join, so later callbacks do not join again.
     */
    private void setPartyGuide() {
        adapter.setOnItemGuideListener(new HomeChildAdapter.OnItemGuideListener() {
            @Override
            public void setHomeGuide(View v, int roomLabel, String roomID) {
                v.post(() -> {
                    String mLeadRoomId = PreferenceHelper.getInstance().get("lead_room_id", "0");
                    switch (BuildConfig.APP_TYPE) {
                        case "1":
                        case "2":
                            break;
                        default:
                            if (PreferenceHelper.getInstance().get("is_new_user_home_guide", "1").equals("1")) {
                                showGuideView(roomLabel);
                                return;
                            }
                            if (PreferenceHelper.getInstance().get("is_guide", 0) == 1) {
                                if (!TextUtils.isEmpty(mLeadRoomId) && Integer.parseInt(mLeadRoomId) > 0) {
                                    PreferenceHelper.getInstance().put("lead_room_id", "0");
                                    RoomBaseNew.getInstance().joinRoom(mLeadRoomId);
                                }
                            }
                            break;
                    }

                });
            }
        });
    }

    private void showYwGuideView(int id) {

    }


    /**
     * Only sets the empty view when there are no rows, so a failed reload keeps the rows already
     * shown.
     */
    private void setEmptyView() {
        if (adapter != null && adapter.getData().size() == 0) {
            View inflate = getLayoutInflater().inflate(R.layout.common_empty_layout, null);
            adapter.setEmptyView(inflate);
        }
    }

    /**
     * A null list counts as failure and lowers page. Otherwise the rows are appended and the
     * footer shows whether more pages exist. The plain finishLoadMore call at the end runs on both
     * paths.
     */
    @Override
    public void finishLoadMore(List<HomeRoomResponse> datas, boolean canLoadMore) {
        if (datas == null) {
            refreshLayout.finishLoadMore(false);
            page--;
        } else {
            if (canLoadMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(datas);
        }
        refreshLayout.finishLoadMore();
    }


    /**
     * Opens CreateRoomActivity and passes the presenter's response under the extra key shown.
     */
    @Override
    public void hasCreateRoomPermission(CheckCreateResponse data) {

        startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", data));
    }

    /**
     * datas has to be non-null, because its size is read first. An empty list clears the
     * favourites adapter and gives it the empty layout, and a non-empty list replaces its rows.
     */
    @Override
    public void finishFavotiteAndMoreRefresh(List<HomeRoomResponse> datas) {
        refreshLayout.finishRefresh();
        if (datas.size() == 0) {
            homeFavoritesAdater.setNewInstance(null);
            if (homeFavoritesAdater != null && datas.size() == 0) {
                View inflate = getLayoutInflater().inflate(R.layout.common_empty_layout, null);
                homeFavoritesAdater.setEmptyView(inflate);
            }
        } else if (datas.size() > 0) {
            homeFavoritesAdater.setList(datas);
        } else {
            homeFavoritesAdater.setList(null);
        }
        refreshLayout.finishRefresh();
    }

    /**
     * Unlike finishLoadMore, this leaves page unchanged on failure. On success it appends to
     * homeFavoritesAdater.
     */
    @Override
    public void finishFavotiteAndMoreLoadMore(List<HomeRoomResponse> datas, boolean canLoadMore) {
        if (datas == null) {
            refreshLayout.finishLoadMore(false);
            setEmptyView();
        } else {
            if (canLoadMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            homeFavoritesAdater.addData(datas);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Runs after presenter.leeaveRoome from the confirm dialog and joins the room tapped last.
     */
    @Override
    public void leaveRoomSuccess() {
        RoomBaseNew.getInstance().joinRoom(mRoomId);
    }

    /**
     * Only what 12, posted by the guide button, is handled: it joins the room id stored under
     * "roomID". Any other message is ignored.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 12:
                String roomId = msg.getData().getString("roomID");
                RoomBaseNew.getInstance().joinRoom(roomId);
                break;
        }
    }


}
