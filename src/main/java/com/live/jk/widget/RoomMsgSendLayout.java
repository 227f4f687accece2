/*
 * Provides the room's message entry bar: show makes it visible and opens the keyboard on the text
 * field, and the send button hands the trimmed text to a MsgSendCallback. As a keyboard height
 * observer it keeps the bar just above an open keyboard and hides the bar once the keyboard
 * closes. bind supplies the activity used by hideKeyboard and the callback used for sending, so it
 * must run before either.
 */
package com.live.jk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;

import unnamed.KeyboardHeightProvider;
import unnamed.ToastUtils;
import unnamed.KeyboardUtil;

public class RoomMsgSendLayout extends LinearLayout implements View.OnClickListener, KeyboardHeightProvider.KeyboardHeightObserver {

    public View rootView;

    public EditText inputEdit;

    public boolean shown = false;

    public MsgSendCallback callback;

    public BaseActivity activity;
    public Context context;

    public RoomMsgSendLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    public RoomMsgSendLayout(Context context) {
        this(context, null);
    }

    public final void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_room_msg_send, this);
        inputEdit = rootView.findViewById(R.id.et_input);
        rootView.findViewById(R.id.tv_msg_send).setOnClickListener(this);
    }

    public void bind(BaseActivity activity, MsgSendCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        if (!shown) {
            shown = true;
        }
        setVisibility(View.VISIBLE);
        KeyboardUtil.showKeyboard(inputEdit);
    }

    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(activity);
    }

    public void clearInput() {

        inputEdit.setText("");
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only input is empty after trim and only shows a toast; this check comes
        // before the callback test, so an empty send never throws. The field is not cleared here;
        // clearInput does that.
        String content = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请添加内容后再发送");
            return;
        }
        if (callback == null)
            throw new IllegalArgumentException("未设置callback回调接口");
        callback.sendMsg(content);
    }

    @Override
    public void onKeyboardHeightChanged(int height) {
        // Example: an 800 px keyboard sets the bottom margin to 800; a height of 0 means the
        // keyboard closed, so the bar is hidden.
        if (height > 0) {
            setSendLayoutMarginBottom(height);
        } else {
            setVisibility(View.GONE);
        }
    }



    private void setSendLayoutMarginBottom(int marginHeight) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Only margin-capable params can carry the offset, and other params are left untouched;
        // setLayoutParams applies the change on the next layout and resets the other three margins
        // to 0.
        if (layoutParams instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) layoutParams;
            params.setMargins(0, 0, 0, marginHeight);
            setLayoutParams(layoutParams);
        }
    }

    public interface MsgSendCallback {
        public void sendMsg(String content);
    }
}
