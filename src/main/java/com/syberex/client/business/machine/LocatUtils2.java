package com.syberex.client.business.machine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.syberex.client.heartbeat.APP;

import app.util.PrefsStore;

import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Holds one LocationListener, so every initLocation call on the singleton registers the same
 * listener instance.
 */
public class LocatUtils2 {

    private static final String TAG="LocatUtils";
    private static LocatUtils2 locatUtils;

    /**
     * Created lazily. Synchronized so that concurrent first calls still yield a single instance.
     */
    public static synchronized LocatUtils2 getInstance(){
        if (locatUtils==null){
            locatUtils= new LocatUtils2();
        }
        return locatUtils;
    }

    /**
     * Returns early, registering nothing, only when both fine and coarse permission are missing.
     * Either one is enough to proceed.
     */
    public  void initLocation(Context context){
        Log.e(TAG, "initLocation: ------------------" );
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //权限不足，无法获取位置
        if (ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
                 //----权限不足，无法定位------>
                Log.e(TAG, "initLocation: --------没有权限-------->" );
                return;
        }
        // Asks the network provider for fixes at most every 100000 ms (100 s), and only after a
        // move of 10 m. Any exception, such as a SecurityException, is printed and swallowed, so
        // the caller gets no signal.
        try{
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.e(TAG, "initLocation: -----------isNetworkEnabled---------------->"+isNetworkEnabled);

            Criteria criteria = new Criteria();                   //创建一个Criteria对象
            criteria.setAltitudeRequired(true);                       //设置需要海拔
            locationManager.getBestProvider(criteria,false);            //查询最佳定位提供者（结果未使用）

            //实时更新位置
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100000, 10, locationListener);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Writes coordinates under the same prefs keys MyLocationListener uses, so whichever source
     * reports last wins.
     */
    private LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e(TAG, "onStatusChanged: ------------------" );
        }
        // Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
            Log.e(TAG, "onProviderEnabled: ------------------" );
        }
        // Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
            Log.e(TAG, "onProviderDisabled: ------------------"+provider);

        }
        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {

            // A null location stores nothing, and the previous coordinates stay in prefs.
            if (location != null) {
                double mLongitude = location.getLongitude();//经度
				double mLatitude = location.getLatitude();//纬度
                Log.e(TAG, "onLocationChanged: -----mLongitude------>"+mLongitude );
                Log.e(TAG, "onLocationChanged: -----mLatitude------>"+mLatitude );
                PrefsStore.putString2(APP.getAppInstance(),"address_latitude",String.valueOf(location.getLatitude()));
                PrefsStore.putString2(APP.getAppInstance(),"address_longitude",String.valueOf(location.getLongitude()));
            }
            Log.e(TAG, "onLocationChanged: ------------>"+location );


        }

        // Batched fixes delivered through this overload are only logged, not stored.
        @Override
        public void onLocationChanged(List<Location> locations) {
            Log.e(TAG, "onLocationChanged: ------------------" );

        }


    };


}
