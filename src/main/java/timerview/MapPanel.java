/*
 * Shows a map panel centered on a fixed coordinate with a draggable marker and a text bubble, plus
 * three buttons that switch between normal, traffic and satellite views. The constructor inflates
 * the layout, where initViews also binds the map and attaches the listeners, and then calls
 * initMapState to place the marker, camera and info window. layoutInfo is stored but not read by
 * this class.
 */
package timerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.syberex.client.R;
import com.syberex.client.business.draw.layout.bean.LayoutInfo;
import com.syberex.client.heartbeat.APP;

/*
 * 百度地图
 */
public class MapPanel {
    public Context context;
    public LayoutInfo layoutInfo;
    public View rootView;
    public MapView mapView;
    public BaiduMap baiduMap;
    public Button normalButton;
    public Button trafficButton;
    public Button satelliteButton;
    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * initViews attaches them.
     */
    public View.OnClickListener normalListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            // Each button sets both the map type and the traffic layer, so the result does not
            // depend on the previous choice.
            baiduMap.setTrafficEnabled(false);
        }
    };
    public View.OnClickListener trafficListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Traffic mode is the normal map with the traffic layer switched on.
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            baiduMap.setTrafficEnabled(true);
        }
    };
    public View.OnClickListener satelliteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            baiduMap.setTrafficEnabled(false);
        }
    };

    public MapPanel(Context context, LayoutInfo layoutInfo) {
        this.context = context;
        this.layoutInfo = layoutInfo;
        initViews();
        initMapState();
    }

    public View getRootView() {
        return rootView;
    }

    public final View initViews() {
        rootView = View.inflate(context, R.layout.map_layout, null);
        mapView = (MapView) rootView.findViewById(R.id.baidu_mapView);
        baiduMap = mapView.getMap();
        // Removes the MapView's second child view; this throws if the map view has fewer than two
        // children.
        mapView.removeViewAt(1);
        normalButton = (Button) rootView.findViewById(R.id.btn_putong);
        trafficButton = (Button) rootView.findViewById(R.id.btn_jiaotong);
        satelliteButton = (Button) rootView.findViewById(R.id.btn_weixing);
        normalButton.setOnClickListener(normalListener);
        trafficButton.setOnClickListener(trafficListener);
        satelliteButton.setOnClickListener(satelliteListener);
        return rootView;
    }

    /**
     * 默认坐标点
     */
    public final void initMapState() {

        LatLng p = new LatLng(39.86923, 116.397428);
        BitmapDescriptor chooseImg = BitmapDescriptorFactory.fromResource(R.mipmap.redpoint);
        // zIndex 9 puts the marker above overlays with a lower zIndex; it can be dragged, but no
        // drag listener is set here.
        OverlayOptions chooseOverlay = new MarkerOptions().position(p).icon(chooseImg).zIndex(9).draggable(true);
        baiduMap.addOverlay(chooseOverlay);
        MapStatus.Builder builder1 = new MapStatus.Builder();
        // Zoom 17 focuses the view closely on the marker.
        builder1.target(p).zoom(17);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));

        // Uses the application context, not the panel's context, for the bubble view.
        Button button = new Button(APP.getAppInstance().getApplicationContext());

        button.setBackgroundResource(R.drawable.info_bubble);
        button.setText("00000");
        button.setTextColor(Color.parseColor("#000000"));

        // The -10 offset moves the bubble 10 px up from the marker's coordinate.
        InfoWindow infoWindow = new InfoWindow(button, p, -10); // 创建InfoWindow, 传入 view， 地理坐标， y轴偏移量
        baiduMap.showInfoWindow(infoWindow); //显示InfoWindow
    }
}
