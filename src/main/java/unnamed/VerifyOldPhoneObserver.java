package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * The code of the current number was right: the rebind screen moves on from checking the old
 * number to entering the new one. A wrong code shows the server's message and stays.
 */
public class VerifyOldPhoneObserver extends BaseObserver {
    public final ReBindPhoneActivity activity;

    public VerifyOldPhoneObserver(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ReBindPhoneActivity.getVerifyLayout(activity).setVisibility(View.GONE);
        ReBindPhoneActivity.getNewLayout(activity).setVisibility(View.VISIBLE);
    }
}
