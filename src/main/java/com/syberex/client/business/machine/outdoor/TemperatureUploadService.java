/*
 * Each start posts the device number and current temperature as a form request, then schedules a
 * wakeup alarm 30 minutes later that broadcasts the TemperatureUploadReceiver action. The alarm
 * manager fetched in onCreate is shared by scheduling and cancelling, and onDestroy cancels the
 * pending alarm.
 */
package com.syberex.client.business.machine.outdoor;

import app.netmonitor.ApiConstants;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.http.HttpHelper;
import app.util.DeviceInfo2;

import java.util.HashMap;
import java.util.Map;

public class TemperatureUploadService extends Service {
	
	// Upload interval: 30 minutes
	private long tempTime = 30*60*1000;
	
	AlarmManager alarmManager ;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate() ;
		
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
	}
	
	@Override
	public void onDestroy() {
		stopAlarm();
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		uploadTemperature();
		sendAlarm() ;
		// Starting again uploads immediately and re-arms the alarm.
		return super.onStartCommand(intent, flags, startId);
	}
	
	private void sendAlarm() {
		Intent intent = new Intent();
        intent.setAction(TemperatureUploadReceiver.ACTION_TEMPERATUREUPLOAD);
        
        // With request code 1550 and flags 0, repeated calls yield an equal PendingIntent, so each
        // new alarm replaces the earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1550,intent,0);
        
        if (alarmManager!=null&&pendingIntent!=null) {
            long triggerAt = System.currentTimeMillis()+tempTime;
            // From API 23 the alarm also fires in Doze, and from API 19 plain set is inexact,
            // hence setExact.
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
        
	}
	
	private void stopAlarm(){
		Intent intent = new Intent();
        intent.setAction(TemperatureUploadReceiver.ACTION_TEMPERATUREUPLOAD);
        // Same action and request code as sendAlarm, so this matches the scheduled alarm for
        // cancelling.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1550,intent,0);
        if (alarmManager!=null&&pendingIntent!=null) {
            alarmManager.cancel(pendingIntent);
        }
	}
	
	private void uploadTemperature() {
		Map<String, String> params = new HashMap<>();
		params.put("deviceNo", DeviceInfo2.getDeviceNo());
    	params.put("temperature",OutdoorMananger.getInstance().getTemperatureInfo()+"");
		HttpHelper.getInstance().postForm(ApiConstants.TEMPERATURE_UPLOAD_URL, params, new HttpHelper.StringCallback() {
			@Override
			public void onSuccess(String s) {
			}

			@Override
			public void onError(Throwable throwable) {
			}

			@Override
			public void onFinish() {
			}
		});
	}

}
