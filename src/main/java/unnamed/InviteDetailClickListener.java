/*
 * A plain click listener with no debounce that opens InviteDetailActivity through launchActivity
 * of the InviteActivity it holds.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteDetailActivity;

public class InviteDetailClickListener implements View.OnClickListener {
    public final InviteActivity activity;

    public InviteDetailClickListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.launchActivity(InviteDetailActivity.class);
    }
}
