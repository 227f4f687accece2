package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Debounced click on the headwear drawn over the avatar; it picks a new avatar like the avatar itself, through clickAvatar.
 */
public class AvatarHeadwearClickListener extends DebouncingOnClickListener {

    public final EditActivity target;

    public AvatarHeadwearClickListener(EditActivity_ViewBinding viewBinding, EditActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickAvatar();
    }
}
