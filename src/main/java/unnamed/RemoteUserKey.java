/*
 * UserKey that wraps a MediaSessionManager.RemoteUserInfo, built either from package name, pid and
 * uid or from an existing info. Equality and hashing both follow the wrapped info, so the key can
 * be used in hash-based collections.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public final class RemoteUserKey implements UserKey {
    public final MediaSessionManager.RemoteUserInfo userInfo;

    public RemoteUserKey(String packageName, int pid, int uid) {
        this.userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUserKey(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        this.userInfo = remoteUserInfo;
    }

    @Override
    public int hashCode() {
        // Hashes through the wrapped info, which keeps the hash consistent with equals.
        return ObjectsCompat.hashObjects(this.userInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RemoteUserKey)) {
            return false;
        } else {
            RemoteUserKey remoteUserKey = (RemoteUserKey)obj;
            return this.userInfo.equals(remoteUserKey.userInfo);
        }
    }
}
