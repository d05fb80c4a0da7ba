package weather;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.config.AppConfig2;
import app.http.HttpHelper;

/**
 * One weather update of the calendar widget: asks the platform server for the city's weather and
 * shows its text, temperature, icon and background. Replies arrive on the main thread.
 */
public class WeatherFetchTask implements Runnable {

    private static final String TAG = "WeatherFetchTask";
    static final String WEATHER_PATH = "/api/device/getWeather.html";

    /** Receives the weather object of a reply. */
    interface WeatherCallback {
        void onWeather(JSONObject weather);
    }

    private final TextView weatherView;
    private final ImageView iconView;
    private final ImageView bgView;
    private final TextView numView;
    private final String cityName;
    private final String cityCode;

    public WeatherFetchTask(TextView weatherView, ImageView iconView, ImageView bgView, TextView numView,
                            String cityName, String cityCode) {
        this.weatherView = weatherView;
        this.iconView = iconView;
        this.bgView = bgView;
        this.numView = numView;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    @Override
    public void run() {
        request(cityName, cityCode, new WeatherCallback() {
            @Override
            public void onWeather(JSONObject weather) {
                weatherView.setText(weather.optString("weather"));
                numView.setText(weather.optString("temperature"));
                bindImage(iconView, weather.optString("icon"));
                bindImage(bgView, weather.optString("background"));
            }
        });
    }

    private static void bindImage(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            HttpHelper.getInstance().bindImage(view, url, false);
        }
    }

    /**
     * Posts the city (name and, when known, code) to the weather endpoint on AppConfig2.baseUrl. The
     * reply is {code, data:{weather, temperature, pm25, icon, background}} or that data object
     * alone; a failed or unreadable reply is only logged.
     */
    static void request(String cityName, String cityCode, final WeatherCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("city", cityName);
        params.put("cityCode", cityCode);
        HttpHelper.getInstance().postForm(AppConfig2.baseUrl + WEATHER_PATH, params, new HttpHelper.StringCallback() {
            @Override
            public void onSuccess(String text) {
                try {
                    JSONObject reply = new JSONObject(text);
                    JSONObject data = reply.optJSONObject("data");
                    callback.onWeather(data != null ? data : reply);
                } catch (Exception e) {
                    Log.e(TAG, "weather reply unreadable: " + text);
                }
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, "weather request failed: " + error);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
