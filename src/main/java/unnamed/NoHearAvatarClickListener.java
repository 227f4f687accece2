package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

/**
 * Click binding of EditActivity's iv_avatar_edit_nohear view; the debouncing base class drops
 * rapid repeat taps before doClick forwards to clickAvatar.
 */
public class NoHearAvatarClickListener extends DebouncingOnClickListener {

    public final EditActivity target;

    public NoHearAvatarClickListener(EditActivity_ViewBinding binding, EditActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickAvatar();
    }
}
