package com.dramevik.android.tvapi;

import com.dramevik.android.tvapi.vo.AVCInfo;
import com.dramevik.android.tvapi.vo.AudioPreScalerInfo;
import com.dramevik.android.tvapi.vo.AudioStreamInfo;

/**
 * Audio control API. Int-returning setters report CastDef.CAST_RESULT, while getters return the
 * setting itself.
 */
public abstract class Audio {

	/**
	 * Sets the volume.
	 * 
	 * @param input
	 *            source, volume value. input range: 0~100, step: 1
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setVolume(int input, int volume);

	/**
	 * Obtains the volume of a input source.
	 * 
	 * @param input
	 *            source. output range: 0-100
	 * @return volume value
	 */
	public abstract int getVolume(int input);

	/**
	 * Get the Input Volume Value(CVBS, RGB .....)
	 * 
	 * @return volume value. output range: 0~100
	 */
	public abstract int getInputVolume();

	/**
	 * Set the Input Volume Value
	 * 
	 * @param volume
	 *            value. input range: 0~100, step: 1
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setInputVolume(int volume);

	/**
	 * Enables or disables the mute of ALL sound.
	 * 
	 * @param bMute
	 *            true: Mute ALL, false: Unmute ALL
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setMute(int input, boolean bMute);

	/**
	 * Enables or disables the mute of ALL sound.
	 * 
	 * @param bMute
	 *            true: Mute ALL, false: Unmute ALL
	 * @param screenMuteSpeed
	 *            : 100 default
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setMute(int input, boolean bMute, int screenMuteSpeed);

	/**
	 * Handle Application request mute
	 * 
	 * @param bMute
	 *            true: Mute ALL, false: Unmute ALL
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setUsrAudioMute(int input, boolean bMute);

	/**
	 * Get mute status of Input
	 * 
	 * @return mute status: true:mute, false:unmute
	 */
	public abstract boolean getMute(int input);

	/**
	 * Sets the effect values.
	 * 
	 * @param effMode
	 *            , effTune
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setEffectParameter(int effMode, int effTune);

	/**
	 * Obtains the effect value of the input device.
	 * 
	 * @param effMode
	 * @return effect value. output range: -256~255
	 */
	public abstract int getEffectParameter(int effMode);

	/**
	 * SetPreScaler.
	 * 
	 * @param desAudioDev
	 *            , precaler para
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setPreScaler(int desAudioDev, AudioPreScalerInfo para);

	/**
	 * Get the Current PreScaler Value
	 * 
	 * @param desAudioDev
	 * @return PreScaler value
	 */
	public abstract AudioPreScalerInfo getPreScaler(int desAudioDev);

	/**
	 * Gets the Audio Device. (speaker-atv;hdmi-arc;spdif;hp)
	 * 
	 * @return AudioDev value. 1: Speaker. 2: HDMI ARC. 4: SPDIF.
	 */
	public abstract int getAudioDev();

	/**
	 * Sets the Audio Device.(speaker-atv;hdmi-arc;spdif;hp)
	 * 
	 * @param dev
	 *            . input range 1: Speaker. 2: HDMI ARC. 4: SPDIF.
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAudioDev(int dev);

	/**
	 * Sets the sound.(MONO/STEREO/DUAL...)
	 * 
	 * @param mode
	 *            Mono: 0. Stereo: 1. Dual: 2. Dual_I: 3. Dual_II: 4. MONO_SAP:
	 *            5. STEREO_SAP: 6.A2_DUAL_1: 16 A2_DUAL_2: 17 A2_DUAL_1_2: 18
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSoundMode(int mode);

	/**
	 * Gets the sound mode.
	 * 
	 * @return 0: Mono. 1: Stereo. 2: Dual. 3: Dual_I. 4: Dual_II. 5: MONO_SAP.
	 *         6: STEREO_SAP. 16 A2_DUAL_1 17 A2_DUAL_2 18 A2_DUAL_1_2
	 */
	public abstract int getSoundMode();

	/**
	 * Set the stereo mode
	 * 
	 * @param mode
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setStereoMode(int mode);

	/**
	 * Get the stereo mode
	 * 
	 * @return 	AUDIO_SRC_STEREO : Stereo mode <br>
	 *  		AUDIO_SRC_MONO : Mono mode <br>
	 *  		AUDIO_SRC_DUAL : dual mode <br>
	 *  		AUDIO_SRC_DUAL_I : dual left mode<br>
	 *  		AUDIO_SRC_DUAL_II : dual right <br>
	 * 			AUDIO_SRC_DUAL_1_2 : dual stereo<br>
	 * 			AUDIO_SRC_DUAL_I_II : dual mix<br>
	 * 			AUDIO_SRC_INVALID : INVALID mode
	 */
	public abstract int getStereoMode();

	/**
	 * Sets the audio out put. (speaker /Amplifier)
	 * 
	 * @param mode 1: all output 2: Amplifier
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSpeakerOutput(int mode);

	/**
	 * Gets the audio out put. (speaker /Amplifier)
	 * 
	 * @return 1: all output 2: Amplifier
	 */
	public abstract int getSpeakerOutput();

