/*
 * A centred popup with the same_device_pop layout whose confirm button only dismisses it.
 */
package com.live.jk.home.views.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SameDevicesPupop extends CenterPopupView {
  public final Context mContext;

  public SameDevicesPupop(@NonNull Context context) {
    super(context);
    mContext = context;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.same_device_pop;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // The click on same_sure_btn is wired here, after the layout exists.
    ButterKnife.bind(this);
  }


  @OnClick(R.id.same_sure_btn)
  public void onSureOnClick() {
    dismiss();
  }
}
