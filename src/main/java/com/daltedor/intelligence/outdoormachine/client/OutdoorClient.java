/*
 * Keeps one process-wide client that binds to a controller service in another package and forwards
 * getter and setter calls to it over a binder interface. init checks that the service package is
 * installed and requests a bind. The connection callback then stores the controller proxy and sets
 * the connected flag. Every getter and setter checks that flag first. While unbound, or when a
 * remote call fails, getters return an empty string and setters do nothing. destroy unbinds and
 * clears the flag.
 */
package com.daltedor.intelligence.outdoormachine.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.daltedor.intelligence.outdoormachine.server.IOutdoorController;

import java.util.List;

public class OutdoorClient {
    private static final String SERVER_CLS = "com.daltedor.intelligence.outdoormachine.service.ControllerService";
    private static final String SERVER_PKG = "com.daltedor.intelligence.outdoormachine.release";
    /**
     * volatile makes the unsynchronized first check in getIns see a fully constructed instance
     * written by another thread.
     */
    private static volatile OutdoorClient instance;
    private boolean connected;
    private IOutdoorController controller;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the binder in a proxy, so later calls through controller run in
            // the service's process and can throw RemoteException.
            OutdoorClient.this.controller = IOutdoorController.Stub.asInterface(service);
            OutdoorClient.this.connected = true;
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared: controller keeps its old value, but every call is gated on
            // connected first, so all getters return "" until the callback runs again.
            OutdoorClient.this.connected = false;
        }
    };

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static OutdoorClient getIns() {
        if (instance == null) {
            synchronized (OutdoorClient.class) {
                if (instance == null) {
                    instance = new OutdoorClient();
                }
            }
        }
        return instance;
    }

    public void destroy(Context context) {
        // The flag guards unbindService, which throws IllegalArgumentException for a connection
        // that is not bound.
        if (this.connected) {
            context.unbindService(this.serviceConnection);
            this.connected = false;
        }
    }

    /**
     * The same "" comes back for "not bound" and "remote call failed", so callers cannot tell the
     * two apart.
     */
    public String getAdjustBrightnessInfo() {
        if (!this.connected || this.controller == null) {
            return "";
        }
        try {
            return this.controller.getAdjustBrightnessInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getAdjustFanInfo() {
        if (!this.connected || this.controller == null) {
            return "";
        }
        try {
            return this.controller.getAdjustFanInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getBrightnessInfo() {
        if (!this.connected || this.controller == null) {
            return "";
        }
        try {
            return this.controller.getBrightnessInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getPowerInfo() {
        if (!this.connected || this.controller == null) {
            return "";
        }
        try {
            return this.controller.getPowerInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getTempProtectionInfo() {
        if (!this.connected || this.controller == null) {
            return "";
        }
        try {
            return this.controller.getTempProtectionInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String getTemperatureInfo() {
        if (!this.connected || this.controller == null) {
            return "";
        }
        try {
            return this.controller.getTemperatureInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The bind is asynchronous: getters called straight after init still return "" until
     * onServiceConnected has set the flag.
     */
    public void init(Context context) {
        if (!isOutdoorMachine(context)) {
            return;
        }
        // Skipping the bind while connected keeps repeated init calls from registering the same
        // connection again.
        if (!this.connected) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(SERVER_PKG, SERVER_CLS));
            // 1 = Context.BIND_AUTO_CREATE
            context.bindService(intent, this.serviceConnection, 1);
        }
    }

    public boolean isOutdoorMachine(Context context) {
        // Flags 0 asks only for basic package info; the loop then compares each package name with
        // SERVER_PKG and stops at the first match.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages == null || packages.isEmpty()) {
            return false;
        }
        for (int i = 0; i < packages.size(); i++) {
            if (SERVER_PKG.equals(packages.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setters drop the value silently when unbound or when the remote call fails, so a caller gets
     * no signal that nothing was applied.
     */
    public void setAdjustBrightness(String value) {
        if (this.connected && this.controller != null) {
            try {
                this.controller.setAdjustBrightness(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setAdjustFan(String value) {
        if (this.connected && this.controller != null) {
            try {
                this.controller.setAdjustFan(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPower(String value) {
        if (this.connected && this.controller != null) {
            try {
                this.controller.setPower(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setTempProtection(String value) {
        if (this.connected && this.controller != null) {
            try {
                this.controller.setTempProtection(value);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
