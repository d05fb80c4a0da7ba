/*
 * Stand-in for the board firmware's cn.fenvinor.android.IpConfig (Ethernet settings of HuiduSupport).
 */
package cn.fenvinor.android;

public class IpConfig {
    public boolean dhcp;
    public String ip;
    public String mask;
    public String gateway;
    public String dns1;
    public String dns2;
}
