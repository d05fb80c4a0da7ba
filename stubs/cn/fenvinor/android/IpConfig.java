/*
 * Stand-in for the older board firmware's cn.fenvinor.android.IpConfig (Ethernet settings of
 * HuiduSupport), the same fields as the newer firmware's android.huidu.IpConfig.
 */
package cn.fenvinor.android;

public class IpConfig extends android.huidu.IpConfig {
}
