/*
 * Click handler for a back control: when a(activity) returns a non-null object whose canGoBack()
 * is true, goBack() is called on it; otherwise the activity is finished.
 */
package unnamed;

import android.view.View;

import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

public class WebBackClickListener implements View.OnClickListener {
    public final CTCCPrivacyProtocolActivity activity;

    public WebBackClickListener(CTCCPrivacyProtocolActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (CTCCPrivacyProtocolActivity.a(this.activity) != null && CTCCPrivacyProtocolActivity.a(this.activity).canGoBack()) {
            CTCCPrivacyProtocolActivity.a(this.activity).goBack();
        } else {
            this.activity.finish();
        }
    }
}
