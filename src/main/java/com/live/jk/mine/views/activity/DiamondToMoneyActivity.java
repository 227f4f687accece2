/*
 * Shows two balances passed in by the caller and a list of exchange combos framed by a header and
 * footer, and tracks the chosen combo in selectedId. init() fills the text views from intent
 * extras and wires the header's recharge view and the footer's confirm view to listeners built
 * with this activity. showCombos() loads the combos and preselects the first, onItemClick() moves
 * the single selection, and showPrice() replaces both balances with values from a response.
 */
package com.live.jk.mine.views.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ComboListResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;
import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmExchangeClickListener;
import unnamed.DataCallback;
import unnamed.DiamondExchangeAdapter;
import unnamed.DiamondToMoneyPresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RechargeClickListener;

public class DiamondToMoneyActivity extends BaseActivity<DiamondToMoneyPresenter> implements DataCallback, OnItemClickListener {
    @BindView(R.id.rv_diamond_to_money)
    public RecyclerView recyclerView;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;
    @BindView(R.id.tv_diamond_head_diamond_to_money)
    public TextView tvDiamond;
    @BindView(R.id.tv_money_head_diamond_to_money)
    public TextView tvMoney;
    public DiamondExchangeAdapter adapter;
    public List<ComboListResponse.Combo> combos = new ArrayList<>();
    /**
     * Id of the selected combo; null until showCombos() receives a non-empty list or an item is
     * tapped.
     */
    public String selectedId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_diamond_to_money;
    }

    @Override
    public DiamondToMoneyPresenter initPresenter() {
        return new DiamondToMoneyPresenter(this);
    }


    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @OnClick({R.id.title_right})
    public void clickDiamondToMoneyRecord() {
        launchActivity(DiamondToMoneyRecordActivity.class);
    }

    @Override
    public void init() {
        super.init();
        defaultTitleLayout.setRightTextColor(getColor(R.color.color_444444));
        defaultTitleLayout.setRightTextSize(12);
        // The extra "0x002" is shown in tvMoney and "0x003" in tvDiamond; a null or empty value
        // shows a failure message in that view instead.
        String dCount = getIntent().getStringExtra("0x002");
        String mCount = getIntent().getStringExtra("0x003");
        // Both are inflated with no parent and attached to the adapter as header and footer below,
        // after their inner views get listeners.
        View headView = createHeadView();
        View footView = createFootView();
        if (TextUtils.isEmpty(dCount)) {
            tvMoney.setText("获取金币失败");
        } else {
            tvMoney.setText(dCount);
        }

        if (TextUtils.isEmpty(mCount)) {
            tvDiamond.setText("获取钻石失败");
        } else {
            tvDiamond.setText(mCount);
        }
        headView.findViewById(R.id.tv_recharge).setOnClickListener(new RechargeClickListener(this));
        footView.findViewById(R.id.iv_confirm_exchange).setOnClickListener(new ConfirmExchangeClickListener(this));
        adapter = new DiamondExchangeAdapter(combos);
        adapter.setOnItemClickListener(this);
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Replaces the list and marks only index 0 as checked, taking its id as selectedId; the other
     * items keep whatever check flag they carry, and an empty list changes neither. Example:
     * combos with ids a, b and c set selectedId to a.
     */
    public void showCombos(List<ComboListResponse.Combo> combos1) {
        adapter.replaceData(combos1);
        for (int i = 0; i < combos1.size(); i++) {
            ComboListResponse.Combo item = adapter.getItem(i);
            if (0 == i) {
                selectedId = combos1.get(i).getId();
                item.setCheck(true);
            }
        }
    }

    public void showPrice(DiamondToMoneyResponse response) {
        tvDiamond.setText(response.getDot());
        tvMoney.setText(response.getCoin());
    }

    @Override
    public boolean isUseImmersion() {
        return true;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    /**
     * Single selection: every item's check flag is cleared, the tapped one is set, and the whole
     * list is redrawn. Example: with three combos and the first checked, tapping position 2
     * unchecks the first, checks the third and sets selectedId to its id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            ComboListResponse.Combo item = (ComboListResponse.Combo) adapter.getItem(i);
            item.setCheck(false);
        }
        ComboListResponse.Combo item = (ComboListResponse.Combo) adapter.getItem(position);
        item.setCheck(true);
        adapter.notifyDataSetChanged();

        selectedId = combos.get(position).getId();

    }

    public View createHeadView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_head_diamond_to_money, null);
    }

    public View createFootView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_foot_diamond_to_money, null);
    }
}
