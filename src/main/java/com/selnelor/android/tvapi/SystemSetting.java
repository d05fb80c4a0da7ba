package com.selnelor.android.tvapi;

/**
 * System and power settings of the TV middleware. The impl answers each call through the middleware.
 */
public abstract class SystemSetting {
    public abstract int shutdown();

    public abstract int suspend();

    public abstract int resume(int timeout);

    public abstract int restoreDefault();

    public abstract int enableAPStandby(boolean enable);

    public abstract boolean isAPStandbyEnable();

    public abstract String getBootVersion();

    public abstract int getCountry();

    public abstract int setCountry(int country);

    public abstract int setResumeTimer(int timeout);

    public abstract int setDispFixOutRate(int outRate);

    public abstract int enableScreenBlue(boolean enable);

    public abstract boolean isScreenBlueEnable();

    public abstract int enablePowerOnPanel(boolean enable);

    public abstract boolean isPowerOnPanelEnable();

    public abstract int enableLSADCKey(boolean enable);

    public abstract boolean isLSADCKeyEnable();

    public abstract int setHdmirxEdidType(int type);

    public abstract int getHdmirxEdidType();
}
