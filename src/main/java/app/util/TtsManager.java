/*
 * Holds one static TextToSpeech engine. init creates it only when none exists and, once the engine
 * reports success, asks for the Chinese locale. If that locale is not available, a notice dialog
 * is shown on ActivityHolder's activity and dismissed three seconds later from a separate thread.
 * shutdown stops and releases the engine and clears the field, so the next init builds a new one.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import app.base.ActivityHolder;

/**
 * about tts
 */
public class TtsManager {


	public static TtsManager instance;
	public static TextToSpeech tts;

	// Singleton mode
	public static TtsManager getInstance() {
		if (instance == null) {
			instance = new TtsManager();
		}
		return instance;



	}


	public void shutdown(){

		if(tts!=null){

			tts.stop();//Stop
			tts.shutdown();//Disable
			tts = null;

		}

	}


	public void init(Context context){


		// A second init while an engine exists does nothing, even with another context.
		if(tts == null){

			tts=new TextToSpeech(context, new TextToSpeech.OnInitListener(){

				@Override
				public void onInit(int status) {
					if(status == TextToSpeech.SUCCESS){


						int result = tts.setLanguage(Locale.CHINA);
						if(result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE){
							//alert the dialog to setting tts
							AlertDialog.Builder bd = new AlertDialog.Builder(ActivityHolder.getActivity());
							bd.setTitle("温馨提示");
							bd.setMessage("请设置支持中文语音");
							final Dialog dialog = bd.create();
							dialog.show();

							new Thread() {
								@Override
								public void run() {

									try {
										Thread.sleep(3000);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}


									dialog.dismiss();
								}
							}.start();




						}

					}

				}
			} );


		}


	}

}
