/*
 * Reaches a system audio service through a binder fetched by name with reflection, and caches its
 * proxy in a static field that every method shares. Both device methods connect lazily on first
 * use through connectService, which returns 0 on success and -1 on any failure. Once connected,
 * they forward the call to the remote interface.
 */
package audio;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import aidl.AudioService;

public class VnAudioManager {
    /**
     * Null until connectService succeeds; once set, it is reused and never cleared, even if a
     * later remote call fails.
     */
    public static AudioService audioService;

    public static int getMediaOutDevice() {
        if (audioService == null) {
            Log.e("VnAudioManager", "iAudioService not got wait for it");
            int result = connectService();
            if (result != 0) {
                Log.e("VnAudioManager", "iAudioService get failed");
                return -1;
            }
        }
        try {
            return audioService.getMediaOutDevice();
        } catch (RemoteException e) {
            Log.e("VnAudioManager", "getMediaOutDevice fail");
            return 0;
        }
    }

    // Looks up the VnAudioManager binder through the hidden ServiceManager API.
    public static int connectService() {
        if (audioService != null) {
            return 0;
        }
        try {
            // A failure inside getService arrives wrapped as InvocationTargetException; a result
            // that is not an IBinder, including null, leaves the field null, so -1 is returned
            // below.
            Object systemService = Class.forName("android.os.ServiceManager").getMethod("getService", new Class[]{String.class}).invoke(null, new Object[]{"VnAudioManager"});
            if (systemService instanceof IBinder) {
                audioService = AudioService.Stub.asInterface((IBinder) systemService);
            }
            Log.d("VnAudioManager", " iAudioService  " + audioService);
            return audioService == null ? -1 : 0;
        } catch (ClassNotFoundException e) {
            Log.e("VnAudioManager", "get VnAudioManager fail: class not found");
            return -1;
        } catch (NoSuchMethodException e) {
            Log.e("VnAudioManager", "get VnAudioManager fail: no such method");
            return -1;
        } catch (IllegalAccessException e) {
            Log.e("VnAudioManager", "get VnAudioManager fail: illegal access");
            return -1;
        } catch (InvocationTargetException e) {
            Log.e("VnAudioManager", "get VnAudioManager fail: invocation target");
            return -1;
        }
    }

    public static int setMediaOutDevice(int outDevice) {
        if (audioService == null) {
            Log.e("VnAudioManager", "iAudioService not got wait for it");
            int result = connectService();
            if (result != 0) {
                Log.e("VnAudioManager", "iAudioService get failed");
                return -1;
            }
        }
        try {
            // Returns the remote call's own result; -1 from this method means either no connection
            // or a RemoteException.
            return audioService.setMediaOutDevice(outDevice);
        } catch (RemoteException e) {
            Log.e("VnAudioManager", "setMediaOutDevice fail");
            return -1;
        }
    }

}
