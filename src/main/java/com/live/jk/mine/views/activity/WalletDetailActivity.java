/*
 * Shows three wallet-detail lists (money, diamond and bag) as pages of a ViewPager. Three
 * indicator views mark which page is selected, and only one of them is visible at a time. Tab
 * clicks set both the indicators and the page. Swipes reach onPageSelected, which calls selectTab
 * so the indicators follow the pager. init builds the pages in that order and picks the starting
 * tab from the ITEM_CHECK extra.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.baseUI.BaseFragment;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentListPagerAdapter2;
import unnamed.WalletDetailPresenter2;
import unnamed.WalletDetailView;

public class WalletDetailActivity extends BaseActivity<WalletDetailPresenter2> implements WalletDetailView {
    @BindView(R.id.vp_wallet_detail)
    public ViewPager viewPager;
    @BindView(R.id.vi_coin)
    public View viCoin;
    @BindView(R.id.vi_diamond)
    public View viDiamond;
    @BindView(R.id.vi_bag)
    public View viBag;


    @Override
    public int setLayoutRes() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public WalletDetailPresenter2 initPresenter() {
        return new WalletDetailPresenter2(this);
    }
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * This duplicates selectTab(0). Moving the pager may also fire onPageSelected, which sets the
     * same indicators again.
     */
    @OnClick(R.id.rb_money_wallet_detail)
    public void checkMoney() {
        viCoin.setVisibility(View.VISIBLE);
        viDiamond.setVisibility(View.INVISIBLE);
        viBag.setVisibility(View.INVISIBLE);
        // Page index 0 must match the money fragment, which is the first one added in init.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.rb_diamond_wallet_detail)
    public void checkDiamond() {
        viewPager.setCurrentItem(1);
        viCoin.setVisibility(View.INVISIBLE);
        viDiamond.setVisibility(View.VISIBLE);
        viBag.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rb_bag_wallet_detail)
    public void checkBag() {
        viCoin.setVisibility(View.INVISIBLE);
        viDiamond.setVisibility(View.INVISIBLE);
        viBag.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(2);
    }
    /**
     * Only swipes and setCurrentItem calls reach this method, and each is mapped to the indicators
     * through selectTab.
     */
    @OnPageChange(value = R.id.vp_wallet_detail,callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position){
        selectTab(position);
    }

    public void selectTab(int position){
        // Positions other than 0, 1 and 2 match no case, so the indicators stay as they were.
        switch (position){
            case 0:
                viCoin.setVisibility(View.VISIBLE);
                viDiamond.setVisibility(View.INVISIBLE);
                viBag.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viCoin.setVisibility(View.INVISIBLE);
                viDiamond.setVisibility(View.VISIBLE);
                viBag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                viCoin.setVisibility(View.INVISIBLE);
                viDiamond.setVisibility(View.INVISIBLE);
                viBag.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    public void init() {
        super.init();
        List<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_MONEY_TYPE));
        baseFragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_DIAMOND_TYPE));
        baseFragments.add(new WalletDetailChildFragment(EWalletDetailType.WALLET_DETAIL_BAG_TYP));
        // An offscreen limit of 3 is at least the page count, so all three child fragments stay
        // alive while the user switches pages.
        viewPager.setOffscreenPageLimit(baseFragments.size());
        viewPager.setAdapter(new FragmentListPagerAdapter2(getSupportFragmentManager(), baseFragments));
        // Without the extra, the value is 0. Only 11112 opens the diamond tab, and any other value
        // starts on the money tab.
        int checkItem = getIntent().getIntExtra("ITEM_CHECK",0);
        if (checkItem == 11112){
            checkDiamond();
        }else {
            // Only the indicators need setting here, because the pager's current item is already 0
            // after the adapter is set.
            selectTab(0);
        }

    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
