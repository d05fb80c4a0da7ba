package cn.fenvinor.toolkit;

/**
 * Config keys of the toolbox service (IToolBoxService.getConfig/setConfig).
 */
public class SdkConfigs {
    public static final String POWER_ON_OFF = "powerOnOff";
    public static final String ENABLE_MCU = "enableMcu";
}
