/*
 * Shows one close-list ranking for a given user as a three-slot podium above a list of the
 * remaining entries. The list type, user id and user name come from the constructor and travel in
 * the fragment arguments. init and each swipe refresh ask the presenter for page 1. The reply
 * arrives in showCloseList, which splits it between topItems and restItems, fills the podium with
 * bindTopThree and gives the rest to the adapter. A button opens CloseAllListActivity for the same
 * user.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CloseResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ChildListAdapter;
import unnamed.CloseListPresenter2;
import unnamed.CloseListView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.ImageLoader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CloseListChildFragment extends BaseMvpFragment<CloseListPresenter2> implements CloseListView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_avatar_no1)
    public RoundedImageView imageViewNo1;
    @BindView(R.id.iv_avatar_no2)
    public RoundedImageView imageViewNo2;
    @BindView(R.id.iv_avatar_no3)
    public RoundedImageView imageViewNo3;
    @BindView(R.id.iv_no1)
    public ImageView ivViewNo1;
    @BindView(R.id.iv_no2)
    public ImageView ivViewNo2;
    @BindView(R.id.iv_no3)
    public ImageView ivViewNo3;
    @BindView(R.id.tv_name_no1)
    public TextView textViewNo1;
    @BindView(R.id.tv_name_no2)
    public TextView textViewNo2;
    @BindView(R.id.tv_name_no3)
    public TextView textViewNo3;
    @BindView(R.id.tv_heat_intimate_no1)
    public TextView tvHeatIntimateNo1;
    @BindView(R.id.tv_heat_intimate_no2)
    public TextView tvHeatIntimateNo2;
    @BindView(R.id.tv_heat_intimate_no3)
    public TextView tvHeatIntimateNo3;
    @BindView(R.id.ll_contain_no1)
    public LinearLayout ll_contain_no1;
    @BindView(R.id.ll_contain_no2)
    public LinearLayout ll_contain_no2;
    @BindView(R.id.ll_contain_no3)
    public LinearLayout ll_contain_no3;

    public ChildListAdapter adapter;

    public List<CloseResponse> restItems;

    private RoomRole roomRole = RoomRole.ROOM_AUDIENCE;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_close_list_child;
    }

    @Override
    public CloseListPresenter2 initPresenter() {
        return new CloseListPresenter2(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        boolean inContribution = getActivity() instanceof ContributionActivity;
    }

    public String userId;
    public String userName;
    /**
     * Up to three leading entries of the latest reply, in rank order, which feed the podium.
     */
    public List<CloseResponse> topItems = new ArrayList<>();
    public ECloseListType listType;
    /**
     * Page counter changed by onRefresh and onLoadMore. The requests sent from this fragment pass
     * the literal 1.
     */
    public int pageNo = 1;

    /**
     * Writes all three values into the arguments as well as into the fields. A re-created fragment
     * gets its arguments back but not its fields.
     */
    public CloseListChildFragment(ECloseListType closeListType , String id , String name){
        listType = closeListType;
        userId = id;
        userName = name;
        Bundle arguments = new Bundle();
        arguments.putSerializable("listType", this.listType);
        arguments.putString("userId", this.userId);
        arguments.putString("userName", this.userName);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public CloseListChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no bundle was set. The no-argument
        // constructor relies on the fragment manager restoring the bundle built by the other
        // constructor.
        listType = (ECloseListType) requireArguments().getSerializable("listType");
        userId = requireArguments().getString("userId");
        userName = requireArguments().getString("userName");
    }

    @Override
    public void init() {
        super.init();
        // showCloseList uses restItems and adapter, which are assigned below this request. Both
        // must exist by the time the reply is delivered.
        presenter.loadCloseList(1 , userId , listType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        restItems = new ArrayList<>();
        adapter = new ChildListAdapter("close_list_child");
        // Registers each row's iv_head view as a child-click target of the adapter.
        adapter.addChildClickViewIds(R.id.iv_head);
        recyclerView.setAdapter(adapter);
        setupRefresh();
    }


    public final void setupRefresh(){
        // Refresh goes through the SwipeRefreshLayout's own no-argument listener, which reloads
        // page 1. The spinner it starts is stopped at the end of showCloseList.
        refreshLayout.setColorSchemeResources(R.color.color_ee8c9a);
        refreshLayout.setOnRefreshListener(()->presenter.loadCloseList(1 , userId , listType));
    }

    public final void bindTopThree(){
        // Only slots that have an entry are written: with two entries, slot 3 keeps whatever it
        // showed before.
        for (int i = 0; i < topItems.size(); i++) {
            if (i == 0) {
                ImageLoader.loadImage(imageViewNo1, topItems.get(i).getUser_avatar());
                textViewNo1.setText(topItems.get(i).getUser_nickname());
                // The border colour is fixed per rank and read through getContext, which needs the
                // fragment to be attached.
                imageViewNo1.setBorderColor(getContext().getColor(R.color.color_FBC72B));
                tvHeatIntimateNo1.setText("" + topItems.get(i).getValue());
                tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                ivViewNo1.setVisibility(View.VISIBLE);
                ll_contain_no1.setVisibility(View.VISIBLE);
            }else  if (i == 1) {
                ImageLoader.loadImage(imageViewNo2, topItems.get(i).getUser_avatar());
                textViewNo2.setText(topItems.get(i).getUser_nickname());
                imageViewNo2.setBorderColor(getContext().getColor(R.color.color_D7CCD4));
                tvHeatIntimateNo2.setText("" + topItems.get(i).getValue());
                ivViewNo2.setVisibility(View.VISIBLE);
                tvHeatIntimateNo2.setVisibility(View.VISIBLE);
                ll_contain_no2.setVisibility(View.VISIBLE);
            }else {
                ImageLoader.loadImage(imageViewNo3, topItems.get(i).getUser_avatar());
                textViewNo3.setText(topItems.get(i).getUser_nickname());
                imageViewNo3.setBorderColor(getContext().getColor(R.color.color_FFD7B7));
                tvHeatIntimateNo3.setText("" + topItems.get(i).getValue());
                ivViewNo3.setVisibility(View.VISIBLE);
                tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                ll_contain_no3.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Reloads page 1 for the current user and list type. The reply comes back through
     * showCloseList.
     */
    public void loadData(List<CloseResponse> data) {
        presenter.loadCloseList(1 , userId , listType);
    }

    public void finishRefresh(List<CloseResponse> data) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the page counter and closes the indicator at once, then asks for page 1 again.
        pageNo = 1;
        refreshLayout.finishRefresh();
        presenter.loadCloseList(1 , userId , listType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only advances the counter and closes the indicator; no request is sent from here.
        pageNo++;
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showCloseList(List<CloseResponse> dataList) {
        // A reply that comes after the screen was left has no views to show it in.
        if (refreshLayout == null) return;
        topItems.clear();
        restItems.clear();
        if(dataList != null && dataList.size() >0){
            for (int i=0;i< dataList.size() ; i++) {
                // Entries 0 to 2 go to the podium and later ones to the list, and a repeat by
                // equals is dropped. For A, B, A, C, topItems ends as A, B and restItems as C.
                if (i < 3){
                    CloseResponse entity = dataList.get(i);
                    if (topItems  != null && !topItems.contains(entity)) {
                        topItems .add(dataList.get(i));
                    }

                }else  if (i >=3){
                    CloseResponse entity = dataList.get(i);
                    if (restItems  != null && !restItems.contains(entity)) {
                        restItems .add(dataList.get(i));
                    }
                }
            }
            bindTopThree();
            adapter.setNewInstance(restItems);
        }else {
            // For a null or empty reply only the rows are emptied. bindTopThree is not called, so
            // the podium keeps the previous reply's entries.
            adapter.setNewData(null);
        }
        // Only an empty, non-null list gets the empty-state layout.
        if(dataList != null && dataList.size() == 0){
            adapter.setEmptyView(R.layout.default_empty_view);
        }
        // Stops the swipe spinner that a pull started.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.bt_toal_list)
    public void toTotal(){
        // Opens the full list for the same user, passing the id under "0x001" and the name under
        // "0x025".
        Intent intent = new Intent(activity , CloseAllListActivity.class);
        intent.putExtra("0x001" , userId);
        intent.putExtra("0x025", userName);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

}
