package auth;

/**
 * Authenticates an XMPP connection; a ConnectionConfiguration only holds one.
 */
public interface Authenticator {
}
