/*
 * Value type that names a remote caller by package, pid and uid, with an equality that tolerates
 * an unknown pid.
 */
package media;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public class CallerIdentity implements RemoteCaller {
    public String packageName;
    public int pid;
    public int uid;

    public CallerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * Example: (pkg, -1, 1000) equals (pkg, 42, 1000), but (pkg, 41, 1000) and (pkg, 42, 1000)
     * differ because both pids are known.
     */
    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof CallerIdentity)) {
            return false;
        }
        CallerIdentity callerIdentity = (CallerIdentity) object;
        // A negative pid means the pid is unknown, so only package and uid are compared.
        if (pid < 0 || callerIdentity.pid < 0) {
            if (!TextUtils.equals(packageName, callerIdentity.packageName) || uid != callerIdentity.uid) {
                z = false;
            }
            return z;
        }
        if (!TextUtils.equals(packageName, callerIdentity.packageName) || pid != callerIdentity.pid || uid != callerIdentity.uid) {
            z = false;
        }
        return z;
    }

    /**
     * Hashes only the package and uid, so objects that are equal under the unknown-pid rule still
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return ObjectsCompat.hash(packageName, uid);
    }
}
