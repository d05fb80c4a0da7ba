package com.talrarex.sdk4.system;

import java.util.List;

/**
 * Receives the platform notifications SystemHelper forwards: key events and local OTA check
 * progress.
 */
public interface SystemNotifyListener {
    void onLocalOtaCheckProgress(int progress, List<String> params);

    void onKeyEventCallBack(int keyCode, int action);
}
