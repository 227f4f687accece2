/*
 * Debounced click listener for the ID card certification screen that forwards each accepted click
 * to the activity's back handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

public class IdCardBackClickListener extends DebouncingOnClickListener {
    public final IdCardCertActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.clickBack();
    }

    public IdCardBackClickListener(IdCardCertActivity_ViewBinding idCardCertActivity_ViewBinding, IdCardCertActivity idCardCertActivity) {
        this.activity = idCardCertActivity;
    }
}
