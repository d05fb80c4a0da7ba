package com.syberex.client.business.machine;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.syberex.client.heartbeat.APP;
import com.calleto.lib_common.utils.push.OnCityLocationSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.PrefsStore;
import app.util.LocationStore;

class MyLocationListener implements BDLocationListener {

    private static final String TAG="MyLocationListener";
    public MyLocationListener() {
        super();
    }

    @Override
    public void onConnectHotSpotMessage(String arg0, int arg1) {
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        Log.e(TAG, "onReceiveLocation:-----------------------------" + bdLocation.getLocType());
        // Only TypeServerError is skipped. Every other loc type is saved and broadcast as a
        // result.
        if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            // 定位失败
        } else {
            LocationBean locationBean=new LocationBean();
            // Appending "" turns a null city into the text "null" in the bean, while the prefs
            // below get the raw value.
            locationBean.setCity(bdLocation.getCity()+"");
            locationBean.setAltitude(String.valueOf(bdLocation.getLatitude()));
            locationBean.setLongitude(String.valueOf(bdLocation.getLongitude()));
            locationBean.setAdressHeight(bdLocation.getAltitude()+"");
            locationBean.setAdress(bdLocation.getAddrStr());
            // Saved before notifying, so listeners read the new bean.
            LocationStore.getInstance().saveLocation(locationBean);
            LocationStore.getInstance().notifyListeners();
            PrefsStore.putString2(APP.getAppInstance(), "city_name", bdLocation.getCity());
            PrefsStore.putString2(APP.getAppInstance(), "city_district", bdLocation.getDistrict());
            PrefsStore.putString2(APP.getAppInstance(), "address_latitude", String.valueOf(bdLocation.getLatitude()));
            PrefsStore.putString2(APP.getAppInstance(), "address_longitude", String.valueOf(bdLocation.getLongitude()));
            // Read back after the prefs writes, so the event carries the city just stored.
            String city = PrefsStore.getString(APP.getAppInstance(), "city_name", "");
            EventBus.getDefault().post(new OnCityLocationSuccessEvent(city));
            Log.e(TAG, "city----------》" + city);
            Log.e(TAG, "district----------》" + bdLocation.getDistrict());
        }
    }

}
