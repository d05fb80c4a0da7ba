package simcard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.syberex.client.heartbeat.APP;

import app.util.DeviceInfo2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.http.HttpHelper;
import androidx.core.content.ContextCompat;
import app.config.AppConfig2;

public class SimCardManager {

    public static SimCardManager instance;

    public static SimCardManager getInstance() {
        if (instance == null) {
            instance = new SimCardManager();
        }
        return instance;

    }

    public ExecutorService executor;
    public Future future;

    public String getSimSerialNumber(Context context) {
        String simSerialNumber = "";

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE this returns "". With it granted, the platform may still return
        // null, and callers treat both as "no SIM".
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            simSerialNumber = telephonyManager.getSimSerialNumber();
        }

        return simSerialNumber;
    }

    public void reportSimCard() {
        // Only one report runs at a time. A call made while the previous task is unfinished is
        // dropped, not queued.
        if (future != null && !future.isDone()) {
            return;
        }
        executor = Executors.newSingleThreadExecutor();
        future = executor.submit(new Runnable() {
            @Override
            public void run() {
                // In disabled mode the task ends without reading the SIM or sending anything.
                if (AppConfig2.currentMode == AppConfig2.disabledMode.intValue()) {
                    return;
                }
                String simSerialNumber = getSimSerialNumber(APP.getAppInstance());
                if (TextUtils.isEmpty(simSerialNumber)) {
                    return;
                }
                Log.d("SimCardManager", "run: simSerialNumber->" + simSerialNumber);
                String url = AppConfig2.baseUrl + "/api/device/syncUncard.html";
                Map<String, String> params = new HashMap<String, String>();
                params.put("deviceNo", DeviceInfo2.getDeviceNo());
                params.put("iccid", simSerialNumber);
                // The task counts as done once postForm returns. The result is only logged, and
                // errors are ignored without retry.
                HttpHelper.getInstance().postForm(url, params, new HttpHelper.StringCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("SimCardManager", "onSuccess: result->" + result);
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }
}
