/*
 * Observer for the camera-apply request sent after leaving a room; on success it reaches the
 * activity through two parent links and finishes it, closing the room screen.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.ApplyConnect;

public class MultiPlayerAudioLiveActivity$14$1$1 extends BaseEntityObserver<ApplyConnect> {
	public final MultiPlayerAudioLiveActivity$14$1 parent;

	public MultiPlayerAudioLiveActivity$14$1$1(MultiPlayerAudioLiveActivity$14$1 paramAnonymous1) {
		this.parent = paramAnonymous1;
	}

	@Override
	public void success(ApplyConnect entity) {
		parent.parent.activity.finish();
	}
}
