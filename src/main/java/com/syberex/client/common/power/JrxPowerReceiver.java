package com.syberex.client.common.power;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ShellUtils;

/**
 * Power-off alarm of the JRX board (JrxPowerControl): the wake-up time is already set in the
 * board's system control, so the device is shut down here.
 */
public class JrxPowerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("JrxPowerReceiver", "scheduled power off");
        ShellUtils.execCmd("reboot -p", true);
    }
}
