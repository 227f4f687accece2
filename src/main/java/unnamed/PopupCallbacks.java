package unnamed;

import android.content.Context;

import com.live.ngjk.R;

/**
 * Asks, while eggs are being smashed, whether to switch to the other egg tab. The egg type is the
 * tab asked for: 0 adventure, any other value normal. Cancel and confirm are both handed to the
 * callback, which closes this dialog itself.
 */
public class PopupCallbacks extends CommonDialog {
    public int eggType;
    public DismissCallback dismissCallback;

    public PopupCallbacks(Context context) {
        super(context);
        setLeftOnclick(v -> {
            if (dismissCallback != null) {
                dismissCallback.dismissPopup();
            } else {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (dismissCallback != null) {
                dismissCallback.toggleEggType();
            } else {
                dismiss();
            }
        });
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
        setContentText(eggType == 0 ? "正在扭蛋，确定切换到冒险蛋吗？" : "正在扭蛋，确定切换到普通蛋吗？");
    }

    public void setOnClickListener(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * What the two buttons do.
     */
    public interface DismissCallback {
        /** Cancel: keeps the current tab. */
        void dismissPopup();

        /** Confirm: switches to the egg type asked for. */
        void toggleEggType();
    }
}
