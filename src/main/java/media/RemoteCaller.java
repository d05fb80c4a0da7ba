package media;

/**
 * The identity of a remote caller of a media session (package, pid, uid); CallerIdentity is its
 * implementation.
 */
public interface RemoteCaller {
}
