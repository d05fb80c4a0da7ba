package vendor;

/**
 * Board types whose backlight and clock are driven through a vendor API. The type codes are the
 * device types of DeviceInfo2; BackLightManager.getBackLightStatus reads the first three by ordinal
 * (0 SDMT, 1 MSTAR, 2 YISHENG), so keep their order.
 */
public enum BackLightType {
    SDMT(0),
    MSTAR(6),
    YISHENG(3),
    YISHENG_M(31),
    WANGYU(11),
    AIXINWEI(10),
    SHIXIN(16),
    FENVINOR(19),
    ZHUOCE(17),
    XWST(12),
    XWST_3128(121),
    XBH_560(41),
    XBH(4),
    BSD(20);

    private final int type;

    BackLightType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The type with this code, or null for an unknown code.
     */
    public static BackLightType fromType(int type) {
        for (BackLightType t : values()) {
            if (t.type == type) {
                return t;
            }
        }
        return null;
    }
}
