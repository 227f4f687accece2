/*
 * Shows ranking lists in a ViewPager, with a MagicIndicator tab strip above it, all set up in
 * onCreate. The intent's room_type picks the layout: "solo" gives four intimacy tabs (current,
 * day, week, total), and any other non-null value gives three contribution tabs (total, day,
 * week). Each tab is a ContributionChildFragment created with its list type plus the user id and
 * room number from the intent. With no room_type, neither the indicator nor the pager is set up.
 */
package com.live.jk.home.views.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.baselibrary.indicator.ContributionNavigator;
import com.live.jk.baselibrary.indicator.Navigator;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ContributionPresenter;
import unnamed.ContributionView;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ContributionActivity extends BaseActivity<ContributionPresenter> implements ContributionView {
    @BindView(R.id.indicator_contribution)
    public MagicIndicator indicator;
    @BindView(R.id.vp_contribution)
    public ViewPager viewPager;
    /**
     * Chooses between the four-tab and three-tab layouts; null leaves the screen empty.
     */
    public String roomType;

    /**
     * The back view in the layout calls this through the ButterKnife binding.
     */
    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id comes from key "0x001" and the room number from "0x025". Either may be null
        // and is passed to each fragment unchanged.
        String user_id = getIntent().getStringExtra("0x001");
        String room_number = getIntent().getStringExtra("0x025");
        roomType = getIntent().getStringExtra("room_type");
        if (roomType != null) {
            // Case-sensitive exact match: only "solo" gets the intimacy tabs.
            if (roomType.equals("solo")) {
                // Tab titles must stay in the same order as fragmentList, because tab i selects
                // page i.
                indicator.setNavigator(new Navigator(this, new String[]{"本场", "亲密日榜", "亲密周榜", "亲密总榜"}, viewPager));
                // Links pager scrolling to the indicator so the highlighted tab follows the
                // current page.
                ViewPagerHelper.bind(indicator, viewPager);
                List<BaseFragment> fragmentList = new ArrayList<>();
                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_CURRENT, user_id, room_number));
                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, user_id, room_number));
                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, user_id, room_number));
                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, user_id, room_number));
                // Setting the offscreen limit to the page count keeps every fragment alive, so
                // switching tabs does not recreate them.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragmentList));
            } else {
                // This layout puts the total list first, unlike the solo order.
                indicator.setNavigator(new ContributionNavigator(this, new String[]{"贡献总榜","贡献日榜","贡献周榜"}, viewPager));
                ViewPagerHelper.bind(indicator, viewPager);
                List<BaseFragment> fragmentList = new ArrayList<>();

                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, user_id,room_number));
                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, user_id, room_number));
                fragmentList.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, user_id, room_number));
                viewPager.setOffscreenPageLimit(fragmentList.size());
                viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragmentList));
            }
        }

    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_contribution;
    }

    @Override
    public ContributionPresenter initPresenter() {
        return new ContributionPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the default back handling.
        finish();
    }
}
