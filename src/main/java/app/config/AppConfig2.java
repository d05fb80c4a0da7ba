package app.config;

/**
 * Run mode and server settings of the app.
 */
public class AppConfig2 {

    public static final int MODE_LOCAL = 0;
    public static final int MODE_REMOTE = 1;
    /** Free-trial mode: the local mode, where the activation expiry applies. */
    public static Integer freeMode = MODE_LOCAL;
    public static Integer disabledMode = 2;
    public static int currentMode = MODE_LOCAL;

    /** Cloud server type: its endpoints are rate-limited (ApiCallManager). */
    public static final int limitedType = 1;
    public static int currentType = limitedType;

    /** Key of the activation codes; none is held, so no code decodes. */
    public static String activeKey;

    /** Server base, no trailing slash; the "platform.url" property points it elsewhere. */
    public static String baseUrl = System.getProperty("platform.url", "http://www.signage.example");

    public static String machineIp = "";
    public static String doorIp = "";

    /** The configured server: its address and its port. */
    public static void setMachineIp(String ip, String port) {
        machineIp = ip;
        doorIp = port;
    }
}
