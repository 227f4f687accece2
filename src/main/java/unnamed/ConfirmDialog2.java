package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.ngjk.R;

/**
 * Asks whether to block the user shown on the profile page. Confirm closes the dialog and calls
 * the listener; cancel only closes it.
 */
public class ConfirmDialog2 extends Dialog {
    public String userId;
    public String userName;
    public GiftPanelListenerBase listener;
    public final TextView contentText;

    public ConfirmDialog2(Context context, String userId, String userName) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.layout_common_dialog);
        contentText = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissClickListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.confirm();
                }
            }
        });
        setUser(userId, userName);
    }

    public void setListener(GiftPanelListenerBase listener) {
        this.listener = listener;
    }

    /** The user the dialog asks about. */
    public void setUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
        contentText.setText("确定将" + userName + "加入黑名单吗？");
    }
}
