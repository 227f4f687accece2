/*
 * A bottom popup with a text field and a send button whose views ButterKnife binds once the popup
 * is created; tapping send with blank input shows a toast and stops.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.ngjk.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ToastUtils;

public class RoomMsgSendPupop extends BottomPopupView {
  public MsgSendCallback mMsgSendCallBack;
  @BindView(R.id.et_input)
  public EditText etInput;
  @BindView(R.id.tv_msg_send)
  public TextView tvMsgSend;
  public RoomMsgSendPupop(Context context) {
    super(context);
  }
  @Override
  public int getImplLayoutId() {
    return R.layout.room_msg_send_pupop;
  }
  @Override
  public void onCreate() {
    super.onCreate();
    // Binding runs after super.onCreate has inflated the layout; before this, etInput and
    // tvMsgSend are null.
    ButterKnife.bind(this);
  }
  public MsgSendCallback callback;
  public void attach(MsgSendCallback callback) {
    this.callback = callback;
  }
  public void inputClean() {
    etInput.setText("");
  }
  @OnClick(R.id.tv_msg_send)
  public void onViewClicked() {
    // Trimming makes input of only whitespace count as empty. Example: "   " becomes "", so the
    // toast shows and the method returns.
    String inputString = etInput.getText().toString().trim();
    if (TextUtils.isEmpty(inputString)) {
      ToastUtils.showToast("请添加内容后再发送");
      return;
    }
  }
  public void setMsgSendCallBack(MsgSendCallback msgSendCallBack) {
    mMsgSendCallBack = msgSendCallBack;
  }
  public interface MsgSendCallback {
    void sendMsg(String msg);
  }
}
