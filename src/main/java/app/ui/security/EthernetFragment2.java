/*
 * Shows whether Wi-Fi is connected, using one image, one hint text and one button, and lets the
 * user open the system Wi-Fi settings. onCreateView inflates the layout, binds the three views and
 * calls updateNetworkState once. That method reads the Wi-Fi NetworkInfo, picks the image and hint
 * to match, and wires the button. Opening settings sets the shared APP.isInitialized flag to true
 * when the activity starts, or to false with a toast if starting it throws.
 */
package app.ui.security;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syberex.client.R;
import com.syberex.client.heartbeat.APP;

public class EthernetFragment2 extends Fragment {

    public ImageView iv_ethernet_bg;
    public TextView tv_ethernet_hint;
    public Button btn_ethernet_hint2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_ethernet, container, false);
        iv_ethernet_bg = (ImageView) view.findViewById(R.id.iv_ethernet_bg);
        tv_ethernet_hint = (TextView) view.findViewById(R.id.tv_ethernet_hint);
        btn_ethernet_hint2 = (Button) view.findViewById(R.id.btn_ethernet_hint2);
        // The state is read only here, at creation, so a later change shows only if
        // updateNetworkState is called again. It needs the views bound above and an attached
        // activity, because it calls getActivity().
        updateNetworkState();
        return view;
    }

    /**
     * 初始化当前WiFi连接状态
     */
    public final void updateNetworkState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        btn_ethernet_hint2.setText(R.string.click_to_net);
        // A null NetworkInfo counts as disconnected, the same as a Wi-Fi network that exists but
        // is not connected.
        if (wifiInfo == null || !wifiInfo.isConnected()) {
            iv_ethernet_bg.setBackgroundResource(R.mipmap.ethernet_bg);
            tv_ethernet_hint.setText(R.string.net_is_fail);
        } else {
            iv_ethernet_bg.setBackgroundResource(R.mipmap.etherner_bg_con);
            tv_ethernet_hint.setText(R.string.net_is_ok);
        }
        btn_ethernet_hint2.setOnClickListener(wifiSettingsClickListener);

    }

    public View.OnClickListener wifiSettingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // APP.isInitialized becomes true only if startActivity returns without throwing;
                // any exception takes the catch branch instead.
                startActivity(intent);
                APP.isInitialized = true;
            } catch (Exception e) {
                APP.isInitialized = false;
                Toast.makeText(getActivity(), getString(R.string.float_fail_tip), Toast.LENGTH_SHORT).show();
            }
        }
    };


}
