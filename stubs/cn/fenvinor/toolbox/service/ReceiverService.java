/*
 * Stand-in for the board's toolbox app service (cn.fenvinor.toolbox/.service.ReceiverService):
 * a plain model of its config store. setConfig keeps the value and answers 0 (success); a
 * "getX" key reads what "setX" stored, and getScreenStatus reads what turnOnOffScreen set.
 */
package cn.fenvinor.toolbox.service;

import aidl.IToolBoxService;

import java.util.HashMap;
import java.util.Map;

public class ReceiverService extends IToolBoxService.Stub {
    public static final String PACKAGE = "cn.fenvinor.toolbox";
    public static final String CLASS = "cn.fenvinor.toolbox.service.ReceiverService";

    private final Map<String, String> config = new HashMap<>();

    @Override
    public synchronized String getConfig(String key) {
        if ("getScreenStatus".equals(key)) {
            key = "turnOnOffScreen";
        } else if (key.startsWith("get") && !config.containsKey(key)) {
            key = "set" + key.substring(3);
        }
        return config.get(key);
    }

    @Override
    public synchronized int setConfig(String key, String value) {
        config.put(key, value);
        return 0;
    }
}
