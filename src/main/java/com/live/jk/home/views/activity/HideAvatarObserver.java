/*
 * Hides the avatar panel of the speed audio activity when its request succeeds.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class HideAvatarObserver extends BaseObserver {

    public final SpeedAudioLiveActivity activity;

    public HideAvatarObserver(SpeedAudioLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // GONE also frees the panel's layout space, unlike INVISIBLE.
        activity.relAvatar.setVisibility(View.GONE);
    }
}
