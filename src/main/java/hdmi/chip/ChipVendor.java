package hdmi.chip;

/**
 * Model-name keys of the HDMI-in chips HdmiMLogicView drives.
 */
public class ChipVendor {

    public static String getPrimaryModelKey() {
        return "9255";
    }

    public static String getSecondaryModelKey() {
        return "AmLogic";
    }
}
