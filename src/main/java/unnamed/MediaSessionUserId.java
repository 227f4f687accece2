/*
 * Wraps a user key for a media session's remote user. equals and hashCode both go to that key, so
 * two ids match exactly when their keys match.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;

/**
 * Identifies a remote user of a media session by package name, pid and uid.
 */
public final class MediaSessionUserId {

    public UserKey impl;

    public MediaSessionUserId(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        impl = new RemoteUserKey(remoteUserInfo);
    }

    public MediaSessionUserId(String packageName, int pid, int uid) {
        // From API 28 a RemoteUserKey backs the id, and on older versions a ProcessInfo built from
        // the same package name, pid and uid backs it.
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new RemoteUserKey(packageName, pid, uid);
        } else {
            impl = new ProcessInfo(packageName, pid, uid);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionUserId)) {
            return false;
        }
        MediaSessionUserId that = (MediaSessionUserId) obj;
        return impl.equals(that.impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

}
