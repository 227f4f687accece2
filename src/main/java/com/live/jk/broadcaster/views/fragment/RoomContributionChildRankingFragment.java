/*
 * Shows one page of a room's contribution ranking, for the period in closeListType and the user in
 * userId. init asks the presenter for the ranking and sets up the list. showRankData then splits
 * each result: the first three entries go to the podium views through bindTopThree, and the rest
 * go to rankAdapter. A list row opens PersonalActivity, and the footer opens CloseAllListActivity.
 * The period, id and name are also kept in the arguments bundle, which onCreate reads back into
 * the fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BillBoardAdapter;
import unnamed.ContributionRankingClickListener;
import unnamed.ContributionRankingPresenter;
import unnamed.GiftDialogFragment;
import unnamed.GiftSendView;
import unnamed.ImageLoader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PreferenceHelper;
import unnamed.RankingContributionClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.RoomContributionRankingClickListener;

/**
 * Two refresh paths exist. The bound SwipeRefreshLayout uses the lambda set in initRefresh, while
 * onRefresh and onLoadMore come from the SmartRefresh listener interfaces this class implements.
 */
public class RoomContributionChildRankingFragment extends BaseMvpFragment<ContributionRankingPresenter> implements GiftSendView,View.OnClickListener,GiftDialogFragment.SendGiftCallback, OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;
    /**
     * Holds only the entries ranked fourth and below; the first three are drawn into the podium
     * views instead.
     */
    public BillBoardAdapter rankAdapter;
    @BindView(R.id.iv_avatar_no1)
    public RoundedImageView imageViewNo1;
    @BindView(R.id.iv_avatar_no2)
    public RoundedImageView imageViewNo2;
    @BindView(R.id.iv_avatar_no3)
    public RoundedImageView imageViewNo3;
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
    @BindView(R.id.iv_no1)
    public ImageView ivViewNo1;
    @BindView(R.id.iv_no2)
    public ImageView ivViewNo2;
    @BindView(R.id.iv_no3)
    public ImageView ivViewNo3;
    /**
     * Holds at most three entries and is cleared and refilled on each result. The podium click
     * listeners read it through getTopThree.
     */
    public List<BillBoardBean> topThreeList = new ArrayList<>();
    /**
     * Replaced by a new list on every result rather than cleared.
     */
    public List<BillBoardBean> otherRankList;
    /**
     * Starts at 1, and onRefresh sets it back to 1, so every request made in this class asks for
     * the first page.
     */
    public int pageNum = 1;
    public ECloseListType closeListType;
    public String userId;
    public String userName;

    /**
     * The enum is stored with putSerializable, which works because Java enums are Serializable.
     * This lets onCreate rebuild all three fields from the bundle.
     */
    public RoomContributionChildRankingFragment(ECloseListType closeListType, String userId, String userName) {
        this.closeListType = closeListType;
        this.userId = userId;
        this.userName = userName;

        ContributionActivity activity = (ContributionActivity) getActivity();

        RoomRole userRole = RoomRole.ROOM_AUDIENCE;
        Bundle arguments = new Bundle();
        arguments.putSerializable("closeListType", this.closeListType);
        arguments.putString("userId", this.userId);
        arguments.putString("userName", this.userName);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public RoomContributionChildRankingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was set. The fragment must
        // therefore come from the three-argument constructor or get arguments before it is added.
        closeListType = (ECloseListType) requireArguments().getSerializable("closeListType");
        userId = requireArguments().getString("userId");
        userName = requireArguments().getString("userName");
    }


    @Override
    public int setLayoutRes() {
        // The room charm page's layout: its refresh view is the SwipeRefreshLayout bound here
        // (fragment_contribution_child holds ContributionChildFragment's SmartRefreshLayout).
        return R.layout.fragment_room_charm_child;
    }

    @Override
    public ContributionRankingPresenter initPresenter() {
        return new ContributionRankingPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ContributionActivity) {
            ContributionActivity activity = (ContributionActivity) getActivity();
        }
    }

    @Override
    public void init() {
        super.init();
        // The request starts before the list and adapter are set up below; the rows are filled
        // later by showRankData.
        presenter.loadContributionRanking(pageNum,userId,closeListType);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        otherRankList = new ArrayList<>();
        rankAdapter = new BillBoardAdapter("contribution_list_child");

        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            BillBoardBean item = (BillBoardBean) adapter.getItem(position);
            Intent intent = new Intent(activity, PersonalActivity.class);
            // The profile is opened for the ranked user, not for the owner of this ranking. The id
            // is passed as a string.
            intent.putExtra("0x001", String.valueOf(item.getRelevance_user_id()));
            // Falls back to an empty string when no room type is stored.
            String roomType = PreferenceHelper.getInstance().getString("room_type", "");
            intent.putExtra("room_type", roomType);
            intent.putExtra("contribution_type", "contribution");
            intent.putExtra("0x025", userName);
            startActivity(intent);
        });

        recyclerView.setAdapter(rankAdapter);

        initRefresh();
    }

    public final void initRefresh() {
        refreshLayout.setColorSchemeResources(R.color.color_ee8c9a);
        // A pull reloads with the current pageNum. The spinner is stopped by setRefreshing(false)
        // in showRankData, not here.
        refreshLayout.setOnRefreshListener(() -> presenter.loadContributionRanking(pageNum,userId,closeListType));
    }

    public void showRankData(List<BillBoardBean> data) {
        // A reply that comes after the screen was left has no views to show it in.
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
        List<BillBoardBean> items = data;
        topThreeList.clear();
        // A fresh list, rather than clear(), leaves the list given to the adapter on the previous
        // load unchanged until setNewInstance swaps in this one.
        otherRankList = new ArrayList<>();

        // For example, 5 items put indices 0 to 2 on the podium and 3 and 4 in the list. With 2
        // items, the podium gets two entries, the third slot is cleared and the list is empty.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (i < 3) {
                    BillBoardBean entity = items.get(i);
                    // contains compares with equals, so an entry equal to one already kept is
                    // skipped, and duplicates are checked only within each part. If index 1 equals
                    // index 0, the podium gets two entries and its third slot is cleared.
                    if (topThreeList != null && !topThreeList.contains(entity)) {
                        topThreeList.add(items.get(i));
                    }
                } else if (i >= 3) {
                    BillBoardBean entity = items.get(i);
                    if (otherRankList != null && !otherRankList.contains(entity)) {
                        otherRankList.add(items.get(i));
                    }
                }
            }
            bindTopThree();
            rankAdapter.setNewInstance(otherRankList);
        } else {
            // Null or empty data clears the list and the podium views.
            bindTopThree();
            rankAdapter.setNewData(null);
        }

        // Only a non-null empty list sets the empty view. A null list clears the data without one.
        if (items != null && items.size() == 0) {
            rankAdapter.setEmptyView(R.layout.default_empty_view);
        }
    }

    public void onTopListLoaded(List<BillBoardBean> topList) {
    }

    /**
     * Binds the list index to the podium slot: 0 to first, 1 to second, 2 to third. With fewer
     * than three entries the later slots are cleared. A slot's value text and badge
     * become visible only once that slot is bound.
     */
    public final void bindTopThree() {
        // The size checks run before binding, so a shorter result after a longer one leaves no
        // stale podium entries from the earlier load.
        if (topThreeList.size() < 1) CharmListChildFragment.clearSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
        if (topThreeList.size() < 2) CharmListChildFragment.clearSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
        if (topThreeList.size() < 3) CharmListChildFragment.clearSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
        for (int i = 0; i < topThreeList.size(); i++) {
            if (i == 0) {
                ImageLoader.load(imageViewNo1, topThreeList.get(i).getUser_avatar());

                textViewNo1.setText(topThreeList.get(i).getUser_nickname());
                // Each slot gets its own border colour and its own click listener class, each
                // built with this fragment. getContext must be non-null here, so this runs only
                // while attached.
                imageViewNo1.setBorderColor(getContext().getColor(R.color.color_FBC72B));
                imageViewNo1.setOnClickListener(new ContributionRankingClickListener(this));

                // Concatenating with "" turns the value into its text form, whatever its type.
                tvHeatIntimateNo1.setText(topThreeList.get(i).getValue()+"");
                tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                ivViewNo1.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                ImageLoader.load(imageViewNo2, topThreeList.get(i).getUser_avatar());
                imageViewNo2.setOnClickListener(new RankingContributionClickListener(this));
                textViewNo2.setText(topThreeList.get(i).getUser_nickname());
                imageViewNo2.setBorderColor(getContext().getColor(R.color.color_D7CCD4));

                tvHeatIntimateNo2.setText(topThreeList.get(i).getValue()+"");
                ivViewNo2.setVisibility(View.VISIBLE);
                tvHeatIntimateNo2.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.load(imageViewNo3, topThreeList.get(i).getUser_avatar());
                textViewNo3.setText(topThreeList.get(i).getUser_nickname());
                imageViewNo3.setBorderColor(getContext().getColor(R.color.color_FFD7B7));

                tvHeatIntimateNo3.setText(topThreeList.get(i).getValue()+"");
                ivViewNo3.setVisibility(View.VISIBLE);
                tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                imageViewNo3.setOnClickListener(new RoomContributionRankingClickListener(this));
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the request, so a refresh always reloads from the first page.
        pageNum=1;
        // The SmartRefresh spinner is ended at once, without waiting for the new data to arrive.
        refreshLayout.finishRefresh();
        presenter.loadContributionRanking(pageNum,userId,closeListType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only ends the load-more animation; no further page is requested.
        refreshLayout.finishLoadMore();
    }

    public void finishRefresh(List<BillBoardBean> data) {

    }

    @OnClick(R.id.ll_cent_close_list_footer)
    public void toTotal(){
        // Opens the full list for the same owner, passing the id and name this page was built
        // with.
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        intent.putExtra("0x001", userId);
        intent.putExtra("0x025", userName);
        startActivity(intent);
    }

    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse checkGiftResponse, String idNum, List<ToUser> userToList) {

    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse checkGiftResponse, String idNum, ToUser selectUser) {
    }

    /** Accessors for ContributionRankingClickListener. */
    public static com.live.jk.baselibrary.baseUI.BaseActivity getBaseActivity(RoomContributionChildRankingFragment fragment) {
        return fragment.activity;
    }

    public static List<BillBoardBean> getTopThree(RoomContributionChildRankingFragment fragment) {
        return fragment.topThreeList;
    }

    public static String getUserName(RoomContributionChildRankingFragment fragment) {
        return fragment.userName;
    }

    public static com.live.jk.baselibrary.baseUI.BaseActivity getHostActivity(RoomContributionChildRankingFragment fragment) {
        return fragment.activity;
    }

    /** Accessors for RankingContributionClickListener and RoomContributionRankingClickListener. */
    public static com.live.jk.baselibrary.baseUI.BaseActivity getTargetActivity(RoomContributionChildRankingFragment fragment) {
        return fragment.activity;
    }

    public static com.live.jk.baselibrary.baseUI.BaseActivity getChatActivity(RoomContributionChildRankingFragment fragment) {
        return fragment.activity;
    }

    public static com.live.jk.baselibrary.baseUI.BaseActivity getFragmentActivity(RoomContributionChildRankingFragment fragment) {
        return fragment.activity;
    }

    public static com.live.jk.baselibrary.baseUI.BaseActivity getRoomActivity(RoomContributionChildRankingFragment fragment) {
        return fragment.activity;
    }
}
