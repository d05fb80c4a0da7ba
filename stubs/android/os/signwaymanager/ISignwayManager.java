/*
 * Stand-in for the board firmware's hidden binder interface of the "signway" system service
 * (android.os.signwaymanager.ISignwayManager), as SignwayManager calls it. Local binder only.
 */
package android.os.signwaymanager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISignwayManager extends IInterface {
    void execsucmd(String a0) throws RemoteException;
    int feedWatchdog() throws RemoteException;
    void formatstorage(String a0) throws RemoteException;
    int getApkAuthInformations(int a0, byte[] a1, int a2) throws RemoteException;
    int getApkWatchdogStatus() throws RemoteException;
    int getAutoTimeStatus() throws RemoteException;
    int getFanStatus() throws RemoteException;
    int getHdmiStatus() throws RemoteException;
    int getLedRGStatus() throws RemoteException;
    String getMAC() throws RemoteException;
    int getRKHdmiResolution() throws RemoteException;
    int getRKLvdsBLMode() throws RemoteException;
    int getRKLvdsBitwidth() throws RemoteException;
    int getRKLvdsChannel() throws RemoteException;
    int getRKLvdsEvenOddSwap() throws RemoteException;
    int getRKLvdsMode() throws RemoteException;
    int getRKLvdsResolution() throws RemoteException;
    int getRkBacklightStatus() throws RemoteException;
    String getSN() throws RemoteException;
    int getScalerBacklightStatus() throws RemoteException;
    int getScalerBrightness() throws RemoteException;
    int getScalerInputSource() throws RemoteException;
    int getScalerLvdsBLMode() throws RemoteException;
    int getScalerLvdsChannel() throws RemoteException;
    int getScalerLvdsEvenOddSwap() throws RemoteException;
    int getScalerLvdsMode() throws RemoteException;
    int getScalerLvdsResolution() throws RemoteException;
    int getScalerLvdsStatus() throws RemoteException;
    String getScalerVersion() throws RemoteException;
    int getScalerVolume() throws RemoteException;
    int getSpeakerPower() throws RemoteException;
    int getSpeakerResistance() throws RemoteException;
    int getStatusBar() throws RemoteException;
    String getSystemProperties(String a0) throws RemoteException;
    int getWatchdogStatus() throws RemoteException;
    String getandroiddisplay() throws RemoteException;
    String getandroidmodel() throws RemoteException;
    String getandroidversion() throws RemoteException;
    String getapiversion() throws RemoteException;
    int getcurrentNetDBM(int a0) throws RemoteException;
    int getcurrentnettype() throws RemoteException;
    String getdns(String a0) throws RemoteException;
    String getethipaddress() throws RemoteException;
    String getethmacaddress() throws RemoteException;
    String getethmode() throws RemoteException;
    String getfirmwaredate() throws RemoteException;
    String getfirmwareversion() throws RemoteException;
    String getgateway(String a0) throws RemoteException;
    float getinternalstoragememory() throws RemoteException;
    String getipaddress(String a0) throws RemoteException;
    String getkernelversion() throws RemoteException;
    String getnetmask(String a0) throws RemoteException;
    String[] getpowerofftime() throws RemoteException;
    String[] getpowerontime() throws RemoteException;
    int getrklvdsstatus() throws RemoteException;
    int getrotationscreen() throws RemoteException;
    float getrunningmemory() throws RemoteException;
    String getscreendisplay() throws RemoteException;
    String getsdcardpath() throws RemoteException;
    String getstaticethip() throws RemoteException;
    int[] getsystemtime() throws RemoteException;
    int gettimerstatus() throws RemoteException;
    String getuartpath(int a0) throws RemoteException;
    String getusbpath() throws RemoteException;
    int gpioDeviceClose(int a0) throws RemoteException;
    int gpioDeviceOpen(String a0) throws RemoteException;
    int gpioPinCtrl(int a0, int a1, int a2, int a3) throws RemoteException;
    void hidestatusbar(boolean a0) throws RemoteException;
    int i2cDeviceClose(int a0) throws RemoteException;
    int i2cDeviceOpen(String a0) throws RemoteException;
    int i2cReadWrite(int a0, int a1, int a2, byte[] a3, int a4) throws RemoteException;
    void init() throws RemoteException;
    void installsilentapk(String a0, String a1) throws RemoteException;
    void installupdate(String a0) throws RemoteException;
    boolean isethernetenabled() throws RemoteException;
    boolean ismobileenabled() throws RemoteException;
    boolean iswifienabled() throws RemoteException;
    int iswifistatic() throws RemoteException;
    void killbackgroundapk(String a0) throws RemoteException;
    void reboot() throws RemoteException;
    String reqmcuversion() throws RemoteException;
    void rtcDeviceClose(int a0) throws RemoteException;
    void rtcDeviceIoctl(int a0, int a1, int[] a2) throws RemoteException;
    int rtcDeviceOpen(String a0) throws RemoteException;
    int serialDeviceClose(int a0) throws RemoteException;
    int serialDeviceOpen(String a0, int a1) throws RemoteException;
    int serialRead(int a0, byte[] a1, int a2) throws RemoteException;
    int serialWrite(int a0, byte[] a1, int a2) throws RemoteException;
    int set4GModuleReset() throws RemoteException;
    int setApkAuthInformations(int a0, byte[] a1, int a2) throws RemoteException;
    int setApkWatchdogEnable(int a0) throws RemoteException;
    int setAutoTimeEnable(int a0) throws RemoteException;
    int setAutoTimeZoneEnable(int a0) throws RemoteException;
    int setExtraDescFormat() throws RemoteException;
    int setFanEnable(int a0) throws RemoteException;
    int setHdmiEnable(int a0) throws RemoteException;
    int setLedRGStatus(int a0) throws RemoteException;
    int setMAC(String a0) throws RemoteException;
    int setRKHdmiResolution(int a0) throws RemoteException;
    int setRKLvdsBLMode(int a0) throws RemoteException;
    int setRKLvdsBitwidth(int a0) throws RemoteException;
    int setRKLvdsChannel(int a0) throws RemoteException;
    int setRKLvdsEvenOddSwap(int a0) throws RemoteException;
    int setRKLvdsMode(int a0) throws RemoteException;
    int setRKLvdsResolution(int a0) throws RemoteException;
    int setRkBacklightEnable(int a0) throws RemoteException;
    int setSN(String a0) throws RemoteException;
    int setScalerBacklightEnable(int a0) throws RemoteException;
    int setScalerBrightness(int a0) throws RemoteException;
    int setScalerInputSource(int a0) throws RemoteException;
    int setScalerLvdsBLMode(int a0) throws RemoteException;
    int setScalerLvdsChannel(int a0) throws RemoteException;
    int setScalerLvdsEnable(int a0) throws RemoteException;
    int setScalerLvdsEvenOddSwap(int a0) throws RemoteException;
    int setScalerLvdsMode(int a0) throws RemoteException;
    int setScalerLvdsResolution(int a0) throws RemoteException;
    void setScalerVolume(int a0) throws RemoteException;
    int setSpeakerPower(int a0) throws RemoteException;
    int setSpeakerResistance(int a0) throws RemoteException;
    int setSystemProperties(String a0, String a1) throws RemoteException;
    int setWatchdogEnable(int a0) throws RemoteException;
    int setWatchdogParameters(int a0, int a1) throws RemoteException;
    void setdeepstandby(int a0, int a1) throws RemoteException;
    void setethernetenabled(boolean a0) throws RemoteException;
    void setethmacaddress(String a0) throws RemoteException;
    void setethmode(String a0) throws RemoteException;
    void setmobileenabled(boolean a0) throws RemoteException;
    void setpowerofftime(int a0, int a1, int a2, int a3, int a4, int a5) throws RemoteException;
    void setpowerontime(int a0, int a1, int a2, int a3, int a4, int a5) throws RemoteException;
    int setrklvdsenable(int a0) throws RemoteException;
    void setrotationscreen(int a0) throws RemoteException;
    void setscreendisplay(String a0) throws RemoteException;
    void setstaticethip(String a0, String a1, String a2, String a3, String a4) throws RemoteException;
    void setsystemofftime(int a0, int a1, int a2, int a3, int a4) throws RemoteException;
    void setsystemtime(int a0, int a1, int a2, int a3, int a4) throws RemoteException;
    int settimerenable(int a0) throws RemoteException;
    boolean setwifidhcp(String a0, String a1, int a2) throws RemoteException;
    void setwifienabled(boolean a0) throws RemoteException;
    boolean setwifistatic(String a0, String a1, String a2, String a3, String a4, String a5, int a6) throws RemoteException;
    void shotscreen(String a0, int a1) throws RemoteException;
    void shutdown() throws RemoteException;
    int slientUninstallApk(String a0) throws RemoteException;
    void turnOffHDMI() throws RemoteException;
    void turnOffLvds() throws RemoteException;
    void turnOnHDMI() throws RemoteException;
    void turnOnLvds() throws RemoteException;
    void uninstallsilentapk(String a0) throws RemoteException;

    abstract class Stub extends Binder implements ISignwayManager {
        private static final String DESCRIPTOR = "android.os.signwaymanager.ISignwayManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISignwayManager asInterface(IBinder obj) {
            return obj == null ? null : (ISignwayManager) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
