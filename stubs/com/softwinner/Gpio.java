/*
 * Stand-in for Allwinner's com.softwinner.Gpio (framework GPIO access): a plain model of the
 * pins; a written level reads back, and a pin's function select is kept.
 */
package com.softwinner;

import java.util.HashMap;
import java.util.Map;

public class Gpio {
    private static final Map<String, Integer> levels = new HashMap<>();
    private static final Map<String, Integer> mulSel = new HashMap<>();

    public static synchronized int readGpio(char group, int num) {
        Integer level = levels.get("" + group + num);
        return level == null ? 0 : level;
    }

    public static synchronized void writeGpio(char group, int num, int value) {
        levels.put("" + group + num, value);
    }

    public static synchronized void setMulSel(char group, int num, int sel) {
        mulSel.put("" + group + num, sel);
    }
}
