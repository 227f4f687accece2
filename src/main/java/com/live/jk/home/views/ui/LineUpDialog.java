/*
 * Shows a room's seat queue as a bottom sheet list filled from the server, in one of two modes
 * chosen by isShowType. setData stores the room id and mode in the fragment arguments, and
 * onCreate reads them back, so both survive recreation. onCreateView builds the list and starts an
 * auto-refresh, which reaches applayList through onRefresh. applayList fills the adapter and sets
 * the title. The take-seat button and the cancel control each call the server and report back
 * through OnQueueListenerer.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.adapter.LineUpAdapter;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 排队
 */
public class LineUpDialog extends DialogFragment implements OnRefreshListener {

    /**
     * Set by the one-argument constructor; after recreation through the empty constructor it is
     * filled from getContext in onCreateView.
     */
    public Context mCentext;
    public RoomRole mRole;
    public List<UpSeatListBean.ListBean> list;
    public LineUpAdapter adapter;
    public List<UpSeatListBean.ListBean> dataBeans;
    public SmartRefreshLayout refresh;
    /**
     * Only ever set to 1, because applayList always loads the first page and load-more is switched
     * off.
     */
    public int page;
    public String mRoomId;
    public boolean isShowType;
    public RecyclerView recylist;
    public RelativeLayout rlCancelContain;
    public ImageView btnCancel;
    public TextView tvTitle;
    /**
     * May stay null; both places that call it check for null first.
     */
    public OnQueueListenerer mListener;

    /**
     * setData must be called before the dialog is shown, because onCreate reads mRoomId and
     * isShowType back from the arguments setData keeps them in.
     */
    public LineUpDialog(Context context) {
        this.mCentext = context;
    }

    /**
     * Used by the system when it recreates the dialog; the context then comes from the host, and
     * onCreate reads the room id and type back from the arguments.
     */
    public LineUpDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A style of 0 is the normal dialog style, and the custom theme supplies the look.
        setStyle(0, R.style.dialogStyle);
        // requireArguments throws IllegalStateException when setData was never called, so a dialog
        // without arguments fails here rather than loading a null room.
        mRoomId = requireArguments().getString("roomId");
        isShowType = requireArguments().getBoolean("isShowType");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        // Covers the system-recreated instance, whose context field was never set by a
        // constructor.
        if (mCentext == null) {
            mCentext = getContext();
        }
        View inflate = inflater.inflate(R.layout.line_up_pupop, container);
        tvTitle=inflate.findViewById(R.id.tv_title);
        btnCancel = inflate.findViewById(R.id.btn_cancel);
        rlCancelContain = inflate.findViewById(R.id.rl_cancel_contain);
        recylist = inflate.findViewById(R.id.recylist);
        refresh = inflate.findViewById(R.id.refresh);

        recylist.setLayoutManager(new LinearLayoutManager(mCentext));
        adapter = new LineUpAdapter(isShowType);
        adapter.addChildClickViewIds(R.id.iv_take_wheat);
        // Only the take-seat view in a row triggers this, because it is the one child id
        // registered above. The loading state is shown before the request, and both callbacks
        // dismiss it. A successful take reloads the whole queue from page one.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            RoomBaseNew.getInstance().showLoading();
            UpSeatListBean.ListBean upSeatBean = (UpSeatListBean.ListBean) adapter1.getItem(position);
            ApiFactory.getInstance().hostTakeUpSeat(mRoomId,String.valueOf(upSeatBean.getUser_id()), new BaseObserver() {
                @Override
                public void success() {
                    RoomBaseNew.getInstance().dismissLoading();
                    applayList();
                }

                @Override
                public void error() {
                    super.error();
                    RoomBaseNew.getInstance().dismissLoading();
                }
            });

        });
        // Cancels using the room id held by RoomBaseNew, not mRoomId. On success it hides itself
        // and tells the listener, and a later refresh in the false mode makes it visible again.
        rlCancelContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomBaseNew.getInstance().showLoading();
                ApiFactory.getInstance().cancelApply(RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<Object>() {

                    @Override
                    public void success(Object data) {
                        RoomBaseNew.getInstance().dismissLoading();
                        rlCancelContain.setVisibility(View.GONE);
                        if (mListener != null) {
                            mListener.cancelApply();
                        }
                    }

                    @Override
                    public void error() {
                        super.error();
                        RoomBaseNew.getInstance().dismissLoading();
                    }
                });
            }
        });
        recylist.setAdapter(adapter);

        // Load-more is off because applayList never asks for a page beyond 1. autoRefresh makes
        // the first load run through onRefresh.
        refresh.setOnRefreshListener(this);
        refresh.setEnableLoadMore(false);
        refresh.autoRefresh();

        return inflate;
    }



    public void setOnQueueListenerer(OnQueueListenerer listenerer) {
        this.mListener = listenerer;
    }

    public void setData(String roomId, boolean isShowType) {
        this.mRoomId = roomId;
        this.isShowType = isShowType;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", this.mRoomId);
        arguments.putBoolean("isShowType", this.isShowType);
        setArguments(arguments);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is non-null by onStart, so the window can be taken directly.
        Window dialogWindow = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim of 0 leaves the screen behind the sheet undimmed.
        lp.dimAmount = 0f;
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        applayList();
    }




    public void applayList() {
        page = 1;
        ApiFactory.getInstance().applayUpSeatList(mRoomId, page, new BaseEntityObserver<UpSeatListBean>() {
            @Override
            public void success(UpSeatListBean data) {
                // The refresh indicator is closed only in this success path.
                refresh.finishRefresh(true);
                list = data.getList();
                adapter.setNewInstance(list);
                // Example: three entries with isShowType true give a title built from "3". With
                // isShowType false, a position of "2" sets the position title, calls queueCount(2)
                // and shows the cancel control. Integer.parseInt needs the position to be a plain
                // integer string.
                if (data.getList().size() > 0) {
                    if (isShowType) {
                        tvTitle.setText(mCentext.getString(R.string.curren_line_up_count_text, data.getList().size() + ""));
                    } else {
                        tvTitle.setText(mCentext.getString(R.string.curren_postion_count_text, data.getCur_queue_position()));
                        if (mListener != null) {
                            mListener.queueCount(Integer.parseInt(data.getCur_queue_position()));
                        }
                        rlCancelContain.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isShowType) {
                        tvTitle.setText(mCentext.getString(R.string.curren_line_up_count_text, "0"));
                    }
                }
            }
        });
    }


    /**
     * cancelApply fires after a successful cancel request. queueCount fires on each non-empty
     * refresh when isShowType is false.
     */
    public interface OnQueueListenerer {
        void cancelApply();

        void queueCount(int postion);
    }


}
