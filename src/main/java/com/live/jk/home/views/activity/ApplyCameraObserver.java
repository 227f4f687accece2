/*
 * Closes the speed audio activity once the camera connection request succeeds; the response data
 * itself is never read.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.ApplyConnect;

public class ApplyCameraObserver extends BaseEntityObserver<ApplyConnect> {

    public final LeaveRoomObserver observer;

    public ApplyCameraObserver(LeaveRoomObserver observer) {
        this.observer = observer;
    }

    @Override
    public void success(ApplyConnect data) {
        // The activity is reached through the leave-room callback that started this chain of
        // requests.
        observer.owner.activity.finish();
    }
}
