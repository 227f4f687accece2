/*
 * Debounced click handler that calls the edit activity's clickNickName. The view binding passed in
 * is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class NickNameClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public NickNameClickListener(EditActivity_ViewBinding binding, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickNickName();
    }
}
