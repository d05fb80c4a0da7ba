/*
 * A settings screen for an outdoor unit's temperature protection and automatic brightness.
 * onCreateView binds the views, then init loads them from the LayoutCache config before attaching
 * any listeners. Seek bars only update their number labels. confirm reads those labels, checks
 * that the minimum is below the maximum, writes the cache, posts the values to the server, and
 * calls OutdoorMananger.initConfig to apply the cache to the hardware. Switches map to the stored
 * strings "0" when checked and "1" when unchecked.
 */
package com.syberex.client.business.machine.outdoor;

import app.netmonitor.ApiConstants;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.syberex.client.R;
import com.syberex.client.common.cache.LayoutCache;

import app.util.DeviceInfo2;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpHelper;

import org.json.JSONObject;

public class OutdoorSettingFragment extends Fragment  {

	
	
	/**
	 * Checked is saved as "0", which initConfig treats as the automatic feature on. Unchecked is
	 * saved as "1" and greys out the related controls.
	 */
	private Switch sc_temper;
	private Switch sc_light;
	/**
	 * Its progress is offset from the shown threshold by 50, so progress 20 means a threshold of
	 * 70.
	 */
	private SeekBar seekbar_temper;
	private SeekBar seekbar_lightmax;
	private SeekBar seekbar_lightmin;
	private SeekBar seekbar_sensitivity;
	
	private TextView tv_temper;
	/**
	 * The *num labels, not the seek bars, hold the values confirm saves, so the listeners must
	 * keep them in step with progress.
	 */
	private TextView tv_tempernum;
	private TextView tv_temperright;
	private TextView tv_lightmax;
	private TextView tv_lightmaxnum;
	private TextView tv_lightmaxright;
	private TextView tv_lightmin;
	private TextView tv_lightminnum;
	private TextView tv_lightminright;
	private TextView tv_sensitivity;
	private TextView tv_sensitivitynum;
	private TextView tv_currenttemper;

	private Button btn_outdoor_confirm;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view =inflater.inflate(R.layout.fragment_outdoorsetting, container, false);
		
		btn_outdoor_confirm=(Button) view.findViewById(R.id.btn_outdoor_confirm);
		
		sc_temper=(Switch) view.findViewById(R.id.sc_temper);
		sc_light=(Switch) view.findViewById(R.id.sc_light);
		
		tv_temper=(TextView) view.findViewById(R.id.tv_temper);
		tv_tempernum=(TextView) view.findViewById(R.id.tv_tempernum);
		tv_temperright=(TextView) view.findViewById(R.id.tv_temperright);
		tv_lightmax=(TextView) view.findViewById(R.id.tv_lightmax);
		tv_lightmaxnum=(TextView) view.findViewById(R.id.tv_lightmaxnum);
		tv_lightmaxright=(TextView) view.findViewById(R.id.tv_lightmaxright);
		tv_lightmin=(TextView) view.findViewById(R.id.tv_lightmin);
		tv_lightminnum=(TextView) view.findViewById(R.id.tv_lightminnum);
		tv_lightminright=(TextView) view.findViewById(R.id.tv_lightminright);
		tv_sensitivity=(TextView) view.findViewById(R.id.tv_sensitivity);
		tv_sensitivitynum=(TextView) view.findViewById(R.id.tv_sensitivitynum);
		tv_currenttemper=(TextView) view.findViewById(R.id.tv_currenttemper);
		
		
		seekbar_temper=(SeekBar) view.findViewById(R.id.seekbar_temper);
		seekbar_lightmax=(SeekBar) view.findViewById(R.id.seekbar_lightmax);
		seekbar_lightmin=(SeekBar) view.findViewById(R.id.seekbar_lightmin);
		seekbar_sensitivity=(SeekBar) view.findViewById(R.id.seekbar_sensitivity);
		
		init();

