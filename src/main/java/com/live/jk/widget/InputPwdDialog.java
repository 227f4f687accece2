/*
 * A popup with a code entry field and a confirm button. Pressing confirm passes the current pwd
 * string to the ConfirmListener. The completion listener on the entry field is given this dialog
 * instance.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.live.jk.widget.verifyedittext.PhoneCode;
import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.InputPwdCompleteListener;

public class InputPwdDialog extends BasePopupWindow {

    public PhoneCode codeInput;
    public Button confirmButton;
    /**
     * Starts empty, so a confirm before any input passes an empty string.
     */
    public String pwd = "";
    public ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public InputPwdDialog(Context context) {
        super(context);

    }

    @Override
    public View onCreateContentView() {
        View root;
        root = createPopupById(R.layout.layout_input_pwd);
        confirmButton = root.findViewById(R.id.btn_confirm);
        codeInput = root.findViewById(R.id.edt_input);

        // confirmListener is called without a null check, so setConfirmListener must run before
        // the button can be tapped.
        confirmButton.setOnClickListener(v -> {
            confirmListener.confirm(pwd);
        });
        codeInput.setOnVCodeCompleteListener(new InputPwdCompleteListener(this));

        return root;
    }

    /**
     * 确定
     */
    public interface ConfirmListener {
        void confirm(String pwd);
    }
}
