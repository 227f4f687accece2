/*
 * Shows the gift picker inside a GiftPagerLayout and reports which gift is currently checked. Each
 * time the fragment starts it requests the gift list again, handing the reply to a
 * GiftListCallback built on this fragment.
 */
package com.live.jk.broadcaster.views.fragment;

import butterknife.BindView;

import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.GiftPagerLayout;
import com.live.ngjk.R;

import unnamed.BaseMvpFragment;
import unnamed.GiftPresenter;
import unnamed.GiftDialogFragment;
import unnamed.GiftListCallback;
import unnamed.DataView;

public class GiftFragment extends BaseMvpFragment<GiftPresenter> implements DataView {
    @BindView(R.id.gift_layout)
    public GiftPagerLayout giftLayout;

    public GiftDialogFragment.GiftDialogListener callback;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_gift;
    }

    @Override
    public GiftPresenter initPresenter() {
        return new GiftPresenter(this);
    }

    public void setCallback(GiftDialogFragment.GiftDialogListener callback) {
        // Setting a callback also asks GiftManager for the gift list; the callback itself is only
        // stored here.
        GiftManager.getInstance().getGiftList();
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        ApiFactory.getInstance().getGiftList(new GiftListCallback(this));
    }

    public CheckGiftResponse getCheckedGift() {
        // Returns null before the layout is bound or after unbind, so callers must handle a null
        // result.
        if (giftLayout == null) {
            return null;
        }
        return giftLayout.getLayoutCheckGift();
    }
}
