/*
 * Caller identity that also carries the platform's MediaSessionManager.RemoteUserInfo for the same
 * package, pid and uid. It is built either from the raw values or from an existing RemoteUserInfo,
 * whose values then feed the inherited equality and hash.
 */
package media;

import android.media.session.MediaSessionManager;

public final class RemoteUser extends CallerIdentity {
    /**
     * Reads the package name from the given info; a null argument throws.
     */
    public static String extractPackageName(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        return remoteUserInfo.getPackageName();
    }

    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public RemoteUser(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        remoteUserInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUser(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
        this.remoteUserInfo = remoteUserInfo;
    }
}
