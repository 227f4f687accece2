/*
 * Observer that hides the activity's relAvatar view (visibility 8, View.GONE) once the request it
 * is passed to reports success.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class MultiPlayerAudioLiveActivity$13 extends BaseObserver {
	public final MultiPlayerAudioLiveActivity activity;

	public MultiPlayerAudioLiveActivity$13(MultiPlayerAudioLiveActivity multiPlayerAudioLiveActivity) {
		activity = multiPlayerAudioLiveActivity;
	}

	@Override
	public void success() {
		this.activity.relAvatar.setVisibility(8);
	}
}
