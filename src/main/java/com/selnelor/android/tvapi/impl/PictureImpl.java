/*
 * Picture-quality settings reached through one shared instance: getInstance builds it on first
 * call, and that construction is the moment TvMwManager is asked for the native context. No
 * picture values are stored in Java, so every getter asks the lower layer afresh and every setter
 * returns its int result without checking it. The command-path methods fetch TvMwManager's
 * instance on each call rather than holding a reference. getPQModule and setPQModule address one
 * module by number, while setPQBypass sends the same flag to each of seventeen module numbers in a
 * fixed order.
 */
package com.selnelor.android.tvapi.impl;

import com.dramevik.android.tvapi.TvMwManager;
import com.selnelor.android.tvapi.Picture;
import com.dramevik.android.tvapi.capture.CaptureInfo;
import com.dramevik.android.tvapi.vo.AcmGainInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.DciGainInfo;
import com.dramevik.android.tvapi.vo.HdrFixModeInfo;
import com.dramevik.android.tvapi.vo.HdrInfo;
import com.dramevik.android.tvapi.vo.SharpGainInfo;

import java.util.ArrayList;

/**
 * Picture settings facade. Most overrides call the public Native method of the same name and
 * return its int, boolean or object unchanged, with no range or null checks here. PQ module state
 * and the real color system go through TvMwManager's command calls instead, using the CMD_EXTRA
 * codes.
 */
public class PictureImpl extends Picture{

	   private static final boolean DEBUG = false;
	   private static final String TAG = "PictureImpl";
	   
	   /**
	    * Taken from TvMwManager once, when the singleton is built, so later changes to the context
	    * are not picked up.
	    */
	   private int mNativeContext;
	   private static PictureImpl pictureImplinstance = null;
	   /**
	    * The three command codes are offsets from this base: 0xf000 + 0x2e gives 0xf02e for the
	    * module get, 0x2f gives 0xf02f for the module set, and 0x32 gives 0xf032 for the real
	    * colour system, so changing the base moves all three.
	    */
	   private static final int CMD_INVOKE_BASE = 0x0000f000;
	   private static final int CMD_EXTRA_GETPQMODULE = CMD_INVOKE_BASE + 0x00002e;
	   private static final int CMD_EXTRA_SETPQMODULE = CMD_INVOKE_BASE + 0x00002f;
	   private static final int CMD_EXTRA_GETREALCLRSYS = CMD_INVOKE_BASE + 0x000032;

	   /**
	    * Runs only from getInstance; the (int) cast keeps an int-sized copy of whatever
	    * getNativeContext returns.
	    */
	   private PictureImpl() {
	       mNativeContext = (int) TvMwManager.getInstance().getNativeContext();
	   }
	   
	   public static PictureImpl getInstance() {
	       // The outer check lets every call after the first skip the lock entirely.
	       if(pictureImplinstance == null){
	           synchronized (PictureImpl.class) {
	               // Rechecked under the class lock so two threads that both saw null build only
	               // one instance; the later thread returns the object the earlier one created.
	               if(pictureImplinstance == null){
	                   pictureImplinstance = new PictureImpl();
	               }   
	           }
	       }
	       return pictureImplinstance;
	   }

	   /**
	    * Native entry points are public, so holders of the singleton can call them directly and
	    * bypass the override; both routes end in the same native call.
	    */
	   native public boolean getMatrixBacklightNative();

	   native public int setMatrixBacklightNative(boolean bEnable);
	   
	   /**
	    * Channel reaches native code unchecked; no range check exists on this side.
	    */
	   native public int getLSADCChannelValueNative(int Channel);
	   
	   @Override
	   public boolean getMatrixBacklight(){
		   return getMatrixBacklightNative();
	   }
	   @Override
	   public int setMatrixBacklight(boolean bEnable){
		   return setMatrixBacklightNative(bEnable);
	   }
	   
	   @Override
	   public int getLSADCChannelValue(int Channel){
		   return getLSADCChannelValueNative(Channel);
	   }

