package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.activity.EditNameActivity_ViewBinding;

/**
 * Debounced click on the save button of the nickname editor; forwards to commit.
 */
public class EditNameCommitClickListener extends DebouncingOnClickListener {

    public final EditNameActivity target;

    public EditNameCommitClickListener(EditNameActivity_ViewBinding viewBinding, EditNameActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.commit();
    }
}
