/*
 * Stand-in for the board firmware's android.huidu.IpConfig (Ethernet settings of HuiduSupport).
 */
package android.huidu;

public class IpConfig {
    public boolean dhcp;
    public String ip;
    public String mask;
    public String gateway;
    public String dns1;
    public String dns2;
}
