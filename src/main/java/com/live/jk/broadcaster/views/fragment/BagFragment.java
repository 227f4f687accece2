/*
 * Hosts the backpack gift pager and hands it the gift dialog listener. The listener is stored
 * first and applied at onStart, or whenever applyCallback runs. The class also passes count
 * updates to the layout, exposes the selected gift, and clears the selection.
 */
package com.live.jk.broadcaster.views.fragment;

import butterknife.BindView;

import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.BagPagerLayout;
import com.live.ngjk.R;

import unnamed.BagPresenter;
import unnamed.BaseMvpFragment;
import unnamed.GiftDialogFragment;
import unnamed.ResultCallback2;

public class BagFragment extends BaseMvpFragment<BagPresenter> implements ResultCallback2 {

    @BindView(R.id.bag_layout)
    public BagPagerLayout bagLayout;
    /**
     * May be set before the view exists. It stays stored until onStart or applyCallback passes it
     * to bagLayout.
     */
    public GiftDialogFragment.GiftDialogListener callback;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_bag;
    }

    @Override
    public BagPresenter initPresenter() {
        return new BagPresenter(this);
    }

    /**
     * Needs the bound view, because it dereferences bagLayout without the null check that
     * getCheckGift uses.
     */
    public void setCount(String count) {
        bagLayout.updateGiftCount(count);
    }

    public void setCallback(GiftDialogFragment.GiftDialogListener callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start, so a layout bound after setCallback still receives the
        // listener, even if that listener is null.
        bagLayout.setCallback(callback);
    }


    //获取背包中选中的礼物，视图未绑定时返回null
    public CheckGiftResponse getCheckGift() {
        if (bagLayout == null) {
            return null;
        }
        return bagLayout.getLayoutCheckGift();
    }

    //将GiftDialogFragment.GiftDialogListener作为参数传递给bagLayout对象
    public void applyCallback() {
        if (bagLayout != null && callback != null) {
            bagLayout.setCallback(callback);
        }
    }

    //清除所有背包礼物的选择状态
    public void updateMoney(String response) {
        bagLayout.clearGifts();
    }
}
