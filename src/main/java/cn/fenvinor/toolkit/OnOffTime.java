/*
 * Holds one on/off slot as "HH:mm" text plus its seconds-since-midnight value. The setters keep
 * the number in step with the text, and OnOffTimeHelper reads only the numbers.
 */
package cn.fenvinor.toolkit;

/**
 * 单次开关机时间配置
 */
public class OnOffTime {

    private int onValue;
    private int offValue;
    private String on;
    private String off;

    public String getOff() {
        return off;
    }

    public int getOffValue() {
        return offValue;
    }

    public String getOn() {
        return on;
    }

    public int getOnValue() {
        return onValue;
    }

    public void setOff(String off) {
        this.off = off;
        // Null text, or text without a colon, is still stored but leaves offValue at its previous
        // value (0 if never set), so text and number can then disagree.
        if (off != null && off.contains(":")) {
            offValue = OnOffTimeHelper.HHmmToInt(off);
        }
    }

    public void setOn(String on) {
        this.on = on;
        if (on != null && on.contains(":")) {
            onValue = OnOffTimeHelper.HHmmToInt(on);
        }
    }

}
