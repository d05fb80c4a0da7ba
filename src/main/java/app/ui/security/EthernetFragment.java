/*
 * Shows whether a wired network is connected by swapping the background image and hint text, and
 * offers a button that opens the system airplane-mode settings. refreshStatus runs only from
 * onCreateView, so the status reflects the moment the view was created.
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

public class EthernetFragment extends Fragment {
	public TextView hintView;
	public Button button;
	public ImageView backgroundView;

	public View.OnClickListener settingsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View paramView) {
			// On a successful launch APP.isInitialized is set to true; if starting the settings
			// screen throws, it is set to false and a failure toast is shown.
			try {
				Intent localIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
				EthernetFragment.this.startActivity(localIntent);
				APP.isInitialized = true;
			} catch (Exception localException) {
				APP.isInitialized = false;
				Toast.makeText(getActivity(), EthernetFragment.this.getString(R.string.float_fail_tip), Toast.LENGTH_SHORT).show();
			}
		}
	};

	public final void refreshStatus() {
		try {
			ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			// With no ethernet interface this is null; that case is shown as not connected.
			NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
			// The button label and its click handler are set whatever the connection state is.
			button.setText(R.string.click_to_net);
			if (netInfo == null || !netInfo.isConnected()) {
				backgroundView.setBackgroundResource(R.mipmap.ethernet_bg);
				hintView.setText(R.string.net_is_fail);
			} else {
				backgroundView.setBackgroundResource(R.mipmap.etherner_bg_con);
				hintView.setText(R.string.net_is_ok);
			}
			this.button.setOnClickListener(settingsClickListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_ethernet, container, false);
		backgroundView = (ImageView) v.findViewById(R.id.iv_ethernet_bg);
		hintView = (TextView) v.findViewById(R.id.tv_ethernet_hint);
		button = (Button) v.findViewById(R.id.btn_ethernet_hint2);
		refreshStatus();
		return v;
	}
}