		return view;
	}
	
	private void init(){
		// initView runs before initLitsener, so its setChecked and setProgress calls reach no
		// listener. This is why initView sets the labels and enabled states itself.
		initView();
		initLitsener();
	}
	
	private void initLitsener(){
		sc_temper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only enables or disables the matching controls; nothing is saved until confirm.
				enableTemper(isChecked);
			}
			
		});
		sc_light.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				enableLight(isChecked);
			}
			
		});
		
		/**
		 * 保护温度
		 */
		seekbar_temper.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
				 boolean fromUser) {
				// The shown threshold is progress + 50; for example, progress 0 shows 50 and
				// progress 50 shows 100.
				tv_tempernum.setText(""+(progress+50));
			}
		});
		
		/**
		 * 最大背光亮度
		 */
		seekbar_lightmax.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
				 boolean fromUser) {
				// Progress 0 shows 2 and progress 1 shows 3, so the saved maximum is at least 2;
				// from 2 up, the label equals progress.
				if (progress == 0 || progress == 1) {
					tv_lightmaxnum.setText(""+(progress+2));
				}else{
					tv_lightmaxnum.setText(""+progress);
				}
			}
		});
		
		/**
		 * 最小背光亮度
		 */
		seekbar_lightmin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
				 boolean fromUser) {
				// Progress 0 is shown as 1, so the saved minimum is never 0.
				if (progress == 0) {
					tv_lightminnum.setText(""+(progress+1));
				}else{
					tv_lightminnum.setText(""+progress);
				}
				
			}
		});
		
		/**
		 * 感光灵敏度
		 */
		seekbar_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
				// Progress 0 is shown as 1, keeping the saved sensitivity at 1 or more.
				if (progress == 0) {
					tv_sensitivitynum.setText(""+(progress+1));
				}else{
					tv_sensitivitynum.setText(""+progress);
				}
				
			}
		});
		
		
		btn_outdoor_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirm();
			}
		});
		
		
	}
	
	private void initView(){
		// The current temperature is read from the hardware once when the view is built; a failed
		// parse shows 0℃.
		int temp=OutdoorMananger.getInstance().getTemperatureInfo();
		tv_currenttemper.setText(temp+"℃");
		
		String sConfig=LayoutCache.getOutdoorConfig();
		// With no cached config, both features are shown switched off and the number labels keep
		// their layout values.
		if (TextUtils.isEmpty(sConfig)) {
			sc_temper.setChecked(false);
			sc_light.setChecked(false);
			enableTemper(false);
			enableLight(false);
			return;
		}
		
		try {
			JSONObject config=new JSONObject(sConfig);
			
			int temper_n=70;
			// Each field falls back to its default (70, 50, 100, 5) when missing, empty or
			// non-numeric, and its label and seek bar are both set from that value.
			try {
				String temper =config.getString("protectionTemp");
				if (!TextUtils.isEmpty(temper)) {
					temper_n=Integer.parseInt(temper);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			tv_tempernum.setText(""+temper_n);
			// Reverses the +50 offset of the threshold bar; a stored 70 sets progress 20.
			seekbar_temper.setProgress(temper_n-50);
			
			int lightmin =50;
			try {
				String minBright =config.getString("minBright");
				if (!TextUtils.isEmpty(minBright)) {
					lightmin=Integer.parseInt(minBright);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			tv_lightminnum.setText(""+lightmin);
			// Min, max and sensitivity use the stored value directly as progress, with no offset.
			seekbar_lightmin.setProgress(lightmin);
			
			int lightmax =100;
			try {
				String maxBright =config.getString("maxBright");
				if (!TextUtils.isEmpty(maxBright)) {
					lightmax =Integer.parseInt(maxBright);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			tv_lightmaxnum.setText(""+lightmax);
			seekbar_lightmax.setProgress(lightmax);
			
			int sensitivity =5;
			try {
				String ssensitivity =config.getString("sensitivity");
				if (!TextUtils.isEmpty(ssensitivity)) {
					sensitivity=Integer.parseInt(ssensitivity);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			tv_sensitivitynum.setText(""+sensitivity);
			seekbar_sensitivity.setProgress(sensitivity);
			
			int brightness =0;
			try {
				brightness =Integer.parseInt(config.getString("brightness"));
			} catch (Exception e) {
				
			}
			
			int temperature =0;
			try {
				temperature =Integer.parseInt(config.getString("temperature"));
			} catch (Exception e) {
				
			}
			// A brightness or temperature of 0, including one that is missing or fails to parse,
			// shows the switch checked and its controls enabled, as initConfig treats it.
			if (brightness == 0) {
				sc_light.setChecked(true);
				enableLight(true);
			}else{
				sc_light.setChecked(false);
				enableLight(false);
			}
			if (temperature == 0) {
				sc_temper.setChecked(true);
				enableTemper(true);
			}else{
				sc_temper.setChecked(false);
				enableTemper(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 亮度调节
	 * @param enable
	 */
	private void enableLight(boolean enable){
		tv_lightmax.setEnabled(enable);
		tv_lightmaxnum.setEnabled(enable);
		tv_lightmaxright.setEnabled(enable);
		tv_lightmin.setEnabled(enable);
		tv_lightminnum.setEnabled(enable);
		tv_lightminright.setEnabled(enable);
		tv_sensitivity.setEnabled(enable);
		tv_sensitivitynum.setEnabled(enable);
		
		seekbar_lightmax.setEnabled(enable);
		seekbar_lightmin.setEnabled(enable);
		seekbar_sensitivity.setEnabled(enable);
	}
	
	
	/**
	 * 温度调节
	 * @param enable
	 */
	private void enableTemper(boolean enable){
		tv_temper.setEnabled(enable);
		tv_tempernum.setEnabled(enable);
		tv_temperright.setEnabled(enable);
		
		seekbar_temper.setEnabled(enable);
	}
	
	
	
	private void confirm(){
		try {
			JSONObject jsonobject =new JSONObject();
			
			String temper ="";
			// The switch states become "0" and "1", the same strings initConfig and initView read
			// back.
			if (sc_temper.isChecked()) {
				temper="0";
			}else{
				temper="1";
			}
			jsonobject.put("temperature", temper);
			// The threshold is taken from the label, which already holds progress + 50.
			String protectionTemp =tv_tempernum.getText().toString();
			jsonobject.put("protectionTemp", protectionTemp);
			
			String light ="";
			if (sc_light.isChecked()) {
				light="0";
			}else{
				light="1";
			}
			jsonobject.put("brightness", light);
			
			String lightmin =tv_lightminnum.getText().toString();
			String lightmax =tv_lightmaxnum.getText().toString();
			
			// This check runs before anything is saved, so a minimum equal to or above the maximum
			// shows a tip and leaves the cache, server and hardware unchanged. A non-numeric label
			// throws here and ends in the catch with the failure toast.
			if (Integer.parseInt(lightmin)>=Integer.parseInt(lightmax)) {
				Toast.makeText(getActivity(), getString(R.string.outdoor_lightsettip), Toast.LENGTH_SHORT).show();
				return;
			}
			
			jsonobject.put("minBright", lightmin);
			jsonobject.put("maxBright", lightmax);
			String sensitivity=tv_sensitivitynum.getText().toString();
			jsonobject.put("sensitivity", sensitivity);
			//保存到本地缓存
			LayoutCache.putOutdoorConfig(jsonobject.toString());
			//上传到服务器
			synConfig(light, temper, lightmax, lightmin, protectionTemp, sensitivity);
			//加载配置信息到硬件
			OutdoorMananger.getInstance().initConfig();
			// This toast follows the cache write, the upload call and initConfig; the server reply
			// is not awaited.
			Toast.makeText(getActivity(), getString(R.string.outdoor_setok), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(getActivity(), getString(R.string.outdoor_setfailed), Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 户外机配置信息
	 * 	brightness 0自动调节 1强制关闭
		temperature   0自动调节 1强制关闭	
		protectionTemp 50-100，默认值70 开启温度保护的临界值
		maxBright 2-100，默认值100表示最大值
		minBright 1-99,默认值50
		sensitivity 1-10,默认值5 感应光灵敏度
	 */
	private void synConfig(String brightness,String temperature,String maxBright,String minBright,String protectionTemp,String sensitivity){
		// Posts the values as form fields along with the device number. All three callbacks are
		// empty, so nothing here reacts to the server's reply or to an error.
		Map<String, String> params = new HashMap<String, String>();
		params.put("deviceNo", DeviceInfo2.getDeviceNo());
		params.put("brightness", brightness);
		params.put("temperature", temperature);
		params.put("maxBright", maxBright);
		params.put("minBright", minBright);
		params.put("protectionTemp", protectionTemp);
		params.put("sensitivity", sensitivity);
		
		HttpHelper.getInstance().postForm(ApiConstants.SET_OUTDOOR_CONFIG, params, new HttpHelper.StringCallback() {
			@Override
			public void onFinish() {

			}

			@Override
			public void onError(Throwable error) {

			}

			@Override
			public void onSuccess(String result) {

			}
		});
	}
	

}
