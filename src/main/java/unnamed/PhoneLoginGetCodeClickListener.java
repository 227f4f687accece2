/*
 * Forwards a debounced get-code tap from the phone login screen to the activity, holding nothing
 * but the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.PhoneLoginActivity;
import com.live.jk.login.views.activity.PhoneLoginActivity_ViewBinding;

/**
 * Butter Knife debounced click handler that forwards the get-code click to
 * PhoneLoginActivity.clickGetVerCode().
 */
public class PhoneLoginGetCodeClickListener extends DebouncingOnClickListener {
    public final PhoneLoginActivity activity;

    /**
     * The binding argument is dropped; the listener keeps only the activity it calls.
     */
    public PhoneLoginGetCodeClickListener(PhoneLoginActivity_ViewBinding binding, PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickGetVerCode();
    }
}
