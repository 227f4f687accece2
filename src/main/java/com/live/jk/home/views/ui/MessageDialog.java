/*
 * Builds a message dialog with an OK button and an optional cancel button and divider, using one
 * of two layouts; the second layout adds a detail line. The text's alignment follows its line
 * count, checked before each draw.
 */
package com.live.jk.home.views.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.live.ngjk.R;

public class MessageDialog extends Dialog {

    public TextView tvOk;
    public TextView tvCancel;
    public TextView tvMessage;
    public View.OnClickListener cancelListener;
    public TextView tvMessageDetail;

    public boolean hasTwoButton;

    public String message;
    public View line;

    public MessageDialog(@NonNull Context context, boolean hasTwoButton) {
        // The int argument of the next constructor only picks it out; this one uses the plain
        // layout, which has no detail view.
        super(context, R.style.custom_dialog);
        this.hasTwoButton = hasTwoButton;
        setContentView(R.layout.common_dialog_message);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        initView();
        setMessage(message);
    }

    public MessageDialog(@NonNull Context context, boolean hasTwoButton, int j) {
        super(context, R.style.custom_dialog);
        this.hasTwoButton = hasTwoButton;
        // The room layout also has tv_message_detail, which is the only case where setDialogDetail
        // has a view to write to.
        setContentView(R.layout.common_room_dialog_message);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvMessageDetail = (TextView) findViewById(R.id.tv_message_detail);
        initView();
        setMessage(message);
    }

    /**
     * Unlike setMessage, this does not update the message field, so the pre-draw alignment below
     * leaves this text's gravity as it is.
     */
    public void setDialogTitle(String message) {
        tvMessage.setText(message);
    }


    /**
     * tvMessageDetail is found only by the three-argument constructor, so calling this on a dialog
     * built with the two-argument one throws NullPointerException.
     */
    public void setDialogDetail(String message) {
        tvMessageDetail.setText(message);
    }

    public void setTvCancel(String ok) {
        tvCancel.setText(ok);
    }

    private void initView() {

        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // A cancel listener set by setCancelListener replaces the default dismiss, so that
        // listener must close the dialog itself if it should close.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelListener) {
                    cancelListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        // Runs before every draw: a single-line message is centred and a wrapped one is
        // left-aligned. Returning true lets the draw go ahead.
        tvMessage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (message != null && !message.isEmpty()) {
                    if (1 == tvMessage.getLineCount()) {
                        tvMessage.setGravity(Gravity.CENTER);
                    } else {
                        tvMessage.setGravity(Gravity.LEFT);
                    }
                }
                return true;
            }
        });
        line = findViewById(R.id.line);
        // With one button, both the cancel view and the divider are hidden.
        if (!hasTwoButton) {
            tvCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        tvMessage.setText(message);
    }

    /**
     * The OK listener is attached as given, and nothing here dismisses the dialog on OK.
     */
    public void setOnClickOkListener(View.OnClickListener clickListener) {
        tvOk.setOnClickListener(clickListener);
    }


    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOkText(CharSequence okText) {
        tvOk.setText(okText);
    }


    public void setCancelText(CharSequence cancelText) {
        tvCancel.setText(cancelText);
    }
}
