package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Click binding of PersonalActivity's ll_talk_personal view; the debouncing base class drops
 * rapid repeat taps before doClick forwards to clickTalk.
 */
public class TalkClickListener extends DebouncingOnClickListener {

    public final PersonalActivity target;

    public TalkClickListener(PersonalActivity_ViewBinding binding, PersonalActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickTalk();
    }
}
