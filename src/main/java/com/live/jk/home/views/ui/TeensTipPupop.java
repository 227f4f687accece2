/*
 * A centred popup whose confirm button saves the current time in two places and then closes.
 */
package com.live.jk.home.views.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.App;
import com.live.ngjk.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.PreferenceHelper;
import unnamed.TimeUtils;

public class TeensTipPupop extends CenterPopupView {
  public final Context mContext;

  public TeensTipPupop(@NonNull Context context) {
    super(context);
    mContext = context;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.teens_pop;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ButterKnife.bind(this);
  }


  @OnClick(R.id.sure_btn)
  public void onSureOnClick() {
    // The same millisecond value goes to preferences under "todaytime" and to a file under the
    // app's files directory, so both stores hold the same time.
    long l = System.currentTimeMillis();
    PreferenceHelper.getInstance().put("todaytime", l);
    TimeUtils.saveTime(App.getFilesDirPath(), String.valueOf(l));
    dismiss();
  }
}
