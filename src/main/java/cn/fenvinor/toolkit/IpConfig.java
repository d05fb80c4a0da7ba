package cn.fenvinor.toolkit;

/**
 * 以太网 IP 配置
 */
public class IpConfig {
    public boolean dhcp;
    public String ip;
    public String mask;
    public String gateway;
    public String dns1;
    public String dns2;
}
