/*
 * Turns a click on the view it listens to into a performClick on whatever
 * ShanYanOneKeyActivity.a(activity) returns for the stored activity, so one view triggers another.
 */
package unnamed;

import android.view.View;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

public class AuthButtonClickListener implements View.OnClickListener {
    public final ShanYanOneKeyActivity activity;

    public AuthButtonClickListener(ShanYanOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShanYanOneKeyActivity.a(activity).performClick();
    }
}
