/*
 * A two-button confirmation dialog: the constructor inflates the layout and wires cancel and
 * confirm so each dismisses the dialog before notifying the callback. onCreate sizes the window to
 * part of the screen width, centres it and lets a touch outside cancel it. Setters change texts or
 * replace either button's click handling; a callback set after construction is still used, since
 * the listeners read the field at click time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.live.ngjk.R;

/**
 * 公共的弹窗
 */
public class CommonDialog extends Dialog {
    public Context context;
    public TextView contentText;
    public TextView confirmText;

    /**
     * Confirm reaches any callback; the cancel button notifies only callbacks that are also
     * DialogCallback.
     */
    public ConfirmCallback callback;

    public CommonDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.layout_common_dialog);

        contentText = findViewById(R.id.tv_content);
        confirmText = findViewById(R.id.tv_confirm);
        // Cancel closes the dialog and tells a callback that also listens for cancel.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
            if (callback instanceof DialogCallback) {
                ((DialogCallback) callback).cancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Dismissing before confirm means the callback runs with the dialog already closed.
            dismiss();
            if (callback != null) {
                callback.confirm();
            }
        });
    }

    public void setCancelText(String cancelText) {
        TextView tips = findViewById(R.id.tv_cancel);
        tips.setText(cancelText);
    }

    public void setLeftOnclick(View.OnClickListener leftOnclick) {
        // Replaces the whole cancel listener, so the dialog no longer dismisses itself or notifies
        // the callback on cancel unless the given listener does.
        findViewById(R.id.tv_cancel).setOnClickListener(leftOnclick);
    }

    /**
     * Sets the text of the left (cancel) button.
     */
    public void setLeftText(String leftText) {
        setCancelText(leftText);
    }

    /**
     * Replaces the confirm action on the right button: dismisses first, then calls the listener.
     */
    public void setRightOnclick(View.OnClickListener rightOnclick) {
        // After this, the confirm button no longer calls the callback's confirm.
        confirmText.setOnClickListener(view -> {
            dismiss();
            rightOnclick.onClick(view);
        });
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置内容
     */
    public void setContentText(String content) {
        contentText.setText(content);
    }

    /**
     * The same as {@link #setContentText(String)}.
     */
    public void setContent(String content) {
        setContentText(content);
    }

    public void setConfirmText(String confirmText) {
        this.confirmText.setText(confirmText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // With a 1080-pixel-wide display this gives 864; the cast drops any fraction.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的80%
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
    }

    public static interface ConfirmCallback {

        /**
         * 确认事件
         */
        void confirm();
    }

    /**
     * A confirm callback that also hears the cancel button.
     */
    public interface DialogCallback extends ConfirmCallback {
        void cancel();
    }

    /**
     * The same callback under the names sureOnClick (confirm) and cancelOnClick (cancel).
     */
    public interface CallBack extends DialogCallback {
        /**
         * Through the default methods below, the dialog's confirm and cancel buttons reach
         * sureOnClick and cancelOnClick.
         */
        void cancelOnClick();

        void sureOnClick();

        @Override
        default void confirm() {
            sureOnClick();
        }

        @Override
        default void cancel() {
            cancelOnClick();
        }
    }
}
