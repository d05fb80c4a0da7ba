/*
 * Stand-in for the older board firmware's cn.fenvinor.android.HuiduSupport, the object that
 * getSystemService("fenvinor") returns below API 29: the same plain model of the board as the
 * newer firmware's android.huidu.HuiduSupport, with the Ethernet settings in this package's type.
 */
package cn.fenvinor.android;

public class HuiduSupport extends android.huidu.HuiduSupport {
    public HuiduSupport() {
        ethIpConfig = new IpConfig();
    }

    @Override
    public IpConfig getEthIpConfig() {
        return (IpConfig) ethIpConfig;
    }
}