	   /**
	    * The list reference from native code is returned as is; this class neither copies it nor
	    * substitutes an empty list for null.
	    */
	   native public ArrayList<Integer> getPixNumDistrNative();
	   @Override
	   public ArrayList<Integer> getPixNumDistr(){
		   return getPixNumDistrNative();
	   }


	   /**
	    * setCaptureEn and setCapture are independent calls; nothing here orders them or tracks
	    * whether capture was enabled first.
	    */
	   native public int setCaptureEnNative(boolean bEnable);
	   @Override
	   public int setCaptureEn(boolean bEnable){
		   return setCaptureEnNative(bEnable);
	   }

	   /**
	    * The CaptureInfo object itself, not a copy, is handed to native code, and null is not
	    * rejected here.
	    */
	   native public int setCaptureNative(CaptureInfo PCaptureInfo);

	   @Override
	   public int setCapture(CaptureInfo PCaptureInfo){
		   return setCaptureNative(PCaptureInfo);
	   }

	   @Override
	   public int getRealColorSystem(){
		   // No native method backs this. The value is whatever TvMwManager's command get returns
		   // for code 0xf032, with no mapping here.
		   return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETREALCLRSYS);
	   }

	   native public int getSRLevelNative();

	   @Override
	   public int getSRLevel(){
		   return getSRLevelNative();
	   }

	   /**
	    * The level is forwarded unchanged; any limits on it are not enforced in this class.
	    */
	   native public int setSRLevelNative(int level);
	   
	   @Override
	   public int setSRLevel(int level){
		   return setSRLevelNative(level);
	   }
	   
	   /**
	    * Arguments travel by position, so the order Position_x, Position_y, VideoPixels_x,
	    * VideoPixels_y must match the native declaration; swapping the middle two would send a
	    * Position_y of 100 as VideoPixels_x.
	    */
	   native public int setPixelPictureNative(int Position_x, int Position_y, int VideoPixels_x, int VideoPixels_y);

	   @Override
	   public int setPixelPicture(int Position_x, int Position_y, int VideoPixels_x, int VideoPixels_y){
		   return setPixelPictureNative(Position_x,Position_y,VideoPixels_x,VideoPixels_y);
	   }
	   
	   /**
	    * MEMC has two pieces of state with separate natives: an on/off flag read by isMEMCEnable
	    * and a level set and read by the level pair; setting a level does not touch the flag on
	    * this side.
	    */
	   native public int getMEMCLevelNative();
	   
	   native public int setMEMCLevelNative(int level);
	   
	   native public boolean isMEMCEnableNative();
	   
	   @Override
	   public boolean isMEMCEnable(){
		   return isMEMCEnableNative();
	   }
	   
	   @Override
	   public int getMEMCLevel(){
		   return getMEMCLevelNative();
	   }

	   @Override
	   public int setMEMCLevel(int level){
		   return setMEMCLevelNative(level);
	   }

	   /**
	    * Contrast, brightness, hue and saturation below follow one pattern: each setter forwards a
	    * single int and returns the native status, each getter returns the native value.
	    */
	   native public int setContrastNative(int g_u32Contrast);
	   
	   @Override
	   public int setContrast(int g_u32Contrast){
		   return setContrastNative(g_u32Contrast);
	   }

	   native public int getContrastNative();
	   
	   @Override
	   public int getContrast(){
		   return getContrastNative();
	   }
	   
	   native public int setBrightnessNative(int g_u32Brightness);
	   @Override
	   public int setBrightness(int g_u32Brightness){
		   return setBrightnessNative(g_u32Brightness);
	   }
	   
	   native public int getBrightnessNative();
	   @Override
	   public int getBrightness(){
		   return getBrightnessNative();
	   }
	   
	   native public int setHueNative(int g_u32Hue);
	   @Override
	   public int setHue(int g_u32Hue){
		   return setHueNative(g_u32Hue);
	   }
	   
	   native public int getHueNative();
	   @Override
	   public int getHue(){
		   return getHueNative();
	   }
	   
	   native public int setSaturationNative(int g_u32Saturation);
	   @Override
	   public int setSaturation(int g_u32Saturation){
		   return setSaturationNative(g_u32Saturation);
	   }
	   
	   native public int getSaturationNative();
	   @Override
	   public int getSaturation(){
		   return getSaturationNative();
	   }

	   /**
	    * Both ints reach native code in order with no narrowing, so an s16Gain of 70000 is passed
	    * as 70000, not clipped to a 16-bit range here.
	    */
	   native public int setHueGainNative(int hue, int s16Gain);
	   @Override
	   public int setHueGain(int hue, int s16Gain){
		   return setHueGainNative(hue,s16Gain);
	   }
	   
	   native public int getHueGainNative(int hue);
	   @Override
	   public int getHueGain(int hue){
		   return getHueGainNative(hue);
	   }
	   
	   native public int setSatGainNative(int sat, int s16Gain);
	   @Override
	   public int setSatGain(int sat, int s16Gain){
		   return setSatGainNative(sat,s16Gain);
	   }
	   
	   native public int getSatGainNative(int sat);
	   @Override
	   public int getSatGain(int sat){
		   return getSatGainNative(sat);
	   }
	   
	   native public int setBriGainNative(int bri, int s16Gain);
	   @Override
	   public int setBriGain(int bri, int s16Gain){
		   return setBriGainNative(bri,s16Gain);
	   }
	   
	   native public int getBriGainNative(int bri);
	   @Override
	   public int getBriGain(int bri){
		   return getBriGainNative(bri);
	   }

	   native public int setFleshToneNative(int level);
	   @Override
	   public int setFleshTone(int level){
		   return setFleshToneNative(level);
	   }
	   
	   native public int getFleshToneNative();
	   @Override
	   public int getFleshTone(){
		   return getFleshToneNative();
	   }
	   
	   /**
	    * The SharpGainInfo object is handed over by reference; null reaches the native call
	    * unchecked.
	    */
	   native public int setSharpGainNative(SharpGainInfo sharp);
	   @Override
	   public int setSharpGain(SharpGainInfo sharp){
		   return setSharpGainNative(sharp);
	   }
	   
	   /**
	    * Returns the object produced by native code, without copy or null check.
	    */
	   native public SharpGainInfo getSharpGainNative();
	   @Override
	   public SharpGainInfo getSharpGain(){
		   return getSharpGainNative();
	   }
	   
	   native public int setSharpnessNative(int g_u32Sharpness);
	   
	   @Override
	   public int setSharpness(int g_u32Sharpness){
		   return setSharpnessNative(g_u32Sharpness);
	   }
	   
	   native public int getSharpnessNative();
	   @Override
	   public int getSharpness(){
		   return getSharpnessNative();
	   }
	   
	   /**
	    * enPostproc is forwarded as a plain int; no set of allowed values is checked here.
	    */
	   native public int setFilmModeNative(int enPostproc);
	   @Override
	   public int setFilmMode(int enPostproc){
		   return setFilmModeNative(enPostproc);
	   }
	   
	   native public int getFilmModeNative();
	   @Override
	   public int getFilmMode(){
		   return getFilmModeNative();
	   }
	   
	   /**
	    * setColorTemp sends a single level, while setColorTempPara further down sends a full
	    * ColorTempInfo; both go to separate natives with no link between them in this class.
	    */
	   native public int setColorTempNative(int level);
	   @Override
	   public int setColorTemp(int level){
		   return setColorTempNative(level);
	   }
	   
	   native public int getColorTempNative();
	   @Override
	   public int getColorTemp(){
		   return getColorTempNative();
	   }
	   
	   native public int setColorGainNative(int StandardLamp);
	   @Override
	   public int setColorGain(int StandardLamp){
		   return setColorGainNative(StandardLamp);
	   }
	   
	   native public int getColorGainNative();
	   @Override
	   public int getColorGain(){
		   return getColorGainNative();
	   }
	   
	   /**
	    * HDR fix mode is read and written as a HdrFixModeInfo object; getSrcHdrInfo below returns
	    * a different type, HdrInfo, from its own native.
	    */
	   native public HdrFixModeInfo getHdrFixModeNative();
	   @Override
	   public HdrFixModeInfo getHdrFixMode(){
		   return getHdrFixModeNative();
	   }
	   
	   native public int setHdrFixModeNative(HdrFixModeInfo info);
	   @Override
	   public int setHdrFixMode(HdrFixModeInfo info){
		   return setHdrFixModeNative(info);
	   }
	   
	   native public HdrInfo getSrcHdrInfoNative();
	   @Override
	   public HdrInfo getSrcHdrInfo(){
		   return getSrcHdrInfoNative();
	   }
	   
	   native public int setColorTempParaNative(ColorTempInfo PicColorTmp);
	   @Override
	   public int setColorTempPara(ColorTempInfo PicColorTmp){
		   return setColorTempParaNative(PicColorTmp);
	   }
	   
	   native public ColorTempInfo getColorTempParaNative();
	   @Override
	   public ColorTempInfo getColorTempPara(){
		   return getColorTempParaNative();
	   }

	   /**
	    * enAspect and bUserAspect go in a single native call that returns one int status.
	    */
	   native public int setAspectNative(int enAspect, boolean bUserAspect);

	   @Override
	   public int setAspect(int enAspect, boolean bUserAspect){
		   return setAspectNative(enAspect,bUserAspect);
	   }

	   native public int getAspectNative();
	   @Override
	   public int getAspect(){
		   return getAspectNative();
	   }
	   
	   /**
	    * The returned list comes straight from native code; a caller that changes it changes that
	    * same object.
	    */
	   native public ArrayList<Integer> getAvailAspectListNative();
	   
	   @Override
	   public ArrayList<Integer> getAvailAspectList(){
		   return getAvailAspectListNative();
	   }

	   native public int setDeBlockingNative(int deblocking);
	   @Override
	   public int setDeBlocking(int deblocking){
		   return setDeBlockingNative(deblocking);
	   }
	   
	   native public int getDeBlockingNative();
	   @Override
	   public int getDeBlocking(){
		   return getDeBlockingNative();
	   }
	   
	   native public int setDeRingingNative(int deringing);
	   @Override
	   public int setDeRinging(int deringing){
		   return setDeRingingNative(deringing);
	   }

	   native public int getDeRingingNative();
	   @Override
	   public int getDeRinging(){
		   return getDeRingingNative();
	   }

	   native public int setCtiGainNative(int cti_gain);
	   @Override
	   public int setCtiGain(int cti_gain){
		   return setCtiGainNative(cti_gain);
	   }

	   native public int getCtiGainNative();
	   @Override
	   public int getCtiGain(){
		   return getCtiGainNative();
	   }

	   /**
	    * The AcmGainInfo returned is built by native code; no default is supplied when it is null.
	    */
	   native public AcmGainInfo getAcmGainNative();
	   @Override
	   public AcmGainInfo getAcmGain(){
		   return getAcmGainNative();
	   }

	   native public int setAcmGainNative(AcmGainInfo acm);
	   @Override
	   public int setAcmGain(AcmGainInfo acm){
		   return setAcmGainNative(acm);
	   }

	   /**
	    * DciGainInfo passes by reference; the enable flag for DCI is a separate call, enableDCI,
	    * near the end of the class.
	    */
	   native public int setDciGainNative(DciGainInfo dci);
	   @Override
	   public int setDciGain(DciGainInfo dci){
		   return setDciGainNative(dci);
	   }

	   native public DciGainInfo getDciGainNative();
	   @Override
	   public DciGainInfo getDciGain(){
		   return getDciGainNative();
	   }

	   /**
	    * Graphics mode is a boolean setting: the setter returns the native int status, the getter
	    * the native boolean.
	    */
	   native public boolean isGraphicsModeNative();
	   @Override
	   public boolean isGraphicsMode(){
		   return isGraphicsModeNative();
	   }

	   native public int setGraphicsModeNative(boolean GraphicsMode);
	   @Override
	   public int setGraphicsMode(boolean GraphicsMode){
		   return setGraphicsModeNative(GraphicsMode);
	   }
	   
	   native public int getNRNative();
	   @Override
	   public int getNR(){
		   return getNRNative();
	   }
	   
	   native public int setNRNative(int nr_value);
	   @Override
	   public int setNR(int nr_value){
		   return setNRNative(nr_value);
	   }
	   
	   /**
	    * nr_point_posi and gain go to native code in this order; the getter passes only
	    * nr_point_posi.
	    */
	   native public int setNrGainNative(int nr_point_posi, int gain);
	   @Override
	   public int setNrGain(int nr_point_posi, int gain){
		   return setNrGainNative(nr_point_posi,gain);
	   }
	   
	   native public int getNrGainNative(int nr_point_posi);
	   @Override
	   public int getNrGain(int nr_point_posi){
		   return getNrGainNative(nr_point_posi);
	   }
	   
	   /**
	    * pictureMode is forwarded as a plain int with no validation on this side.
	    */
	   native public int setPictureModeNative(int pictureMode);
	   @Override
	   public int setPictureMode(int pictureMode){
		   return setPictureModeNative(pictureMode);
	   }
	   
	   native public int getPictureModeNative();
	   @Override
	   public int getPictureMode(){
		   return getPictureModeNative();
	   }
	   
	   native public int getAvrBrightnessNative();
	   @Override
	   public int getAvrBrightness(){
		   return getAvrBrightnessNative();
	   }

	   /**
	    * The histogram list is returned as the native layer built it; its length is not checked
	    * here.
	    */
	   native public ArrayList<Integer> getBrightnessHistogramNative();
	   @Override
	   public ArrayList<Integer> getBrightnessHistogram(){
		   return getBrightnessHistogramNative();
	   }
	   
	   native public int setColorSystemNative(int colorSystem);
	   @Override
	   public int setColorSystem(int colorSystem){
		   return setColorSystemNative(colorSystem);
	   }
	   
	   /**
	    * This reads the colour system through a native call, whereas getRealColorSystem uses
	    * TvMwManager command 0xf032; the two go down different paths.
	    */
	   native public int getColorSystemNative();
	   @Override
	   public int getColorSystem(){
		   return getColorSystemNative();
	   }
	   
	   /**
	    * The int argument is passed to native code and a boolean returned; setDemoMode takes the
	    * same int plus the flag.
	    */
	   native public boolean getDemoModeNative(int demomode);
	   @Override
	   public boolean getDemoMode(int demomode){
		   return getDemoModeNative(demomode);
	   }
	   
	   native public int setDemoModeNative(int demomode, boolean demo);
	   @Override
	   public int setDemoMode(int demomode, boolean demo){
		   return setDemoModeNative(demomode,demo);
	   }
	   
	   /**
	    * Freeze and overscan each pair an enable call returning an int status with an is...Enable
	    * query returning the native boolean.
	    */
	   native public int enableFreezeNative(boolean bEnable);
	   @Override
	   public int enableFreeze(boolean bEnable){
		   return enableFreezeNative(bEnable);
	   }
	   
	   native public boolean isFreezeEnableNative();
	   @Override
	   public boolean isFreezeEnable(){
		   return isFreezeEnableNative();
	   }
	   
	   native public int enableOverscanNative(boolean bEnable);
	   @Override
	   public int enableOverscan(boolean bEnable){
		   return enableOverscanNative(bEnable);
	   }
	   
	   native public boolean isOverscanEnableNative();
	   @Override
	   public boolean isOverscanEnable(){
		   return isOverscanEnableNative();
	   }
	   
	   /**
	    * enRange is passed unchecked as an int.
	    */
	   native public int setHDMIColorRangeNative(int enRange);
	   @Override
	   public int setHDMIColorRange(int enRange){
		   return setHDMIColorRangeNative(enRange);
	   }
	   
	   native public int getHDMIColorRangeNative();
	   @Override
	   public int getHDMIColorRange(){
		   return getHDMIColorRangeNative();
	   }
	   
	   @Override
	   public boolean getPQModule(int enModule)
	   {
		   // True only when the command get returns exactly 1; 0, 2 or a negative code all read as
		   // false, so an error and a disabled module look alike.
		   return TvMwManager.getInstance().excuteCommandGet(CMD_EXTRA_GETPQMODULE, enModule) == 1;
	   }

	   @Override
	   public int setPQModule(int enModule, boolean bEnable)
	   {
	       // The flag is sent as 1 or 0 and the command set's int result is returned unchanged.
	       return TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, enModule, bEnable ? (1) : (0));
	   }
	   
	   // Applies the flag to PQ modules 0-16 and ORs the results together.
	   @Override
	   public int setPQBypass(boolean bEnable)
	   {
	       // Starts at 0 so that a run where all 17 calls return 0 reports 0.
	       int ret = 0;
	       // All 17 calls are made even if one fails, since there is no early exit; results 0, 2
	       // and 1 combine to 3, so a nonzero total says some call returned nonzero but not which.
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 0, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 1, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 2, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 3, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 4, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 5, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 6, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 7, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 8, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 9, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 10, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 11, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 12, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 13, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 14, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 15, bEnable ? (1) : (0));
	       ret |= TvMwManager.getInstance().excuteCommandSet(CMD_EXTRA_SETPQMODULE, 16, bEnable ? (1) : (0));
	       // Any bit set by any module's result survives in this value; a single -1 makes the
	       // whole result -1.
	       return ret;
	   }
	   
	   /**
	    * enableBacklight and setBacklight are separate natives, one taking a boolean and the other
	    * a level; neither call changes the other's value on this side.
	    */
	   native public int enableBacklightNative(boolean bEnable);
	   @Override
	   public int enableBacklight(boolean bEnable){
		   return enableBacklightNative(bEnable);
	   }

	   native public boolean isBacklightEnableNative();
	   @Override
	   public boolean isBacklightEnable(){
		   return isBacklightEnableNative();
	   }
	   
	   native public int setBacklightNative(int value);
	   @Override
	   public int setBacklight(int value){
		   return setBacklightNative(value);
	   }
	   
	   native public int getBacklightNative();
	   @Override
	   public int getBacklight(){
		   return getBacklightNative();
	   }
	   
	   /**
	    * Dynamic backlight, blue extend and game mode each follow the same enable/query pair,
	    * forwarding the flag and returning the native result.
	    */
	   native public int enableDynamicBLNative(boolean bEnable);
	   @Override
	   public int enableDynamicBL(boolean bEnable){
		   return enableDynamicBLNative(bEnable);
	   }
	   
	   native public boolean isDynamicBLEnableNative();
	   @Override
	   public boolean isDynamicBLEnable(){
		   return isDynamicBLEnableNative();
	   }
	   
	   native public int enableBlueExtendNative(boolean bEnable);
	   @Override
	   public int enableBlueExtend(boolean bEnable){
		   return enableBlueExtendNative(bEnable);
	   }
	   
	   native public boolean isBlueExtendEnableNative();
	   @Override
	   public boolean isBlueExtendEnable(){
		   return isBlueExtendEnableNative();
	   }
	   
	   native public int enableGameModeNative(boolean bEnable);
	   @Override
	   public int enableGameMode(boolean bEnable){
		   return enableGameModeNative(bEnable);
	   }
	   
	   native public boolean isGameModeEnableNative();
	   @Override
	   public boolean isGameModeEnable(){
		   return isGameModeEnableNative();
	   }
	   
	   /**
	    * enableDCI is independent of setDciGain; the two are separate native calls.
	    */
	   native public int enableDCINative(boolean bEnable);
	   @Override
	   public int enableDCI(boolean bEnable){
		   return enableDCINative(bEnable);
	   }
	   
	   native public boolean isDCIEnableNative();
	   @Override
	   public boolean isDCIEnable(){
		   return isDCIEnableNative();
	   }
	
}