	/**
	 * Set Hdmi Mute/Unmute
	 * 
	 * @param enable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int SetHdmiInMute(boolean enable);

	/**
	 * Gets the Hang Mode.
	 * 
	 * @return 1: enable; 0: disable.
	 */
	public abstract int getHangMode();

	/**
	 * Sets the Hang Mode.
	 * 
	 * @param enable
	 *            1: enable; 0: disable.
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setHangMode(int enable);

	/**
	 * Gets the dolby mode.
	 * 
	 * @return Dolby PL MODE = 0; Dolby PL II MODE = 1; ProLogic II Music mode =
	 *         2; Dolby PL II Movie = 3; Dolby PL II PIP = 4; Demo mode = 5
	 */
	public abstract int getDolbyMode();

	/**
	 * set the current dolby mode.
	 * 
	 * @param mode
	 *            Dolby PL MODE = 0; Dolby PL II MODE = 1; ProLogic II Music
	 *            mode = 2; Dolby PL II Movie = 3; Dolby PL II PIP = 4; Demo
	 *            mode = 5
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setDolbyMode(int mode);

	/**
	 * Gets the audio spdif mode.
	 * 
	 * @return 0 digital OFF; 1 digital ON; 2 Digital PCM; 3 SPDIF SW CTRL; 4
	 *         SPDIF Follow HDMI
	 */
	public abstract int getSpdifMode();

	/**
	 * Set the digital out mode.
	 * 
	 * @param 0 digital OFF; 1 digital ON; 2 Digital PCM; 3 SPDIF SW CTRL; 4
	 *        SPDIF Follow HDMI
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSpdifMode(int mode);

	/**
	 * Obtains the setting value of the ARC.
	 * 
	 * @return 1: enable; 0: disable;
	 */
	public abstract int getARCMode();

	/**
	 * Enable or disable the ARC.
	 * 
	 * @param enable
	 *            1: enable; 0: disable;
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setARCMode(int enable);


	

	/**
	 * set the AVC attribute.
	 * 
	 * @param avcInfo
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAvcAttr(AVCInfo avcInfo);

	/**
	 * get the AVC attribute.
	 * 
	 * @return AVC attribute
	 */
	public abstract AVCInfo getAvcAttr();


	/**
	 * Gets the audio stream information.
	 * 
	 * @return audioStreamInfo(codecType,channelNum,
	 *         sampleRate,bitsPerSample,bitRate)
	 */
	public abstract AudioStreamInfo getAudioStreamInfo();


	/**
	 * get the current audio advanced effect parameter.
	 * 
	 * @param designated
	 *            effect mode
	 * @return audio advanced parameter
	 */
	public abstract int getAdvancedEffectParameter(int effmode);

	/**
	 * set the audio advanced effect parameter.
	 * 
	 * @param designated
	 *            effect mode,audio advanced parameter(tune value)
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAdvancedEffectParameter(int effmode, int tunevalue);

	/**
	 * check if arc request is supported.
	 * 
	 * @return true:supported; false: not supported
	 */
	public abstract boolean isArcSupported();

	/*setarc volume, start dolby mode*/
	public abstract int setArcVolume(boolean enable);

	/**
	 * set the AV sync value.
	 * 
	 * @param 0~255:MinValue~MaxValue (step 1)
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setAVsync(int tunevalue);

	/**
	 * get the AV sync value
	 * 
	 * @return AV sync value ,output range: 0~255: MinValue~MaxValue
	 */
	public abstract int getAVsync();

	/**
	 * Enable/Disable ARC function
	 * 
	 * @param enabled
	 *            true: Enable false: Disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableARC(boolean enabled);

	/**
	 * Check if ARC is enabled
	 * 
	 * @return enable/disable
	 */	
	public abstract boolean isARCEnable();
	
	/**
	 * Enable/Disable S/PDIF
	 * 
	 * @param enabled
	 *            true: Enable false: Disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableSpdif(boolean enabled);
	
	/**
	 * Check if S/PDIF is enabled
	 * 
	 * @return enable/disable
	 */	
	public abstract boolean isSpdifEnable();
	
	/**
	 * Sets the sub woofer volume.
	 * 
	 * @param 0-0x64 step 1
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int setSubWooferVolume(int volume);
	
	/**
	 * Gets the sub woofer volume.
	 * 
	 * @return [0,100]
	 */
	public abstract int getSubWooferVolume();
	
	/**
	 * Enable/Disable sub woofer
	 * 
	 * @param enabled
	 *            true: Enable false: Disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableSubWoofer(boolean enabled);
	
	/**
	 * Check if sub woofer is enabled
	 * 
	 * @return enable/disable
	 */	
	public abstract boolean isSubWooferEnable();
	
	/**
	 * Enable/Disable amplifier mute
	 * 
	 * @param enabled
	 *            true: Enable false: Disable
	 * @return CastDef.CAST_RESULT
	 */
	public abstract int enableAmplifierMute(boolean enabled);
	
	/**
	 * Check if amplifier mute is enabled
	 * 
	 * @return enable/disable
	 */	
	public abstract boolean isAmplifierMute();

}
