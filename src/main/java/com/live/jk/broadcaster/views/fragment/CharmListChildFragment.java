/*
 * Shows one charm ranking, chosen by an ECloseListType, as a three-slot podium above a scrolling
 * list of the remaining entries. init asks the presenter for the ranking, and the reply comes back
 * through showCloseList. showCloseList splits the entries into topThree and restItems, fills the
 * podium with bindTopThree and gives the rest to the adapter. Pull-to-refresh repeats the same
 * request, and loading more is switched off. The list type travels in the fragment arguments, so a
 * re-created fragment asks for the same ranking.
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

import butterknife.BindView;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CloseResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.CharmChildClickListener;
import unnamed.CharmChildNo1ClickListener;
import unnamed.CharmChildNo3ClickListener;
import unnamed.CharmListChildPresenter;
import unnamed.CharmListView;
import unnamed.ChildListAdapter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.ImageLoader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CharmListChildFragment extends BaseMvpFragment<CharmListChildPresenter> implements CharmListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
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

    /**
     * Built in init with the tag "charm_list_child". It only ever receives entries from index 3
     * on.
     */
    public ChildListAdapter adapter;

    /**
     * Entries from index 3 on in the latest reply, with repeats dropped. It is refilled from
     * scratch on each showCloseList.
     */
    public List<CloseResponse> restItems;

    private RoomRole roomRole = RoomRole.ROOM_AUDIENCE;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_charm_list_child;
    }

    @Override
    public CharmListChildPresenter initPresenter() {
        return new CharmListChildPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        boolean inContribution = getActivity() instanceof ContributionActivity;
    }

    /**
     * Up to three leading entries of the latest reply, in rank order. It is read by bindTopThree
     * and, through topThreeOf, by code outside the fragment.
     */
    public List<CloseResponse> topThree = new ArrayList<>();
    public ECloseListType listType;

    /**
     * Saves the list type into the arguments under "listType" as well as into the field. The
     * fragment manager restores arguments, but not fields, when it re-creates the fragment.
     */
    public CharmListChildFragment(ECloseListType closeListType){
        listType = closeListType;
        Bundle arguments = new Bundle();
        arguments.putSerializable("listType", this.listType);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public CharmListChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. A fragment
        // made with the no-argument constructor therefore needs a bundle holding "listType" before
        // onCreate runs.
        listType = (ECloseListType) requireArguments().getSerializable("listType");
    }

    @Override
    public void init() {
        super.init();
        // The reply is handled in showCloseList, which uses restItems and adapter. Both are
        // assigned further down in this method, so they must be in place by the time the reply is
        // delivered.
        presenter.requestRankContributionList(listType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        restItems = new ArrayList<>();
        adapter = new ChildListAdapter("charm_list_child");
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Loading more stays off, so onLoadMore only ends an indicator and the whole ranking
        // arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMore(false);

        //跳转到个人信息页面
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The row's entity supplies the user id, which is passed as a string under the extra
            // "0x001". CloseListChildFragment.toTotal sends its user id under the same key.
            CloseResponse entity = (CloseResponse) adapter1.getItem(position);// 正常跳转到个人信息
            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("0x001", String.valueOf(entity.getUser_id()));
            startActivity(intent);
        });
    }

    /**
     * Fills the top slots by index: entry 0 goes to slot 1, entry 1 to slot 2, and any later index
     * to slot 3. A slot with no entry is cleared, so with a shorter list it does not keep its earlier
     * content.
     */
    public final void bindTopThree(){
        // Clearing first covers a shorter list. With two entries, slot 3 is emptied and slots 1
        // and 2 are then overwritten; with no entries, all three slots are emptied.
        if (topThree.size() < 1) clearSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
        if (topThree.size() < 2) clearSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
        if (topThree.size() < 3) clearSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
        for (int i = 0; i < topThree.size(); i++) {
            if (i == 0) {
                ImageLoader.loadImage(imageViewNo1, topThree.get(i).getUser_avatar());
                textViewNo1.setText(topThree.get(i).getUser_nickname());
                // Each slot has a fixed border colour by rank, read from resources through
                // getContext, which needs the fragment to be attached.
                imageViewNo1.setBorderColor(getContext().getColor(R.color.color_FBC72B));
                tvHeatIntimateNo1.setText("" + topThree.get(i).getValue());
                tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                ivViewNo1.setVisibility(View.VISIBLE);
                imageViewNo1.setOnClickListener(new CharmChildNo1ClickListener(this));
                ll_contain_no1.setVisibility(View.VISIBLE);
            }else  if (i == 1) {
                ImageLoader.loadImage(imageViewNo2, topThree.get(i).getUser_avatar());
                textViewNo2.setText(topThree.get(i).getUser_nickname());
                imageViewNo2.setBorderColor(getContext().getColor(R.color.color_D7CCD4));
                tvHeatIntimateNo2.setText("" + topThree.get(i).getValue());
                ivViewNo2.setVisibility(View.VISIBLE);
                tvHeatIntimateNo2.setVisibility(View.VISIBLE);
                ll_contain_no2.setVisibility(View.VISIBLE);
                imageViewNo2.setOnClickListener(new CharmChildClickListener(this));
            }else {
                ImageLoader.loadImage(imageViewNo3, topThree.get(i).getUser_avatar());
                textViewNo3.setText(topThree.get(i).getUser_nickname());
                imageViewNo3.setBorderColor(getContext().getColor(R.color.color_FFD7B7));
                tvHeatIntimateNo3.setText("" + topThree.get(i).getValue());
                ivViewNo3.setVisibility(View.VISIBLE);
                tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                ll_contain_no3.setVisibility(View.VISIBLE);
                imageViewNo3.setOnClickListener(new CharmChildNo3ClickListener(this));
            }
        }
    }

    /** Empties a podium slot that the list no longer reaches; the other rank lists share it. */
    static void clearSlot(RoundedImageView avatar, ImageView badge, TextView name, TextView heat) {
        // The badge and heat views go INVISIBLE rather than GONE, so the slot keeps its space and
        // the podium does not shift. The container's visibility is left as it was.
        avatar.setImageDrawable(null);
        avatar.setOnClickListener(null);
        name.setText("");
        heat.setText("");
        badge.setVisibility(View.INVISIBLE);
        heat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator is closed at once rather than when data arrives. showCloseList also
        // finishes the refresh when the reply lands.
        refreshLayout.finishRefresh();
        presenter.requestRankContributionList(listType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showCloseList(List<CloseResponse> dataList) {
        // A reply that comes after the screen was left has no views to show it in.
        if (refreshLayout == null) return;
        // Both lists are emptied before refilling, so a reply replaces the previous one instead of
        // adding to it.
        topThree.clear();
        restItems.clear();
        if(dataList != null && dataList.size() >0){
            for (int i = 0; i < dataList.size(); i++) {
                // The index decides the destination: 0 to 2 go to the podium, the rest go to the
                // list. A repeat (by equals) is skipped without pulling later entries forward. For
                // A, A, B, C the podium holds A and B, slot 3 is cleared, and C goes to the list.
                if (i < 3) {
                    CloseResponse entity = dataList.get(i);
                    if (topThree != null && !topThree.contains(entity)) {
                        topThree.add(dataList.get(i));
                    }
                } else if (i >= 3) {
                    CloseResponse entity = dataList.get(i);
                    if (restItems != null && !restItems.contains(entity)) {
                        restItems.add(dataList.get(i));
                    }
                }
            }
            bindTopThree();
            // A new copy is handed to the adapter, so the adapter's list and restItems are
            // separate objects. The clear at the top of the next reply therefore leaves the shown
            // rows alone.
            adapter.setNewInstance(new ArrayList<>(restItems));
        }else {
            // For a null or empty reply, bindTopThree sees an empty topThree and clears all three
            // slots.
            bindTopThree();
            adapter.setNewData(null);
        }
        // Only an empty, non-null list gets the empty-state layout; a null list just empties the
        // rows.
        if(dataList != null && dataList.size() == 0){
            adapter.setEmptyView(R.layout.default_empty_view);
        }
        refreshLayout.finishRefresh(true);
    }

    /** Accessors for CharmChildClickListener. */
    public static com.live.jk.baselibrary.baseUI.BaseActivity activityFromOuter(CharmListChildFragment fragment) {
        return fragment.activity;
    }

    /**
     * Hands out the live topThree list, not a copy. A caller sees the podium entries of the latest
     * reply, and any change it makes is what bindTopThree reads next.
     */
    public static List<CloseResponse> topThreeOf(CharmListChildFragment fragment) {
        return fragment.topThree;
    }
}
