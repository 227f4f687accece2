/*
 * Checks that the layout given to VerifiedSuccessActivity contains the five listed views with the
 * expected ids and types. It also records the target so unbind can be called once. Nothing is
 * written into the activity and no listeners are set, so unbind only clears target. A second call
 * to unbind throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.ngjk.R;

public class VerifiedSuccessActivity_ViewBinding implements Unbinder {

    public VerifiedSuccessActivity target;

    public VerifiedSuccessActivity_ViewBinding(VerifiedSuccessActivity target, View source) {
        this.target = target;

        // The views are only looked up so that a missing view fails early; the activity keeps no references.
        ImageView resubmitButton = Utils.findRequiredViewAsType(source, R.id.verified_resubmit_btn, "field 'verified_resubmit_btn'", ImageView.class);
        // Each lookup throws if the id is missing or the view is not of the requested type.
        TextView nameView = Utils.findRequiredViewAsType(source, R.id.verified_name, "field 'verified_name'", TextView.class);
        TextView userCardView = Utils.findRequiredViewAsType(source, R.id.verified_usercard, "field 'verified_usercard'", TextView.class);
        TextView failedMessageView = Utils.findRequiredViewAsType(source, R.id.verified_faild_msg, "field 'verified_faild_msg'", TextView.class);
        TextView messageView = Utils.findRequiredViewAsType(source, R.id.verified_msg, "field 'verified_msg'", TextView.class);

    }

    @Override
    public void unbind() {
        VerifiedSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here turns any later unbind into the exception above.
        this.target = null;

    }
}
