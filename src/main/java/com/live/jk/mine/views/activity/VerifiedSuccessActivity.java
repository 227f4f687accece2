/*
 * Shows the activity_verified_success layout with a VerifiedSuccessPresenter and adds nothing
 * beyond the base activity's setup.
 */
package com.live.jk.mine.views.activity;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.VerifiedSuccessPresenter;

public class VerifiedSuccessActivity extends BaseActivity<VerifiedSuccessPresenter> {
    @Override
    public int setLayoutRes() {
        return R.layout.activity_verified_success;
    }

    @Override
    public VerifiedSuccessPresenter initPresenter() {
        return new VerifiedSuccessPresenter(this);
    }

    @Override
    public void init() {
        // Only the base setup runs; the screen keeps no view fields or handlers.
        super.init();
    }
}
