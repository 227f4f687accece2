/*
 * Shows one ranking list of the chosen ECloseListType, split into a three-slot podium and a
 * scrolling list of everyone below it. init asks the presenter for the list, and the reply arrives
 * through showCloseList. showCloseList fills topThree and restList, draws the podium via
 * bindTopThree and hands the remaining entries to the adapter. A pull to refresh repeats the same
 * request. Tapping a list row opens PersonalActivity for that entry's user, while podium taps go
 * to the listeners set in bindTopThree.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.RankActivity;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CloseResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.CloseListAdapter;
import unnamed.CloseListChildPresenter;
import unnamed.CloseListView2;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ImageLoader;
import unnamed.TopOneClickListener;
import unnamed.TopTwoClickListener;
import unnamed.TopThreeClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FortuneListChildFragment extends BaseMvpFragment<CloseListChildPresenter> implements CloseListView2, OnRefreshListener, OnLoadMoreListener {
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

    /**
     * Created in init; showCloseList needs both this and restList to exist before the first reply
     * is shown.
     */
    public CloseListAdapter adapter;
    /**
     * Entries from index 3 onward of the latest reply, rebuilt on each reply.
     */
    public List<CloseResponse> restList;

    /**
     * Chooses which ranking the presenter requests; restored from the arguments in onCreate.
     */
    public ECloseListType closeListType;
    /**
     * At most the first three entries of the latest reply, one per podium slot.
     */
    public List<CloseResponse> topThree = new ArrayList<>();

    /**
     * Storing the type in the arguments bundle, and not only in the field, lets a fragment that
     * the framework re-creates with the no-argument constructor recover it in onCreate.
     */
    public FortuneListChildFragment(ECloseListType type) {
        RoomRole userRole = RoomRole.ROOM_AUDIENCE;
        closeListType = type;
        Bundle arguments = new Bundle();
        arguments.putSerializable("closeListType", this.closeListType);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public FortuneListChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no bundle was set, so a fragment built with the no-argument
        // constructor needs arguments before it is created.
        closeListType = (ECloseListType) requireArguments().getSerializable("closeListType");
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_fortune_list_child;
    }

    @Override
    public CloseListChildPresenter initPresenter() {
        return new CloseListChildPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The same call is repeated by onRefresh; the type alone selects which ranking comes back.
        presenter.getCloseList(closeListType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        restList = new ArrayList<>();
        adapter = new CloseListAdapter("contribution_list_child");
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item comes from the adapter's data, which holds only the rest list, so positions
            // are offset by three. For example, the fourth-ranked entry is at position 0.
            CloseResponse mBean = (CloseResponse) adapter.getItem(position);
            Intent intent = new Intent(activity, PersonalActivity.class);
            // Passes the tapped entry's user id as a string extra.
            intent.putExtra("0x001", String.valueOf(mBean.getUser_id()));
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // The casts pick the refresh and load-more listener overloads; this fragment implements
        // both interfaces.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ContributionActivity) {
            RankActivity activity = (RankActivity) getActivity();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed right away rather than when the reply lands;
        // showCloseList calls finishRefresh(true) again once it does.
        refreshLayout.finishRefresh();
        presenter.getCloseList(closeListType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No further page is requested; the gesture only ends its indicator.
        refreshLayout.finishLoadMore();
    }

    public void showCloseList(List<CloseResponse> data) {
        // A reply that comes after the screen was left has no views to show it in.
        if (refreshLayout == null) return;
        // Both lists are cleared first so each reply replaces the previous one instead of adding
        // to it.
        topThree.clear();
        restList.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Example with five entries: indices 0 to 2 go to topThree and indices 3 to 4 go
                // to restList. An entry already present in its list, by equals, is skipped, so the
                // podium can hold fewer than three entries.
                if (i < 3) {
                    CloseResponse entity = data.get(i);
                    if (topThree != null && !topThree.contains(entity)) {
                        this.topThree.add(data.get(i));
                    }
                } else if (i >= 3) {
                    CloseResponse entity = data.get(i);
                    if (restList != null && !restList.contains(entity)) {
                        this.restList.add(data.get(i));
                    }
                }
            }
            bindTopThree();
            // A copy is handed over, so the adapter does not share restList, which is cleared
            // again on the next reply.
            adapter.setNewInstance(new ArrayList<>(restList));
        } else {
            // With null or empty data, topThree is empty, so bindTopThree clears all three slots.
            bindTopThree();
            adapter.setNewData(null);
        }
        // The empty view is set only for a non-null empty list; a null reply removes the rows
        // without setting it.
        if (data != null && data.size() == 0) {
            adapter.setEmptyView(R.layout.default_empty_view);
        }
        refreshLayout.finishRefresh(true);
    }

    /**
     * Fills podium slot i from topThree.get(i), with a different border color for each rank. With
     * fewer than three entries, the remaining slots are cleared.
     */
    public final void bindTopThree() {
        // Each slot whose rank has no entry is reset first. For example, with two entries only
        // slot 3 is cleared, and the loop then fills slots 1 and 2.
        if (topThree.size() < 1) CharmListChildFragment.clearSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
        if (topThree.size() < 2) CharmListChildFragment.clearSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
        if (topThree.size() < 3) CharmListChildFragment.clearSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
        for (int i = 0; i < topThree.size(); i++) {
            if (i == 0) {
                ImageLoader.load(imageViewNo1, topThree.get(i).getUser_avatar());
                textViewNo1.setText(topThree.get(i).getUser_nickname());
                imageViewNo1.setBorderColor(getContext().getColor(R.color.color_FBC72B));
                // Each reply sets a new listener, replacing any earlier one on this avatar; the
                // listener receives the fragment.
                imageViewNo1.setOnClickListener(new TopOneClickListener(this));
                // String concatenation turns the value into its text form, so setText receives a
                // CharSequence.
                tvHeatIntimateNo1.setText("" + topThree.get(i).getValue());
                tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                ivViewNo1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                ImageLoader.load(imageViewNo2, topThree.get(i).getUser_avatar());
                imageViewNo2.setOnClickListener(new TopTwoClickListener(this));
                textViewNo2.setText(topThree.get(i).getUser_nickname());
                imageViewNo2.setBorderColor(getContext().getColor(R.color.color_D7CCD4));
                tvHeatIntimateNo2.setText("" + topThree.get(i).getValue());
                ivViewNo2.setVisibility(View.VISIBLE);
                tvHeatIntimateNo2.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.load(imageViewNo3, topThree.get(i).getUser_avatar());
                textViewNo3.setText(topThree.get(i).getUser_nickname());
                imageViewNo3.setBorderColor(getContext().getColor(R.color.color_FFD7B7));
                tvHeatIntimateNo3.setText("" + topThree.get(i).getValue());
                ivViewNo3.setVisibility(View.VISIBLE);
                tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                imageViewNo3.setOnClickListener(new TopThreeClickListener(this));
            }
        }
    }

}
