/*
 * Wraps device-control calls for an Android board. Most actions are sent as broadcast Intents
 * through the stored context; getContext must run first, or those methods throw
 * NullPointerException because context starts null. Broadcasts return nothing to the caller.
 * System properties are read and written by reflection on android.os.SystemProperties, MAC
 * addresses are read from sysfs files, and GPIO calls pass straight to Gpio.
 */
package com;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.softwinner.Gpio;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Calendar;

public class zcapi {

    /**
     * Published as property sys.zc.ZCAPIversion in getContext and returned by getZcapiVersion.
     */
    public final String version = "2.6";
    public Context context = null;
    public String tag="zcapi";
   /**
    * SystemProperties is not in the public SDK, hence reflection. Any exception is printed and def
    * is returned. Because the return is in finally, even errors thrown by the call are swallowed.
    */
   public static String getProperty(String key, String def) {
        String ret = def;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get",String.class, String.class);
            ret =  (String) get.invoke(SystemProperties, key, def);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return ret;
        }
    }
    /**
     * Failures are only printed; the caller gets no signal that the value was not set.
     */
    public static void setProperty(String key,String value){
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("set",String.class, String.class);
            get.invoke(SystemProperties, key,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only hands path and mode to whichever receiver handles this action; nothing here checks that
     * the file exists.
     */
    public void InstallApk(String path, boolean mode) {
        Intent intent = new Intent("com.zc.InstallApk");
        intent.putExtra("path", path);
        intent.putExtra("mode", mode);
        context.sendBroadcast(intent);
    }
    public void SetStaticIP(String ipAddr, String gateway, String netMask, String dns1, String dns2) {
        Intent it = new Intent();
        it.putExtra("ipAddr", ipAddr);
        it.putExtra("gateway", gateway);
        it.putExtra("netMask", netMask);
        it.putExtra("dns1", dns1);
        it.putExtra("dns2", dns2);
        it.setAction("wits.intent.action.setethernetconfig");
        context.sendBroadcast(it);
    }
    public final String readFile(String filename) throws IOException {

        // Reads the whole file in 1024-char chunks and returns it unchanged, trailing newline
        // included.
        StringBuffer sb = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filename));
        char[] buf = new char[1024];
        int numRead=0;
        while((numRead=reader.read(buf)) != -1){
            String readData = String.valueOf(buf, 0, numRead);
            sb.append(readData);
        }
        reader.close();
        return sb.toString();
    }
    /**
     * The command text travels as an extra; nothing runs in this process.
     */
    public void execShellCmd(String bin) {
        Intent intent = new Intent("com.zc.zcCmd");
        intent.putExtra("cmd",bin);
        context.sendBroadcast(intent);
    }
    public void factoryReset() {
        Intent intent = new Intent("com.zc.factorymaster");
        context.sendBroadcast(intent);
    }
    public String getBuildModel() {
        return Build.MODEL;
    }
    @SuppressLint("NewApi")
    public String getBuildSerial(){
        String serialString;
        // Build.SERIAL is used only below API 28; from 28 the value comes from ro.serialno by
        // reflection and is "" if reflection fails.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method getMethod = clazz.getMethod("get", String.class);
                serialString = (String) getMethod.invoke(clazz, "ro.serialno");
            } catch (Exception e) {
                serialString = "";
                e.printStackTrace();
            }
        } else {
            serialString = Build.SERIAL;
        }
        return serialString;
    }
    public int getCameraStatus(){
        return 0;
    }
    /**
     * Despite the name, stores the context for every later broadcast and publishes the API version
     * property.
     */
    public void getContext(Context context) {
        this.context = context;
        setProperty("sys.zc.ZCAPIversion",version);
    }
    public int getDisplayScreenStatus(){

        return 0;
    }
    public String getEthMacAddress(){
        String eth = "no eth";
        try {
            eth = readFile("/sys/class/net/eth0/address").toUpperCase();
            // Upper-cases, then keeps the first 17 characters, the "AA:BB:CC:DD:EE:FF" form, which
            // drops the newline. If reading fails, "no eth" is returned.
            eth = eth.substring(0, 17);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return eth;
    }
    public int getMicStatus(){
        return 0;
    }
    public int getSpeakerStatus(){
        return 0;
    }
    public int getStorageStatus(){
        return 0;
    }
    public int getTouchPanelStatus(){
        return 0;
    }
    public String getWifiMacAddress(){
        String mac = "please open wifi";
        try {
            File fl = new File("/sys/class/net/wlan0/address");
            // A missing wlan0 file leaves the default message as the result.
            if (fl.exists()) {
                mac = readFile("/sys/class/net/wlan0/address").toUpperCase();
                mac = mac.substring(0, 17);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mac;
    }
    public int getWifiStatus(){
        // Requests a check by property, then reads sys.zc.wifiStatus at once. Value 1, or an unset
        // status because of the "1" default, maps to 0; anything else maps to -1, and non-numeric
        // text throws.
        setProperty("sys.zc.wifiCheck","1");
        int wifiSta = Integer.valueOf(getProperty("sys.zc.wifiStatus","1"));
        if(wifiSta == 1){
            return 0;
        }
        else
            return -1;
    }
    public String getZcapiVersion() {
       return version;
    }
    public String getZckjID() {
        String serialString = "unknown";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class);
            // On reflection failure the result stays "unknown".
            serialString = (String) getMethod.invoke(clazz, "persist.zc.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serialString;
    }
    public void openCloseBluetooth(boolean enable){
        final Intent it = new Intent();
        it.putExtra("bluetoothEnable",enable);
        it.setAction("zc.intent.action.bluetoothEnable");
        context.sendBroadcast(it);
    }
    public void openCloseEth(String EthName,boolean enable){
        final Intent it = new Intent();
        it.putExtra("ifaceName",EthName);
        it.putExtra("ethEnable",enable);
        it.setAction("zc.intent.action.ethEnable");
        context.sendBroadcast(it);
    }
    public void openCloseWifi(boolean enable){
        final Intent it = new Intent();
        it.putExtra("wifiEnable",enable);
        it.setAction("zc.intent.action.wifiEnable");
        context.sendBroadcast(it);
    }
    public int readGpio(char group, int nGpioNum){
        return Gpio.readGpio(group,nGpioNum);
    }
    public void reboot(){
        Intent intent = new Intent("wits.action.reboot");
        context.sendBroadcast(intent);
    }
    public void screenshot(String path, String file_name) {
        Intent intent = new Intent("com.zc.screenshot");
        intent.putExtra("path", path);
        intent.putExtra("name", file_name);
        context.sendBroadcast(intent);
    }
    public void setDHCP(){
        Intent it = new Intent("wits.intent.action.setethernetdhcp");
        context.sendBroadcast(it);
    }
    public void setGestureStatusBar(boolean enable){
        if(enable){
            Intent it = new Intent("com.zc.open_gesture");
            context.sendBroadcast(it);
        }
        else{
            Intent it = new Intent("com.zc.close_gesture");
            context.sendBroadcast(it);
        }
    }
    public void setInstallApkControl(String flag) {
        setProperty("persist.sys.install",flag);
    }
    public void setLcdOnOff(boolean enable){
        if(enable){
            Intent it = new Intent("com.zc.zclcdon");
            context.sendBroadcast(it);
        }else{
            Intent it = new Intent("com.zc.zclcdoff");
            context.sendBroadcast(it);
        }
    }
    public void setMulSelGpio(char group, int nGpioNum, int nMulSelNum){
        Gpio.setMulSel(group,nGpioNum,nMulSelNum);
    }
    public void setPowetOnOffTime(boolean enable, int[] timeOn, int[] timeOff) {
        Calendar ca = Calendar.getInstance();
        // Reference time is now minus 1,000,000 ms, about 16 minutes 40 seconds earlier. timeNow
        // holds year, 1-based month, day, hour and minute.
        ca.setTimeInMillis(System.currentTimeMillis()-1000000);
        int nYear = ca.get(Calendar.YEAR);
        int nMonth = ca.get(Calendar.MONTH)+1;
        int nDay = ca.get(Calendar.DATE);
        int nHour = ca.get(Calendar.HOUR_OF_DAY);
        int nMin = ca.get(Calendar.MINUTE);
        int [] timeNow = {nYear, nMonth, nDay, nHour, nMin};
        // Off 3 and on 5 minutes after the reference time, carried into the hour and day. They
        // are sent only when disabling.
        ca.add(Calendar.MINUTE, 3);
        int[] setTimeOff = {ca.get(Calendar.YEAR), ca.get(Calendar.MONTH)+1, ca.get(Calendar.DATE), ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE)};
        ca.add(Calendar.MINUTE, 2);
        int[] setTimeOn = {ca.get(Calendar.YEAR), ca.get(Calendar.MONTH)+1, ca.get(Calendar.DATE), ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE)};
               // When disabling, the timeOn and timeOff arguments are ignored and the derived
               // times are sent. A reference of 10:58 gives off 11:01 and on 11:03.
               if (enable==false) {
                   Intent it = new Intent("android.56iq.intent.action.setpoweronoff");
                   it.putExtra("timeon", setTimeOn);
                   it.putExtra("timeoff", setTimeOff);
                   it.putExtra("enable", enable);
                    context.sendBroadcast(it);
               } else {
                   // Both arrays null: only a log line, nothing is sent.
                   if (timeOn == null && timeOff==null) {
                       Log.i("", "============Time setting cannot be empty======================");
                   } else if (timeOff == null && timeOn != null) {
                       // Only the year element is validated, so each given array needs at least
                       // one element. When only on is given, the reference time fills the off
                       // slot.
                       if ( timeOn[0] < 1970 || timeNow[0] < 1970){
                           Log.i("", "============time set fail======================");
                       } else {
                           Intent it = new Intent("android.56iq.intent.action.setpoweronoff");
                           it.putExtra("timeon", timeOn);
                           it.putExtra("timeoff", timeNow);
                           it.putExtra("enable", enable);
                           context.sendBroadcast(it);
                       }
                    } else if (timeOn == null && timeOff != null) {
                       // When only off is given, the reference time fills the on slot.
                       if(timeNow[0] < 1970 || timeOff[0] < 1970) {
                           Log.i("", "============time set fail======================");
                       } else {
                           Intent it = new Intent("android.56iq.intent.action.setpoweronoff");
                           it.putExtra("timeon", timeNow);
                           it.putExtra("timeoff", timeOff);
                           it.putExtra("enable", enable);
                           context.sendBroadcast(it);
                       }
                    } else {
                       if ( timeOn[0] < 1970 || timeOff[0] < 1970) {
                           Log.i("", "============time set fail======================");
                       } else {
                           Intent it = new Intent("android.56iq.intent.action.setpoweronoff");
                           it.putExtra("timeon", timeOn);
                           it.putExtra("timeoff", timeOff);
                           it.putExtra("enable", enable);
                           context.sendBroadcast(it);
                       }
                   }
               }
    }
    public void setStatusBar(boolean enable){
        if (enable){
            Intent it = new Intent("show.systemui");
            context.sendBroadcast(it);
        }
        else{
            Intent it = new Intent("hide.systemui");
            context.sendBroadcast(it);
        }
    }
    /**
     * Needs at least six elements (year, month, day, hour, minute, msecond); a shorter array
     * throws before anything is sent.
     */
    public void setSystemTime(int[] time) {
        final Intent it = new Intent("wits.intent.action.setsystimes");
        it.putExtra("year", time[0]);
        it.putExtra("month", time[1]);
        it.putExtra("monthDay", time[2]);
        it.putExtra("hour", time[3]);
        it.putExtra("minute", time[4]);
        it.putExtra("msecond", time[5]);
        context.sendBroadcast(it);
    }
    /**
     * All values go out in one broadcast; useStatic tells the receiver whether to apply the static
     * fields.
     */
    public void setWlanIpAddress(boolean useStaticIp,String ipAddr, String gateway, String netMask, String dns1, String dns2) {
        final Intent it = new Intent();
        it.putExtra("useStatic", useStaticIp);
        it.putExtra("ipAddr", ipAddr);
        it.putExtra("gateway", gateway);
        it.putExtra("netMask", netMask);
        it.putExtra("dns1", dns1);
        it.putExtra("dns2", dns2);
        it.setAction("wits.intent.action.setwlanconfig");
        context.sendBroadcast(it);
    }
    public void shutDown(){
        Intent intent = new Intent("wits.action.shutdown");
        context.sendBroadcast(intent);
    }
    public void updateOta() {
        Intent intent = new Intent("com.zc.update");
        context.sendBroadcast(intent);

    }
    public void watchDogEnable(boolean enable){
        if(enable){
            Intent it = new Intent("com.zc.open_and_eat_dog");
            context.sendBroadcast(it);
        }
        else{
            Intent it = new Intent("com.zc.close_dog");
            context.sendBroadcast(it);
        }
    }
    public void writeGpio(char group, int nGpioNum,int nStatus){
        Gpio.writeGpio(group,nGpioNum,nStatus);
    }


    /**
     * A null ethName falls back to eth0. The name is placed into the sysfs path as given.
     */
    public String getEthMacAddress(String ethName){
        String eth = "no eth";
        try {
            if (ethName != null) {
                eth = readFile("/sys/class/net/" + ethName + "/address").toUpperCase();
            } else {
                eth = readFile("/sys/class/net/eth0/address").toUpperCase();
            }
            eth = eth.substring(0, 17);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return eth;
    }
    /**
     * Same action as setDHCP(), plus the interface name for receivers that handle it.
     */
    public void setDHCP(String ethName){
        Intent it = new Intent("wits.intent.action.setethernetdhcp");
        it.putExtra("ifaceName",ethName);
        context.sendBroadcast(it);
    }
    /**
     * The same Lcd_or_Hdmi value goes under LcdHdmiOn or LcdHdmiOff depending on enable.
     */
    public void setLcdOnOff(boolean enable, int Lcd_or_Hdmi){
        if(enable){
            Intent it = new Intent("com.zc.zclcdon");
            it.putExtra("LcdHdmiOn", Lcd_or_Hdmi);
            context.sendBroadcast(it);
        }else{
            Intent it = new Intent("com.zc.zclcdoff");
            it.putExtra("LcdHdmiOff", Lcd_or_Hdmi);
            context.sendBroadcast(it);
        }
    }
    /**
     * Same action and extras as the five-argument SetStaticIP, plus ifaceName.
     */
    public void SetStaticIP(String ipAddr, String gateway, String netMask, String dns1, String dns2,String ethName) {
        Intent it = new Intent();
        it.putExtra("ipAddr", ipAddr);
        it.putExtra("gateway", gateway);
        it.putExtra("netMask", netMask);
        it.putExtra("dns1", dns1);
        it.putExtra("dns2", dns2);
        it.putExtra("ifaceName",ethName);
        it.setAction("wits.intent.action.setethernetconfig");
        context.sendBroadcast(it);
    }
}
