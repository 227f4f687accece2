/*
 * Click handler that opens BindingPhoneActivity from the host's activity, passing the extra
 * "first_bind_phoe" with the value 1 to the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.mine.views.activity.BindingPhoneActivity;

public class BindPhoneClickListener implements View.OnClickListener {
    public final UserInfoObserver2 host;

    public BindPhoneClickListener(UserInfoObserver2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.activity, BindingPhoneActivity.class);
        intent.putExtra("first_bind_phoe",1);
        host.activity.startActivity(intent);
    }
}
