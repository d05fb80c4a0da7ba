package connection;

import java.io.File;

import javax.net.SocketFactory;

import auth.Authenticator;
import factory.ConnectionFactory;

/**
 * Every field is public, so setters are optional and no value is validated.
 */
public class ConnectionConfiguration implements Cloneable {

    /**
     * The server's host address. Could be an IP address or a DNS name.
     */
    public String host;
    /**
     * The server's port.
     */
    public int port;
    /**
     * The service's name.
     */
    public String serviceName;
    // Holds the socket factory that is used to generate sockets in the socket connection operations.
    public SocketFactory socketFactory;
    public String username;
    public String password;
    public String authzid;
    public Authenticator authenticator;

    //是否压缩
    public boolean compressionEnabled = false;

    public boolean saslEnabled = false;
    /**
     * True if XMPP stream resumption is enabled.
     **/
    public boolean resumable = false;

    public boolean debugEnabled = false;
    public boolean expiredCheck = false;
    public boolean presenceEnabled = false;
    public String proxyHost = null;
    public boolean proxyEnabled = false;
    public boolean autoReconnect = true;
    /**
     * The default comes from Connection, not from a literal here.
     */
    public boolean verifyChain = Connection.DEFAULT_VERIFY_CHAIN;
    public boolean verifyHostname = true;
    /**
     * trustAll starts true and has no setter; only a direct field write changes it.
     */
    public boolean trustAll = true;
    public boolean rosterLoad = true;
    /**
     * Security mode starts as enabled, not required.
     */
    public SecurityMode securityMode = SecurityMode.enabled;

    /**
     * The path to the keystore file. The default value is <tt>${java.home}/lib/security/cacerts</tt> which
     * is the default CA certificates file in Java.
     **/
    public String cacertsPath;

    public String keyStoreType;
    public String keyStorePassword;
    public String keyStorePath;
    public String trustStoreType;
    public String pkcs11Config;
    public ConnectionFactory factory;

    public ConnectionConfiguration(String host, int port) {
        // The service name defaults to the host; call setServiceName when they differ.
        init(host, port, host, ConnectionFactory.getInstance());
    }

    /**
     * 是否启用XMPP流会话恢复（默认false，不启用）
     */
    public boolean isResumable() {
        return resumable;
    }

    public boolean isCompressionEnabled() {
        return this.compressionEnabled;
    }

    public boolean isSaslEnabled() {
        return this.saslEnabled;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;

    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
    }

    /**
     * All three credentials are overwritten together, nulls included.
     */
    public void setAuthentication(String username, String password, String authzid) {
        this.username = username;
        this.password = password;
        this.authzid = authzid;
    }

    public void setPresenceEnabled(boolean presenceEnabled) {
        this.presenceEnabled = presenceEnabled;
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    public void setSecurityMode(SecurityMode securityMode) {
        this.securityMode = securityMode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setCompressionEnabled(boolean compressionEnabled) {
        this.compressionEnabled = compressionEnabled;
    }


    public Authenticator getAuthenticator() {
        return authenticator;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getKeyStorePath() {
        return keyStorePath;
    }

    public String getTrustStoreType() {
        return trustStoreType;
    }

    public String getPkcs11Config() {
        return pkcs11Config;
    }

    public String getAuthPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public String getAuthzid() {
        return authzid;
    }

    public SecurityMode getSecurityMode() {
        return securityMode;
    }

    public String getHost() {
        return host;
    }

    public SocketFactory getSocketFactory() {
        return socketFactory;
    }

    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    public String getCacertsPath() {
        return cacertsPath;
    }

    public String getKeyStoreType() {
        return keyStoreType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Final because the constructor calls it; each call resets the keystore and truststore fields
     * to their defaults.
     */
    public final void init(String host, int port, String serviceName, ConnectionFactory factory) {
        this.host = host;
        this.port = port;
        this.serviceName = serviceName;
        this.factory = factory;

        // Built with the platform separator, e.g. java.home followed by /lib/security/cacerts on
        // Unix.
        String sep = File.separator;
        this.cacertsPath = System.getProperty("java.home") + sep
                + "lib" + sep + "security" + sep
                + "cacerts";
        this.keyStoreType = "jks";
        this.keyStorePassword = "changeit";
        // Null when the javax.net.ssl.keyStore system property is unset.
        this.keyStorePath = System.getProperty("javax.net.ssl.keyStore");
        this.trustStoreType = "jks";
        this.pkcs11Config = "pkcs11.config";
        // factory must be non-null; the socket factory is read once here and not refreshed.
        this.socketFactory = factory.getSocketFactory();
    }

    /**
     * 是否启用代理
     */
    public boolean isProxyEnabled() {
        return this.proxyEnabled;
    }


    /**
     * TLS证书是否验证
     */
    public boolean isVerifyChain() {
        return this.verifyChain;
    }

    public boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public boolean isExpiredCheck() {
        return this.expiredCheck;
    }

    public boolean isTrustAll() {
        return this.trustAll;
    }

    /**
     * 一对多通信：动态联系人（默认关闭）
     */
    public boolean isPresenceEnabled() {
        return this.presenceEnabled;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public boolean isRosterLoad() {
        return this.rosterLoad;
    }

    public static enum SecurityMode {
        /**
         * Values are only stored and returned; this class does not act on them.
         */
        required,

        enabled,

        disabled;

        private SecurityMode() {
        }
    }
}
