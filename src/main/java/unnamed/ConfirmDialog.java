/*
 * Centered dialog with content text, a cancel button and a confirm button. Views and listeners are
 * set up in the constructor, so the text setters work before show(). onCreate sizes the window to
 * 80% of screen width, centers it, and lets a touch outside cancel it.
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

public class ConfirmDialog extends Dialog {

    public TextView contentView;
    public TextView confirmView;
    public Context context;
    public ClickCallback callback;


    public ConfirmDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.layout_join_common_dialog);
        contentView = (TextView) findViewById(R.id.tv_content);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        // Cancel gets DismissClickListener by default. Confirm goes to ConfirmDialogClickListener.
        findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmDialogClickListener(this));
    }

    public void setCancelText(String cancelText) {
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        cancel.setText(cancelText);
    }

    /**
     * Replaces the cancel listener set in the constructor. Only the last listener set on the
     * cancel button takes effect.
     */
    public void setLeftOnclick(View.OnClickListener listener) {
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    /**
     * Only stores the callback. This class never calls confirm() on it itself.
     */
    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }


    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // For example, a 1080-pixel-wide screen gives an 864-pixel dialog. The int cast truncates
        // any fraction.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    public interface ClickCallback {
        public void confirm();
    }
}
