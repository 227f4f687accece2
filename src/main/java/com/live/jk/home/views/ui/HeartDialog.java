/*
 * A full-width dialog anchored to the bottom that lists entries fetched for the current room.
 * onCreateView inflates the layout and looks up the close button, the list and the refresh layout.
 * initData then sets up the list and starts an automatic refresh. That refresh calls onRefresh,
 * which asks ApiFactory for the seat gift list of the room id held by RoomBaseNew. On success it
 * ends the refresh and replaces the adapter's data. Load-more is turned off, so pulling down is
 * the only way to reload.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.home.adapter.HeartAdapter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.room.entity.RoomHeartBean;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HeartDialog extends DialogFragment implements OnRefreshListener {

    /**
     * Null when the no-argument constructor was used, in which case initData falls back to
     * getContext().
     */
    public Context mCentext;
    public HeartAdapter adapter;
    public ImageView ivClose;
    /**
     * Assigned with findViewById in onCreateView.
     */
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public HeartDialog(Context mContext) {
        mCentext = mContext;
    }

    /**
     * Used by the system when it recreates the dialog; the context then comes from the host.
     */
    public HeartDialog() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.dialogStyle);
    }


    @Override
    public void onStart() {
        // On every start, the window is set to full width and content height with no dimming
        // behind it. It uses the DialogAnimation style and is anchored to the bottom.
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0f;
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        // setAttributes pushes the edited params back to the window so the new size and dim amount
        // take effect.
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置点击空白处可以消失
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.heart_pupop, container);
        ivClose = view.findViewById(R.id.iv_close);
        recylist = view.findViewById(R.id.recylist);
        refresh = view.findViewById(R.id.refresh);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after the three views are looked up, because initData uses recylist and refresh.
        initData();
        return view;

    }

    private void initData() {
        recylist.setLayoutManager(new LinearLayoutManager(mCentext != null ? mCentext : getContext()));
        adapter = new HeartAdapter();
        recylist.setAdapter(adapter);
        refresh.setOnRefreshListener(HeartDialog.this);
        refresh.setEnableLoadMore(false);
        // autoRefresh triggers onRefresh, so the first load starts as soon as the dialog's view is
        // built.
        refresh.autoRefresh();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // On success the refresh indicator is stopped, and the adapter's whole list is replaced
        // with data rather than appended to.
        ApiFactory.getInstance().roomSeatGiftList(RoomBaseNew.getInstance().getRoomId(), new BaseLablebserver<RoomHeartBean>() {
            @Override
            public void success(List<RoomHeartBean> data) {
                refresh.finishRefresh();
                adapter.setNewInstance(data);
            }
        });

    }
}
