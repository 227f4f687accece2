/*
 * Shows one page of a contribution ranking: the first three entries go into fixed podium slots and
 * the rest into a RecyclerView. init asks the presenter for page pageIndex with userId and
 * closeListType and sets up the list. showBillboardData then splits each reply between
 * topThreeList and remainingList and redraws both. The views arrive through the matching
 * ViewBinding class, so they are null before binding and after unbind. The three constructor
 * values travel in the arguments bundle, so a re-created instance gets them back in onCreate.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BillBoardAdapter;
import unnamed.ContributionClickListener;
import unnamed.ContributionPresenter;
import unnamed.GiftDialogFragment;
import unnamed.ImageLoader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PreferenceHelper;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TopOneClickListener;
import unnamed.TopTwoClickListener;
import unnamed.TypedView;

public class ContributionChildFragment extends BaseMvpFragment<ContributionPresenter> implements TypedView, View.OnClickListener, GiftDialogFragment.SendGiftCallback, OnRefreshListener, OnLoadMoreListener {

    @Override
    public void sendGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String giftNumber, List<ToUser> selectedUserList) {

    }

    @Override
    public void sendBagAllGiftClickCallback(boolean isPayGift, CheckGiftResponse gift, String count, ToUser user) {

    }

    /**
     * The bound ids all come from this layout; a layout without one of them makes binding throw.
     */
    @Override
    public int setLayoutRes() {
        return R.layout.fragment_contribution_child;
    }

    /**
     * init calls presenter.loadData, so a presenter must exist by the time init runs.
     */
    @Override
    public ContributionPresenter initPresenter() {
        return new ContributionPresenter(this);
    }


    /**
     * Assigned and nulled by ContributionChildFragment_ViewBinding, not by the annotations at run
     * time.
     */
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
     * Created in init, so it is null before init runs.
     */
    public BillBoardAdapter adapter;
    /**
     * Reused for the fragment's whole life; showBillboardData clears it before each fill, so it
     * holds at most three entries.
     */
    public List<BillBoardBean> topThreeList = new ArrayList<>();
    /**
     * Stays null until init runs; after that, each showBillboardData call replaces it with a new
     * list.
     */
    public List<BillBoardBean> remainingList;

    /**
     * Starts at 1, and onRefresh sets it back to 1; the shown code never increments it.
     */
    public int pageIndex = 1;
    public ECloseListType closeListType;
    public String userId;
    public String userName;
    /**
     * Keeps the values in fields for immediate use and also copies them into the arguments bundle,
     * which is what onCreate reads.
     */
    public ContributionChildFragment(ECloseListType closeListType, String userId, String userName) {
        RoomRole roomRole = RoomRole.ROOM_AUDIENCE;
        this.closeListType = closeListType;
        this.userId = userId;
        this.userName = userName;

        ContributionActivity contributionActivity = (ContributionActivity) getActivity();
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
    public ContributionChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so an instance built any other way
        // must still receive these three keys.
        closeListType = (ECloseListType) requireArguments().getSerializable("closeListType");
        userId = requireArguments().getString("userId");
        userName = requireArguments().getString("userName");
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof ContributionActivity) {
            ContributionActivity contributionActivity = (ContributionActivity) getActivity();
        }
    }
    @Override
    public void init() {
        super.init();
        // The request is started before the adapter exists, so its result has to be handled after
        // this method finishes.
        presenter.loadData(pageIndex, userId, closeListType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        remainingList = new ArrayList<>();
        adapter = new BillBoardAdapter("contribution_list_child");
        // A row tap opens the tapped user's personal page. It passes that user's id, the stored
        // room_type (empty if none is saved) and this page's userName.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BillBoardBean entity = (BillBoardBean) adapter.getItem(position);
            Intent intent = new Intent(activity, PersonalActivity.class);
            intent.putExtra("0x001", String.valueOf(entity.getRelevance_user_id()));
            String intentKeyRoomType = PreferenceHelper.getInstance().getString("room_type", "");
            intent.putExtra("room_type", intentKeyRoomType);
            intent.putExtra("contribution_type", "contribution");
            intent.putExtra("0x025", userName);
            startActivity(intent);
            // The host activity is closed, so Back from the personal page does not return to this
            // list.
            activity.finish();
        });
        recyclerView.setAdapter(adapter);

        // The fragment handles both pull-to-refresh and load-more itself.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

    }

    /**
     * Slots are filled by index. Index 0 and index 1 get their own slots, and any higher index
     * lands in slot three. topThreeList never holds more than three entries, so that branch runs
     * at most once. Slots the list does not reach are cleared, so they do not keep their earlier
     * content.
     */
    public final void bindTopThree() {
        // Example: with two entries, only slot three is cleared, and the loop fills slots one and
        // two.
        if (topThreeList.size() < 1) CharmListChildFragment.clearSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
        if (topThreeList.size() < 2) CharmListChildFragment.clearSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
        if (topThreeList.size() < 3) CharmListChildFragment.clearSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
        for (int i = 0; i < topThreeList.size(); i++) {
            if (i == 0) {
                ImageLoader.loadImage(imageViewNo1, topThreeList.get(i).getUser_avatar());
                textViewNo1.setText(topThreeList.get(i).getUser_nickname());
                // Each rank gets its own border colour. getContext must be non-null here, so this
                // runs only while the fragment is attached.
                imageViewNo1.setBorderColor(getContext().getColor(R.color.color_FBC72B));
                // Each slot gets a different listener class: one for slot one, one for slot two,
                // and one for slot three.
                imageViewNo1.setOnClickListener(new TopOneClickListener(this));

                // Concatenating with "" turns the numeric value into text; setText with a bare int
                // would be read as a resource id.
                tvHeatIntimateNo1.setText(topThreeList.get(i).getValue() + "");
                tvHeatIntimateNo1.setVisibility(View.VISIBLE);
                ivViewNo1.setVisibility(View.VISIBLE);

            } else if (i == 1) {
                ImageLoader.loadImage(imageViewNo2, topThreeList.get(i).getUser_avatar());

                imageViewNo2.setOnClickListener(new TopTwoClickListener(this));


                textViewNo2.setText(topThreeList.get(i).getUser_nickname());
                imageViewNo2.setBorderColor(getContext().getColor(R.color.color_D7CCD4));


                tvHeatIntimateNo2.setText(topThreeList.get(i).getValue() + "");
                ivViewNo2.setVisibility(View.VISIBLE);
                tvHeatIntimateNo2.setVisibility(View.VISIBLE);

            } else {
                ImageLoader.loadImage(imageViewNo3, topThreeList.get(i).getUser_avatar());
                textViewNo3.setText(topThreeList.get(i).getUser_nickname());
                imageViewNo3.setBorderColor(getContext().getColor(R.color.color_FFD7B7));

                tvHeatIntimateNo3.setText(topThreeList.get(i).getValue() + "");
                ivViewNo3.setVisibility(View.VISIBLE);
                tvHeatIntimateNo3.setVisibility(View.VISIBLE);
                imageViewNo3.setOnClickListener(new ContributionClickListener(this));

            }

        }
    }

    /**
     * Entries 0 to 2 go to the podium and the rest go to remainingList. An entry that is already
     * present (by equals) is skipped. Example: 5 entries give 3 podium slots and 2 list rows.
     * topThreeList and remainingList are both reset on every call, so earlier rows do not carry
     * over. Null or empty data clears the adapter. Only a non-null empty list also
     * shows the empty view.
     */
    public void showBillboardData(List<BillBoardBean> data) {
        // A reply that comes after the screen was left has no views to show it in.
        if (refreshLayout == null) return;
        // Leftovers from the previous reply would otherwise be kept, and contains() would then
        // skip entries that are really new.
        topThreeList.clear();
        // Before init, remainingList is null; it stays null, and the null check below drops rows
        // past the third.
        if (remainingList != null) remainingList = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (i < 3) {
                    BillBoardBean entity = data.get(i);
                    if (topThreeList != null && !topThreeList.contains(entity)) {
                        topThreeList.add(data.get(i));
                    }
                } else if (i >= 3) {
                    BillBoardBean entity = data.get(i);
                    // Duplicates are judged by BillBoardBean.equals.
                    if (remainingList != null && !remainingList.contains(entity))
                        remainingList.add(data.get(i));
                }
            }
            bindTopThree();
            // The adapter gets the list built just now. The next call makes a fresh list instead
            // of clearing this one, so the adapter's rows are never emptied underneath it.
            adapter.setNewInstance(remainingList);
        } else {
            bindTopThree();
            adapter.setNewData(null);
        }
        if (data != null && data.size() == 0) {
            adapter.setEmptyView(R.layout.default_empty_view);
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Driven by the footer click wired in the ViewBinding. It opens the full list for the same
     * userId and userName.
     */
    @OnClick(R.id.ll_cent_close_list_footer)
    public void toTotal() {
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        intent.putExtra("0x001", userId);
        intent.putExtra("0x025", userName);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always goes back to the first page.
        pageIndex = 1;

        // The spinner closes at once, before the reload below has returned any data.
        refreshLayout.finishRefresh();
        presenter.loadData(pageIndex, userId, closeListType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more only ends its animation; no further page is requested.
        refreshLayout.finishLoadMore();
    }

    public void showMoreData(List<BillBoardBean> billBoardBeanList) {
        // Ends the load-more animation as a success; the list argument is not read.
        refreshLayout.finishLoadMore(true);
    }

    public void finishRefresh(List<BillBoardBean> billBoardBeanList) {
        refreshLayout.finishRefresh(true);
    }

}
