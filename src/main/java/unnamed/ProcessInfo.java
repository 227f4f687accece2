/*
 * Key that identifies a process by package name, pid and uid. Two keys are equal only when all
 * three match, and package names are compared null-safely.
 */
package unnamed;

import android.text.TextUtils;

public class ProcessInfo implements UserKey {
    public String packageName;
    public int pid;
    public int uid;

    public ProcessInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessInfo)) {
            return false;
        }
        ProcessInfo otherUserInfo = (ProcessInfo) o;
        if (!TextUtils.equals(this.packageName, otherUserInfo.packageName) || this.pid != otherUserInfo.pid || this.uid != otherUserInfo.uid) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys share a hash code, as
        // hash-based collections require.
        return ObjectsCompat.hashObjects(this.packageName, Integer.valueOf(this.pid), Integer.valueOf(this.uid));
    }
}
