package unnamed;

import android.view.View;

import com.live.jk.single.views.PhoneRecordActivity;

/**
 * The call record screen's title action: asks whether to clear the call records, and on confirm
 * DeleteCallConfirm deletes them.
 */
public class RightClickListener implements View.OnClickListener {
    public final PhoneRecordActivity activity;

    public RightClickListener(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setContentText("确定清空通话记录吗？");
        dialog.setCallback(new DeleteCallConfirm(this));
        dialog.show();
    }
}
