/*
 * On click, opens the phone-binding screen from the activity held by the host's observer, with
 * extra "first_bind_phoe" set to 1, then finishes that activity so it leaves the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.mine.views.activity.BindingPhoneActivity;

public class BindPhoneClickListener2 implements View.OnClickListener {
    public final LoginSuccessObserver host;

    public BindPhoneClickListener2(LoginSuccessObserver host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.observer.activity, BindingPhoneActivity.class);
        intent.putExtra("first_bind_phoe", 1);
        host.observer.activity.startActivity(intent);
        host.observer.activity.finish();
    }
}
