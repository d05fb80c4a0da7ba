package com.syberex.client.business.andservice.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.syberex.client.MainActivity;
import com.syberex.client.business.andservice.controller.ServerConstants;
import com.syberex.client.business.andservice.event.NetChangeEvent;
import com.syberex.client.heartbeat.APP;

import org.greenrobot.eventbus.EventBus;

import app.util.PrefsStore;

public class FastPublishManager extends BroadcastReceiver {

    private static final String TAG = "FastPublishManager";
    private static final String ACTION = "com.yanzhenjie.andserver.receiver";
    private static final String CMD_KEY = "CMD_KEY";
    private static final String MESSAGE_KEY = "MESSAGE_KEY";
    private static final int CMD_VALUE_START = 1;
    private static final int CMD_VALUE_ERROR = 2;
    private static final int CMD_VALUE_STOP = 4;

    private MainActivity mActivity;
    private Intent mService;

    public FastPublishManager(MainActivity activity) {
        this.mActivity = activity;
        mService = new Intent(mActivity, CoreService.class);
    }

    public void startServer() {
        mActivity.getApplication().startService(mService);
    }

    public void stopServer() {
        Log.e(TAG, "stopServer---------------------");
        try {
            mActivity.getApplication().stopService(mService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onServerError(Context context, String message) {
        sendBroadcast(context, CMD_VALUE_ERROR, message);
    }

    public static void onServerStart(Context context, String ipaddr) {
        sendBroadcast(context, CMD_VALUE_START, ipaddr);
    }

    public static void onServerStop(Context context) {
        sendBroadcast(context, CMD_VALUE_STOP);
    }

    private static void sendBroadcast(Context context, int cmd) {
        sendBroadcast(context, cmd, null);
    }

    private static void sendBroadcast(Context context, int cmd, String message) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(CMD_KEY, cmd);
        intent.putExtra(MESSAGE_KEY, message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION.equals(intent.getAction())) {
            switch (intent.getIntExtra(CMD_KEY, 0)) {
                case CMD_VALUE_START: {
                    String oldIp = PrefsStore.getString(APP.getAppInstance(), "ip_address", "");
                    String newIp = intent.getStringExtra(MESSAGE_KEY);
                    if (!oldIp.equals(newIp) & !TextUtils.isEmpty(oldIp)) {
                        EventBus.getDefault().post(new NetChangeEvent(1));
                    }

                    PrefsStore.putString2(APP.getAppInstance(), "ip_address", newIp);

                    String fullIp = "http://" + newIp + ":" + ServerConstants.SERVER_PORT;
                    MainActivity.imageServerUrl = fullIp;
                    Log.e(TAG, "onReceive: -------------->" + newIp);
                    break;
                }
                case CMD_VALUE_ERROR: {
                    Log.e(TAG, "onReceive: ---------onServerError------>" + intent.getStringExtra(MESSAGE_KEY));
                    break;
                }
                case CMD_VALUE_STOP: {
                    Log.e(TAG, "onReceive: ---------onServerStop------>");
                    break;
                }
            }
        }
    }

    public void register() {
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.getApplication().registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.getApplication().registerReceiver(this, filter);
        }
    }

    public void unRegister() {
        Log.e(TAG, "unRegister---------------------- ");
        mActivity.getApplication().unregisterReceiver(this);
    }
}
