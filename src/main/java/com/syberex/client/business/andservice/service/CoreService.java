package com.syberex.client.business.andservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ShellUtils;
import com.syberex.client.business.andservice.controller.ServerConstants;
import com.syberex.client.business.andservice.event.RemoteEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import app.device.VolumeControl;

public class CoreService extends Service {
    private Server mServer;
    private static final String TAG = "CoreService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        Log.e(TAG, "onCreate-------------------------- ");
        Log.e(TAG, "onCreate-----11---------IPaddress----> " + NetworkUtils.getIPAddress(true));
        mServer = AndServer.webServer(this)
                .port(ServerConstants.SERVER_PORT)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                        String message = e.getMessage();
                        if (message.contains("Address already in use")) {
                            try {
                                String ipAddress = NetworkUtils.getIPAddress(true);
                                Log.e(TAG, "onException--------22----------> " + ipAddress);
                                FastPublishManager.onServerStart(CoreService.this, ipAddress);
                                Log.e(TAG, "onException: 服务器启动 Ipd:" + ipAddress);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            FastPublishManager.onServerError(CoreService.this, message);
                        }
                        Log.e(TAG, "onException: 服务器异常" + e.getMessage());
                    }

                    @Override
                    public void onStarted() {
                        try {
                            String ipAddress = NetworkUtils.getIPAddress(true);
                            Log.e(TAG, "onStarted--------22----------> " + ipAddress);
                            FastPublishManager.onServerStart(CoreService.this, ipAddress);
                            Log.e(TAG, "onStarted: 服务器启动 Ipd:" + ipAddress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStopped() {
                        FastPublishManager.onServerStop(CoreService.this);
                        Log.e(TAG, "onStopped: 服务器停止");
                    }
                })
                .build();
    }

    @Override
    public void onDestroy() {
        stopServer();
        EventBus.getDefault().unregister(this);
        Log.e(TAG, "onDestroy: -----------------------------");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand------------------ ");
        startServer();
        return START_STICKY;
    }

    /**
     * 启动服务器
     */
    private void startServer() {
        mServer.startup();
    }

    /**
     * 停止服务器
     */
    private void stopServer() {
        mServer.shutdown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemoteEvent remoteEvent) {
        Log.d(TAG, "onEvent: remoteEvent" + remoteEvent.getType());

        switch (remoteEvent.getType()) {
            case 900:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_0);
                break;
            case 901:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_1);
                break;
            case 902:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_2);
                break;
            case 903:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_3);
                break;
            case 904:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_4);
                break;
            case 905:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_5);
                break;
            case 906:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_6);
                break;
            case 907:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_7);
                break;
            case 908:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_8);
                break;
            case 909:
                sendKeyCode(KeyEvent.KEYCODE_NUMPAD_9);
                break;
            case 910:
                VolumeControl.volumeUp();
                break;
            case 911:
                VolumeControl.volumeDown();
                break;
            case 912:
                sendKeyCode(KeyEvent.KEYCODE_HOME);
                break;
            case 913:
                sendKeyCode(KeyEvent.KEYCODE_BACK);
                break;
            case 914:
                sendKeyCode(KeyEvent.KEYCODE_DPAD_DOWN);
                break;
            case 915:
                sendKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT);
                break;
            case 916:
                sendKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);
                break;
            case 917:
                sendKeyCode(KeyEvent.KEYCODE_DPAD_LEFT);
                break;
            case 918:
                sendKeyCode(KeyEvent.KEYCODE_DPAD_UP);
                break;
            case 919:
                sendKeyCode(KeyEvent.KEYCODE_SETTINGS);
                break;
            case 920:
                sendKeyCode(KeyEvent.KEYCODE_MENU);
                break;
            case 921:
                execSuCmd("reboot");
                break;
            case 922:
                VolumeControl.mute();
                break;
            case 923:
                sendKeyCode(KeyEvent.KEYCODE_POWER);
                break;
            default:
                break;
        }
    }

    private void sendKeyCode(final int keyCode) {
        new Thread() {
            @Override
            public void run() {
                ShellUtils.execCmd("input keyevent " + keyCode, true);
            }
        }.start();
    }

    /**
     * 执行获取ROOT权限的命令行
     */
    public void execSuCmd(String cmd) {
        Process process = null;
        DataOutputStream dos = null;
        DataInputStream dis = null;
        int read = -1;
        try {
            process = Runtime.getRuntime().exec("su");
            dos = new DataOutputStream(process.getOutputStream());
            dos.writeBytes(cmd + "\n");
            dos.writeBytes("exit\n");
            dos.flush();
            read = process.waitFor();
            dis = new DataInputStream(process.getInputStream());
            byte[] buffer = new byte[dis.available()];
            dis.read(buffer);
            Log.i("tag", new String(buffer) + read);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
                if (dis != null) {
                    dis.close();
                }
                process.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
