package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.live.ngjk.R;

/**
 * Asks the user to confirm a withdrawal: a title, the fee of this withdrawal and the fee rules.
 * Confirm closes the dialog and submits through the callback; cancel only closes it.
 */
public class WithdrawConfirmDialog extends Dialog {
    public final Context context;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView feeText;
    public Callback callback;

    /**
     * The content view is set here, so the setters work before show().
     */
    public WithdrawConfirmDialog(Context context) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        setContentView(R.layout.dialog_withdraw_confirm);
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        feeText = findViewById(R.id.tv_fee);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            if (callback != null) {
                callback.submit();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setContent(CharSequence content) {
        contentText.setText(content);
    }

    public void setFeeText(String text) {
        feeText.setText(text);
    }

    public void setSubmitCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Centred, 80% of the screen wide, like the app's other confirm dialogs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /** Told when the user confirms the withdrawal. */
    public interface Callback {
        void submit();
    }
}
