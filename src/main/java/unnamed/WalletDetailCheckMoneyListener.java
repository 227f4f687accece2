/*
 * Passes clicks that get through DebouncingOnClickListener's debounce on to checkMoney of the
 * WalletDetailActivity given at construction; rapid repeat taps are filtered by the base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletDetailCheckMoneyListener extends DebouncingOnClickListener {
    public final WalletDetailActivity activity;

    public WalletDetailCheckMoneyListener(WalletDetailActivity_ViewBinding binding, WalletDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.checkMoney();
    }
}
