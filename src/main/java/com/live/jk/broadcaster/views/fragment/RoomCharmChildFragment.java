/*
 * Shows one ranking list for one user, chosen by an ECloseListType, in two parts: the first three
 * entries go into fixed podium slots and the rest go into a RecyclerView. The constructor stores
 * the list type, user id and user name in the arguments, and onCreate reads them back. init asks
 * the presenter for page 1 and then builds the adapter and the pull-to-refresh. The presenter's
 * reply comes into updateList, which splits the entries and calls bindTopThree. updateList uses
 * charmAdapter, which init creates only after it has asked for the load.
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
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.im.RoomRole;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.RoomCharmChildPresenter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ImageLoader;
import unnamed.PreferenceHelper;
import unnamed.RankOneClickListener;
import unnamed.RankTwoClickListener;
import unnamed.RankThreeClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.RoomCharmChildView;
import unnamed.BillBoardAdapter;

public class RoomCharmChildFragment
   extends BaseMvpFragment<RoomCharmChildPresenter>
   implements RoomCharmChildView, OnRefreshListener, OnLoadMoreListener
{
   /**
    * Holds the entries ranked fourth and below; its click handler opens the profile of the clicked
    * entry.
    */
   public BillBoardAdapter charmAdapter;
   /**
    * Replaced with a new list on each updateList call rather than cleared.
    */
   public List<BillBoardBean> otherList;
   /**
    * Holds at most three entries, taken from indexes 0 to 2 of the latest reply; bindTopThree
    * reads it.
    */
   public List<BillBoardBean> topThreeList = new ArrayList<>();
   /**
    * Page number sent to the presenter; it stays 1 here, because onRefresh sets it back to 1 and
    * onLoadMore never moves it forward.
    */
   public int page = 1;
   /**
    * Selects which list the presenter loads; RoomCharmFragment gives each of its three tabs a
    * different value.
    */
   public ECloseListType closeListType;

   @BindView(R.id.iv_no1)
   public ImageView ivViewNo1;//no1名次标志

   @BindView(R.id.iv_no2)
   public ImageView ivViewNo2;//no2名次标志

   @BindView(R.id.iv_no3)
   public ImageView ivViewNo3;//no3名次标志

   @BindView(R.id.iv_avatar_no1)
   public RoundedImageView imageViewNo1;//no1头像标志

   @BindView(R.id.iv_avatar_no2)
   public RoundedImageView imageViewNo2;//no2头像标志

   @BindView(R.id.iv_avatar_no3)
   public RoundedImageView imageViewNo3;//no3头像标志

   @BindView(R.id.tv_name_no1)
   public TextView textViewNo1;//no1昵称

   @BindView(R.id.tv_name_no2)
   public TextView textViewNo2;//no2昵称

   @BindView(R.id.tv_name_no3)
   public TextView textViewNo3;//no3昵称

   /**
    * Key handed to BillBoardAdapter when init creates it.
    */
   public static final String STRING_LIVE_INTIMATE = "charm_list_child";

   public String userId;
   public String userName;

   @Override
   public void onAttach(Context context)
   {
      super.onAttach(context);

      if (getActivity() instanceof ContributionActivity)
      {
         ContributionActivity activity = (ContributionActivity) getActivity();
      }
   }

   @Override
   public int setLayoutRes()
   {
      return R.layout.fragment_room_charm_child;
   }

   /**
    * Opens CloseAllListActivity for the same user. The id and name go under the same extra keys
    * that the row click in init uses for PersonalActivity.
    */
   @OnClick(R.id.ll_cent_close_list_footer)
   public void toTotal()
   {
      Intent intent = new Intent(activity, CloseAllListActivity.class);
      intent.putExtra("0x001", userId);
      intent.putExtra("0x025", userName);
      startActivity(intent);
   }

   @Override
   public RoomCharmChildPresenter initPresenter()
   {
      return new RoomCharmChildPresenter(this);
   }

   @BindView(R.id.tv_heat_intimate_no1)
   public TextView tvHeatIntimateNo1;//no1数值

   @BindView(R.id.tv_heat_intimate_no2)
   public TextView tvHeatIntimateNo2;//no2数值

   @BindView(R.id.tv_heat_intimate_no3)
   public TextView tvHeatIntimateNo3;//no3数值

   @BindView(R.id.rv_close_list_child)
   public RecyclerView recyclerView;

   @BindView(R.id.refresh)
   public SwipeRefreshLayout refreshLayout;

   /**
    * Puts the values into the arguments as well as the fields, so onCreate can restore them after
    * the fragment manager re-creates the fragment with the no-argument constructor.
    */
   public RoomCharmChildFragment(ECloseListType type, String userId, String userName)
   {
      RoomRole role = RoomRole.ROOM_AUDIENCE;
      this.closeListType = type;
      this.userId = userId;
      this.userName = userName;
      ContributionActivity activity = (ContributionActivity) getActivity();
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
   public RoomCharmChildFragment()
   {
   }

   /**
    * requireArguments throws IllegalStateException when no arguments were set, so this fragment
    * must first be built through the three-argument constructor.
    */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      closeListType = (ECloseListType) requireArguments().getSerializable("closeListType");
      userId = requireArguments().getString("userId");
      userName = requireArguments().getString("userName");
   }

   /**
    * The first load is requested here, before the adapter exists; updateList only touches the
    * adapter once a reply arrives.
    */
   @Override
   public void init()
   {
      super.init();
      presenter.loadList(page, userId, closeListType);

      //下面是初始配置
      recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      otherList = new ArrayList<>();
      charmAdapter = new BillBoardAdapter(STRING_LIVE_INTIMATE);
      // Rows show otherList, so a click opens the profile of a user ranked fourth or below. The
      // clicked entry's user id is passed as a string, together with the stored room type and this
      // list's user name.
      charmAdapter.setOnItemClickListener((adapter, view, position) -> {
         BillBoardBean bean = (BillBoardBean) adapter.getItem(position);
         Intent intent = new Intent(activity, PersonalActivity.class);
         intent.putExtra("0x001", String.valueOf(bean.getRelevance_user_id()));

         // Read at click time, so a room type stored later is still picked up; when nothing is
         // stored it is an empty string.
         String roomType = PreferenceHelper.getInstance().getString("room_type", "");
         intent.putExtra("room_type", roomType);
         intent.putExtra("contribution_type", "contribution");
         intent.putExtra("0x025", userName);
         startActivity(intent);
      });
      recyclerView.setAdapter(charmAdapter);
      initRefresh();
   }

   /**
    * The pull gesture on the SwipeRefreshLayout uses its own listener, not onRefresh below. It
    * reloads the current page, which is always 1 here.
    */
   public final void initRefresh()
   {

      refreshLayout.setColorSchemeResources(R.color.color_ee8c9a);

      refreshLayout.setOnRefreshListener(() -> presenter.loadList(page, userId, closeListType));
   }

   /**
    * 用前三名的数据更新对应名次的头像、昵称和数值，并添加点击事件。
    */

   public final void bindTopThree()
   {

      //遍历前三名列表，更新no1-3 的界面
      if (topThreeList.size() < 1) CharmListChildFragment.clearSlot(imageViewNo1, ivViewNo1, textViewNo1, tvHeatIntimateNo1);
      // Example: with two entries, slot no3 alone is cleared here, and the loop then fills no1 and
      // no2.
      if (topThreeList.size() < 2) CharmListChildFragment.clearSlot(imageViewNo2, ivViewNo2, textViewNo2, tvHeatIntimateNo2);
      if (topThreeList.size() < 3) CharmListChildFragment.clearSlot(imageViewNo3, ivViewNo3, textViewNo3, tvHeatIntimateNo3);
      for (int i = 0; i < topThreeList.size(); i++)
      {
         // Index i picks the slot: 0 is no1, 1 is no2, anything else is no3. With fewer than three
         // entries the unused slots are cleared above, so they do not keep their earlier content.
         if (i == 0)
         {
            // Each slot gets its own border color and its own rank-specific click listener, which
            // is given this fragment.
            ImageLoader.load(imageViewNo1, topThreeList.get(i).getUser_avatar());
            textViewNo1.setText(topThreeList.get(i).getUser_nickname());
            imageViewNo1.setBorderColor(getContext().getColor(R.color.color_FBC72B));
            imageViewNo1.setOnClickListener(new RankOneClickListener(this));
            // The value is turned into text by concatenation, so any numeric value shows as its
            // plain decimal form.
            tvHeatIntimateNo1.setText(topThreeList.get(i).getValue() + "");
            tvHeatIntimateNo1.setVisibility(View.VISIBLE);
            ivViewNo1.setVisibility(View.VISIBLE);
         }
         else if (i == 1)
         {
            ImageLoader.load(imageViewNo2, topThreeList.get(i).getUser_avatar());
            imageViewNo2.setOnClickListener(new RankTwoClickListener(this));
            textViewNo2.setText(topThreeList.get(i).getUser_nickname());
            imageViewNo2.setBorderColor(getContext().getColor(R.color.color_D7CCD4));
            tvHeatIntimateNo2.setText(topThreeList.get(i).getValue() + "");
            ivViewNo2.setVisibility(View.VISIBLE);
            tvHeatIntimateNo2.setVisibility(View.VISIBLE);
         }
         else
         {
            ImageLoader.load(imageViewNo3, topThreeList.get(i).getUser_avatar());
            textViewNo3.setText(topThreeList.get(i).getUser_nickname());
            imageViewNo3.setBorderColor(getContext().getColor(R.color.color_FFD7B7));
            tvHeatIntimateNo3.setText(topThreeList.get(i).getValue() + "");
            ivViewNo3.setVisibility(View.VISIBLE);
            tvHeatIntimateNo3.setVisibility(View.VISIBLE);
            imageViewNo3.setOnClickListener(new RankThreeClickListener(this));
         }
      }

   }

   /**
    * 将数据分为前三名和其余部分并显示
    */
   public void updateList(List<BillBoardBean> data)
   {
      // A reply that comes after the screen was left has no views to show it in.
      if (refreshLayout == null)
      {
         return;
      }
      // Stops the swipe spinner for every reply, whether the data is empty or not.
      refreshLayout.setRefreshing(false);
      List<BillBoardBean> bean = data;

      //将bean 数据分成两部分，topThreeList是前三个，otherList是排名>3的
      topThreeList.clear();
      otherList = new ArrayList<>();

      // On null or empty data the top three slots are left as they were. Both lists start empty,
      // but bindTopThree() is not called.
      if (bean != null && bean.size() > 0)
      {

         // Indexes 0 to 2 go to topThreeList and indexes 3 and up go to otherList. An entry that
         // equals one already added is dropped. Example: with five entries, three go to the top
         // and two to the list. If entry 1 equals entry 0, the top list keeps two entries and slot
         // no3 is cleared, even though the reply had three or more.
         for (int i = 0; i < bean.size(); i++)
         {
            if (i < 3)
            { //这里i代表循环的下标，仅仅赋值了前三个
               BillBoardBean billBoardBean = bean.get(i);
               if (topThreeList != null && !topThreeList.contains(billBoardBean))
               {
                  topThreeList.add(bean.get(i));
               }
            }
            else if (i >= 3)
            {
               BillBoardBean billBoardBean = bean.get(i);
               if (otherList != null && !otherList.contains(billBoardBean))
               {
                  otherList.add(bean.get(i));
               }
            }
         }

         bindTopThree();
         charmAdapter.setNewInstance(otherList);

      }
      else
      {
         // Null or empty data replaces the adapter's rows with null and leaves the podium as it
         // was.
         charmAdapter.setNewData(null);
      }
      // The empty view is set only for an empty, non-null list; a null reply gets no empty view.
      if (bean != null && bean.size() == 0)
      {
         charmAdapter.setEmptyView(R.layout.default_empty_view);
      }
   }

   public void showRankList(List<BillBoardBean> billBoardBeans)
   {

   }

   /**
    * Sets the page back to 1 and ends the caller's refresh animation at once, before the reload it
    * starts has finished.
    */
   @Override
   public void onRefresh(RefreshLayout refreshLayout)
   {
      page = 1;
      refreshLayout.finishRefresh();
      presenter.loadList(page, userId, closeListType);
   }

   public void finishRefresh(List<BillBoardBean> data)
   {
   }

   @Override
   public void onLoadMore(RefreshLayout refreshLayout)
   {
      // Only stops the load-more indicator; no further page is requested.
      refreshLayout.finishLoadMore();
   }
}
