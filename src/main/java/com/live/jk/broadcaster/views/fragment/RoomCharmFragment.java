/*
 * Hosts the three ranking tabs of one user: total, day and week. Each tab is a
 * RoomCharmChildFragment that gets the same user id and name but a different ECloseListType. A
 * ViewPager shows the tab pages, and a MagicIndicator, fed by RoomCharmTabAdapter, shows the
 * titles. The two are bound together so that the selected tab and the shown page stay in step. The
 * id and name go through the arguments, as in the child fragment.
 */
package com.live.jk.broadcaster.views.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import unnamed.RoomCharmPresenter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FragmentListAdapter;
import unnamed.RoomCharmTabAdapter;
import unnamed.RoomCharmView;

public class RoomCharmFragment
   extends BaseMvpFragment<RoomCharmPresenter>
   implements RoomCharmView
{

   @BindView(R.id.indicator_list)
   public MagicIndicator indicator;

   @BindView(R.id.vp_list)
   public ViewPager viewPager;

   /**
    * The order must match the order in which initTabs adds the children: total, then day, then
    * week.
    */
   public static final String[] TAB_TITLES = new String[]{"总榜", "日榜", "周榜"};

   public String userId;
   public String userName;
   /**
    * Arrays.asList gives a fixed-size view of the array, so adding or removing titles here throws.
    */
   public List<String> tabTitles = Arrays.asList(TAB_TITLES);

   @Override
   public int setLayoutRes()
   {
      return R.layout.fragment_charm;
   }

   /**
    * Stores the values in the arguments so that onCreate can restore them after the fragment is
    * re-created through the no-argument constructor.
    */
   public RoomCharmFragment(String id, String name)
   {
      this.userId = id;
      this.userName = name;
      Bundle arguments = new Bundle();
      arguments.putString("userId", this.userId);
      arguments.putString("userName", this.userName);
      setArguments(arguments);
   }

   /**
    * For the fragment manager, which re-creates this fragment after a configuration change or
    * process death; onCreate reads the values back from the arguments.
    */
   public RoomCharmFragment()
   {
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      userId = requireArguments().getString("userId");
      userName = requireArguments().getString("userName");
   }

   @Override
   public RoomCharmPresenter initPresenter()
   {
      return new RoomCharmPresenter(this);
   }

   @Override
   public void init()
   {
      super.init();
      initTabs();
   }

   /**
    * Every child receives the same userId and userName, which onCreate has already restored before
    * init runs.
    */
   public final void initTabs()
   {
      List<BaseFragment> fragmentList = new ArrayList<>();

      //add basic tab list
      fragmentList.add(new RoomCharmChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, userId, userName));
      fragmentList.add(new RoomCharmChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, userId, userName));
      fragmentList.add(new RoomCharmChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, userId, userName));

      // With three pages and a limit of three, every page is kept attached, so all three children
      // are created up front and each requests its list as soon as the host opens.
      viewPager.setOffscreenPageLimit(fragmentList.size());

      //page adapter
      viewPager.setAdapter(
         new FragmentListAdapter(
            getChildFragmentManager(),
            fragmentList
         )
      );

      //tab titles navigator
      CommonNavigator commonNavigator = new CommonNavigator(getContext());
      // The navigator takes this fragment through its adapter, and ViewPagerHelper then links it
      // to the pager so that taps and swipes update each other.
      commonNavigator.setAdapter(new RoomCharmTabAdapter(this));
      indicator.setNavigator(commonNavigator);

      //bind viewPager on indicator
      ViewPagerHelper.bind(indicator, viewPager);
   }
}
