/*
 * Click handler tied to one index in the list from CmccLoginActivity.p. If that entry's
 * finishOnClick is set, the activity finishes first. Then the entry's listener, if any, receives
 * CmccLoginActivity.h(activity) and the clicked view.
 */
package unnamed;

import android.view.View;

import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;

public class LoginButtonClickListener implements View.OnClickListener {

    public final CmccLoginActivity activity;
    public final int index;

    public LoginButtonClickListener(CmccLoginActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }


    @Override
    public void onClick(View paramView) {
        // The entry is fetched again for each check, so index must stay valid in that list;
        // finishing the activity does not stop the listener from running afterwards.
        if (((CustomViewItem) CmccLoginActivity.p(activity).get(index)).finishOnClick) {
            activity.finish();
        }
        if (((CustomViewItem) CmccLoginActivity.p(activity).get(index)).listener != null) {
            ((CustomViewItem) CmccLoginActivity.p(activity).get(index)).listener.onClick(CmccLoginActivity.h(activity), paramView);
        }


    }

}
