package weather;

import android.widget.TextView;

import org.json.JSONObject;

/**
 * The weather of the second calendar widget: temperature and PM2.5 of the city, from the same
 * platform endpoint as WeatherFetchTask.
 */
public class WeatherTextTask implements Runnable {

    private final TextView temperatureView;
    private final TextView pm25View;
    private final String cityName;

    public WeatherTextTask(TextView temperatureView, TextView pm25View, String cityName) {
        this.temperatureView = temperatureView;
        this.pm25View = pm25View;
        this.cityName = cityName;
    }

    @Override
    public void run() {
        WeatherFetchTask.request(cityName, "", new WeatherFetchTask.WeatherCallback() {
            @Override
            public void onWeather(JSONObject weather) {
                temperatureView.setText(weather.optString("temperature"));
                pm25View.setText(weather.optString("pm25"));
            }
        });
    }
}
