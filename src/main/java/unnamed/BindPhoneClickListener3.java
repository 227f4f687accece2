/*
 * Click handler that opens BindingPhoneActivity from the activity held by the host's
 * imConfigObserver, passing an integer extra set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.mine.views.activity.BindingPhoneActivity;

public class BindPhoneClickListener3  implements View.OnClickListener {
    public final UserInfoObserver host;

    public BindPhoneClickListener3(UserInfoObserver host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.imConfigObserver.activity, BindingPhoneActivity.class);
        intent.putExtra("first_bind_phoe", 1);
        host.imConfigObserver.activity.startActivity(intent);
    }
}
