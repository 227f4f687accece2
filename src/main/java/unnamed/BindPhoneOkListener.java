package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.live.jk.mine.views.activity.BindingPhoneActivity;

/**
 * The bind-phone dialog's OK after WeChat sign-in: opens the phone binding screen as a first
 * binding.
 */
public class BindPhoneOkListener implements View.OnClickListener {
    public final UserInfoObserver3 host;

    public BindPhoneOkListener(UserInfoObserver3 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Activity activity = host.owner.activity;
        Intent intent = new Intent(activity, BindingPhoneActivity.class);
        intent.putExtra("first_bind_phoe", 1);
        activity.startActivity(intent);
    }
}
