/*
 * Stand-in for the TV board's native middleware library behind the native methods of
 * com.selnelor.android.tvapi.impl.*Impl (device): Robolectric shadows of those methods over one
 * plain model. A set native (set..., enable...) keeps its value under its setting and the other
 * arguments; the matching get native (get..., is...) with those arguments
 * reads it back (setVolumeNative(1, 37) then getVolumeNative(1) gives 37; enableARCNative(true)
 * then isARCEnableNative() gives true). A setting never set reads as 0, false, empty or null.
 * Every other native (scans, resets, ...) is kept in the call log and answers 0.
 */
package standin;

import com.dramevik.android.tvapi.capture.CaptureInfo;
import com.dramevik.android.tvapi.vo.ADCCalibrationInfo;
import com.dramevik.android.tvapi.vo.AcmGainInfo;
import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.dramevik.android.tvapi.vo.DciGainInfo;
import com.dramevik.android.tvapi.vo.HdmiCecDeviceInfo;
import com.dramevik.android.tvapi.vo.HdrFixModeInfo;
import com.dramevik.android.tvapi.vo.HdrInfo;
import com.dramevik.android.tvapi.vo.NLAPointInfo;
import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.SharpGainInfo;
import com.dramevik.android.tvapi.vo.TimingInfo;
import com.dramevik.android.tvapi.vo.TvProgram;
import com.selnelor.android.tvapi.impl.AtvChannelImpl;
import com.selnelor.android.tvapi.impl.AudioImpl;
import com.selnelor.android.tvapi.impl.CusExImpl;
import com.selnelor.android.tvapi.impl.FactoryImpl;
import com.selnelor.android.tvapi.impl.HdmiCECImpl;
import com.selnelor.android.tvapi.impl.PCSettingImpl;
import com.selnelor.android.tvapi.impl.PictureImpl;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.selnelor.android.tvapi.impl.SystemSettingImpl;
import com.selnelor.android.tvapi.impl.Video3DImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelnelorTvJni {
    /** Every native call, oldest first: "Api.method" and its arguments. */
    public static final List<Object[]> calls = new ArrayList<>();

    private SelnelorTvJni() {
    }

    private static Object call(String api, String method, Class<?> returns, Object... args) {
        String name = method.substring(0, method.length() - "Native".length()).replace(api + "_", "");
        String setting = setting(name);
        Object value = null;
        if (setting != null && !isSet(name)) {
            value = lastSet(api + "." + setting, args);
        }
        Object[] call = new Object[args.length + 1];
        call[0] = api + "." + name;
        System.arraycopy(args, 0, call, 1, args.length);
        calls.add(call);
        if (value instanceof Boolean && returns != boolean.class) {
            value = (Boolean) value ? 1 : 0;
        } else if (value instanceof Integer && returns == boolean.class) {
            value = (Integer) value != 0;
        }
        if (value != null || !returns.isPrimitive() && returns != ArrayList.class) {
            return value;
        }
        if (returns == ArrayList.class) {
            return new ArrayList<>();
        }
        return returns == boolean.class ? (Object) (setting != null && isSet(name)) : (Object) 0;
    }

    /** The setting a set or get native names ("Volume" for setVolume, getVolume), else null. */
    private static String setting(String name) {
        for (String prefix : new String[]{"set", "get", "enable", "is"}) {
            if (name.startsWith(prefix)) {
                return name.substring(prefix.length()).replaceAll("Enabled?$", "");
            }
        }
        return null;
    }

    private static boolean isSet(String name) {
        return name.startsWith("set") || name.startsWith("enable");
    }

    /**
     * The value of the latest set of this setting whose other arguments are the get's arguments
     * (the value is the set's last argument, else the one left over).
     */
    private static Object lastSet(String setting, Object[] args) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Object[] call = calls.get(i);
            String name = ((String) call[0]).substring(((String) call[0]).indexOf('.') + 1);
            if (!isSet(name) || !setting.equals(((String) call[0]).replaceAll("\\..*", "") + "." + setting(name))
                    || call.length != args.length + 2) {
                continue;
            }
            for (int v = call.length - 1; v >= 1; v--) {
                List<Object> rest = new ArrayList<>(Arrays.asList(call).subList(1, call.length));
                Object value = rest.remove(v - 1);
                if (rest.equals(Arrays.asList(args))) {
                    return value;
                }
            }
        }
        return null;
    }

    @Implements(value = AtvChannelImpl.class, isInAndroidSdk = false)
    public static class ShadowAtvChannelImpl {
        @Implementation protected int autoScanNative() {
            return (int) call("AtvChannel", "autoScanNative", int.class);
        }
        @Implementation protected int autoScanNative(long a0, long a1) {
            return (int) call("AtvChannel", "autoScanNative", int.class, a0, a1);
        }
        @Implementation protected int clearAllNative() {
            return (int) call("AtvChannel", "clearAllNative", int.class);
        }
        @Implementation protected int deleteNative(int a0) {
            return (int) call("AtvChannel", "deleteNative", int.class, a0);
        }
        @Implementation protected int enableAFTNative(boolean a0) {
            return (int) call("AtvChannel", "enableAFTNative", int.class, a0);
        }
        @Implementation protected int enableChangeModeNative(boolean a0) {
            return (int) call("AtvChannel", "enableChangeModeNative", int.class, a0);
        }
        @Implementation protected int enableLockNative(int a0, boolean a1) {
            return (int) call("AtvChannel", "enableLockNative", int.class, a0, a1);
        }
        @Implementation protected int endManualScanNative() {
            return (int) call("AtvChannel", "endManualScanNative", int.class);
        }
        @Implementation protected int exitScanNative() {
            return (int) call("AtvChannel", "exitScanNative", int.class);
        }
        @Implementation protected int favoriteNative(int a0, boolean a1) {
            return (int) call("AtvChannel", "favoriteNative", int.class, a0, a1);
        }
        @Implementation protected int fineTuneNative(long a0) {
            return (int) call("AtvChannel", "fineTuneNative", int.class, a0);
        }
        @Implementation protected int getCurBandNative(long a0) {
            return (int) call("AtvChannel", "getCurBandNative", int.class, a0);
        }
        @Implementation protected ArrayList<TvProgram> getProgListNative() {
            return (ArrayList<TvProgram>) call("AtvChannel", "getProgListNative", ArrayList.class);
        }
        @Implementation protected int getAudioSystemNative() {
            return (int) call("AtvChannel", "getAudioSystemNative", int.class);
        }
        @Implementation protected int getAvailProgCountNative() {
            return (int) call("AtvChannel", "getAvailProgCountNative", int.class);
        }
        @Implementation protected int getColorSystemNative() {
            return (int) call("AtvChannel", "getColorSystemNative", int.class);
        }
        @Implementation protected int getCurProgNumberNative() {
            return (int) call("AtvChannel", "getCurProgNumberNative", int.class);
        }
        @Implementation protected int getMaxTuneFreqNative() {
            return (int) call("AtvChannel", "getMaxTuneFreqNative", int.class);
        }
        @Implementation protected int getMinTuneFreqNative() {
            return (int) call("AtvChannel", "getMinTuneFreqNative", int.class);
        }
        @Implementation protected int getMtsModeNative() {
            return (int) call("AtvChannel", "getMtsModeNative", int.class);
        }
        @Implementation protected int getScanStatusNative() {
            return (int) call("AtvChannel", "getScanStatusNative", int.class);
        }
        @Implementation protected int getVolOffsetNative(int a0) {
            return (int) call("AtvChannel", "getVolOffsetNative", int.class, a0);
        }
        @Implementation protected boolean isAFTEnableNative() {
            return (boolean) call("AtvChannel", "isAFTEnableNative", boolean.class);
        }
        @Implementation protected boolean isChangeModeEnableNative() {
            return (boolean) call("AtvChannel", "isChangeModeEnableNative", boolean.class);
        }
        @Implementation protected boolean isLockEnableNative(int a0) {
            return (boolean) call("AtvChannel", "isLockEnableNative", boolean.class, a0);
        }
        @Implementation protected int manualScanNative(boolean a0) {
            return (int) call("AtvChannel", "manualScanNative", int.class, a0);
        }
        @Implementation protected int manualScanNative(long a0, long a1, boolean a2) {
            return (int) call("AtvChannel", "manualScanNative", int.class, a0, a1, a2);
        }
        @Implementation protected int pauseScanNative() {
            return (int) call("AtvChannel", "pauseScanNative", int.class);
        }
        @Implementation protected int progDownNative() {
            return (int) call("AtvChannel", "progDownNative", int.class);
        }
        @Implementation protected int progReturnNative() {
            return (int) call("AtvChannel", "progReturnNative", int.class);
        }
        @Implementation protected int progUpNative() {
            return (int) call("AtvChannel", "progUpNative", int.class);
        }
        @Implementation protected int renameNative(int a0, String a1) {
            return (int) call("AtvChannel", "renameNative", int.class, a0, a1);
        }
        @Implementation protected int resumeScanNative() {
            return (int) call("AtvChannel", "resumeScanNative", int.class);
        }
        @Implementation protected int selectProgNative(int a0) {
            return (int) call("AtvChannel", "selectProgNative", int.class, a0);
        }
        @Implementation protected int selectProgNative() {
            return (int) call("AtvChannel", "selectProgNative", int.class);
        }
        @Implementation protected int setAudioSystemNative(int a0) {
            return (int) call("AtvChannel", "setAudioSystemNative", int.class, a0);
        }
        @Implementation protected int setColorSystemNative(int a0) {
            return (int) call("AtvChannel", "setColorSystemNative", int.class, a0);
        }
        @Implementation protected int setMtsModeNative(int a0) {
            return (int) call("AtvChannel", "setMtsModeNative", int.class, a0);
        }
        @Implementation protected int setVolOffsetNative(int a0, int a1) {
            return (int) call("AtvChannel", "setVolOffsetNative", int.class, a0, a1);
        }
        @Implementation protected int skipNative(int a0, boolean a1) {
            return (int) call("AtvChannel", "skipNative", int.class, a0, a1);
        }
        @Implementation protected int swapNative(int a0, int a1) {
            return (int) call("AtvChannel", "swapNative", int.class, a0, a1);
        }
        @Implementation protected TvProgram getProgInfoNative(int a0) {
            return (TvProgram) call("AtvChannel", "getProgInfoNative", TvProgram.class, a0);
        }
        @Implementation protected int getCurrentFrequencyNative() {
            return (int) call("AtvChannel", "getCurrentFrequencyNative", int.class);
        }
        @Implementation protected ArrayList<Integer> getMtsModeListNative() {
            return (ArrayList<Integer>) call("AtvChannel", "getMtsModeListNative", ArrayList.class);
        }
    }

    @Implements(value = AudioImpl.class, isInAndroidSdk = false)
    public static class ShadowAudioImpl {
        @Implementation protected int enableARCNative(boolean a0) {
            return (int) call("Audio", "enableARCNative", int.class, a0);
        }
        @Implementation protected int enableAmplifierMuteNative(boolean a0) {
            return (int) call("Audio", "enableAmplifierMuteNative", int.class, a0);
        }
        @Implementation protected int enableSubWooferNative(boolean a0) {
            return (int) call("Audio", "enableSubWooferNative", int.class, a0);
        }
        @Implementation protected int getARCModeNative() {
            return (int) call("Audio", "getARCModeNative", int.class);
        }
        @Implementation protected int getAVsyncNative() {
            return (int) call("Audio", "getAVsyncNative", int.class);
        }
        @Implementation protected int getAdvancedEffectParameterNative(int a0) {
            return (int) call("Audio", "getAdvancedEffectParameterNative", int.class, a0);
        }
        @Implementation protected int getDolbyModeNative() {
            return (int) call("Audio", "getDolbyModeNative", int.class);
        }
        @Implementation protected int getEffectParameterNative(int a0) {
            return (int) call("Audio", "getEffectParameterNative", int.class, a0);
        }
        @Implementation protected int getHangModeNative() {
            return (int) call("Audio", "getHangModeNative", int.class);
        }
        @Implementation protected int getInputVolumeNative() {
            return (int) call("Audio", "getInputVolumeNative", int.class);
        }
        @Implementation protected boolean getMuteNative(int a0) {
            return (boolean) call("Audio", "getMuteNative", boolean.class, a0);
        }
        @Implementation protected int getSPDIFOutputNative() {
            return (int) call("Audio", "getSPDIFOutputNative", int.class);
        }
        @Implementation protected int getSPDIFOutputDelayNative() {
            return (int) call("Audio", "getSPDIFOutputDelayNative", int.class);
        }
        @Implementation protected int getSoundModeNative() {
            return (int) call("Audio", "getSoundModeNative", int.class);
        }
        @Implementation protected int getSpeakerOutputNative() {
            return (int) call("Audio", "getSpeakerOutputNative", int.class);
        }
        @Implementation protected int getStereoModeNative() {
            return (int) call("Audio", "getStereoModeNative", int.class);
        }
        @Implementation protected int getVolumeNative(int a0) {
            return (int) call("Audio", "getVolumeNative", int.class, a0);
        }
        @Implementation protected int getSubWooferVolumeNative() {
            return (int) call("Audio", "getSubWooferVolumeNative", int.class);
        }
        @Implementation protected boolean isARCEnableNative() {
            return (boolean) call("Audio", "isARCEnableNative", boolean.class);
        }
        @Implementation protected boolean isAmplifierMuteNative() {
            return (boolean) call("Audio", "isAmplifierMuteNative", boolean.class);
        }
        @Implementation protected boolean isArcSupportedNative() {
            return (boolean) call("Audio", "isArcSupportedNative", boolean.class);
        }
        @Implementation protected int setARCModeNative(int a0) {
            return (int) call("Audio", "setARCModeNative", int.class, a0);
        }
        @Implementation protected int setAVsyncNative(int a0) {
            return (int) call("Audio", "setAVsyncNative", int.class, a0);
        }
        @Implementation protected int setAdvancedEffectParameterNative(int a0, int a1) {
            return (int) call("Audio", "setAdvancedEffectParameterNative", int.class, a0, a1);
        }
        @Implementation protected int setDolbyModeNative(int a0) {
            return (int) call("Audio", "setDolbyModeNative", int.class, a0);
        }
        @Implementation protected int setEffectParameterNative(int a0, int a1) {
            return (int) call("Audio", "setEffectParameterNative", int.class, a0, a1);
        }
        @Implementation protected int setHangModeNative(int a0) {
            return (int) call("Audio", "setHangModeNative", int.class, a0);
        }
        @Implementation protected int setInputVolumeNative(int a0) {
            return (int) call("Audio", "setInputVolumeNative", int.class, a0);
        }
        @Implementation protected int setMuteNative(int a0, boolean a1) {
            return (int) call("Audio", "setMuteNative", int.class, a0, a1);
        }
        @Implementation protected int setSPDIFOutputNative(int a0) {
            return (int) call("Audio", "setSPDIFOutputNative", int.class, a0);
        }
        @Implementation protected int setSPDIFOutputDelayNative(int a0) {
            return (int) call("Audio", "setSPDIFOutputDelayNative", int.class, a0);
        }
        @Implementation protected int setSoundModeNative(int a0) {
            return (int) call("Audio", "setSoundModeNative", int.class, a0);
        }
        @Implementation protected int setSpeakerOutputNative(int a0) {
            return (int) call("Audio", "setSpeakerOutputNative", int.class, a0);
        }
        @Implementation protected int setStereoModeNative(int a0) {
            return (int) call("Audio", "setStereoModeNative", int.class, a0);
        }
        @Implementation protected int setVolumeNative(int a0, int a1) {
            return (int) call("Audio", "setVolumeNative", int.class, a0, a1);
        }
        @Implementation protected boolean isSubWooferEnableNative() {
            return (boolean) call("Audio", "isSubWooferEnableNative", boolean.class);
        }
        @Implementation protected int setSubWooferVolumeNative(int a0) {
            return (int) call("Audio", "setSubWooferVolumeNative", int.class, a0);
        }
    }

    @Implements(value = CusExImpl.class, isInAndroidSdk = false)
    public static class ShadowCusExImpl {
        @Implementation protected int CusEx_getXxxNative() {
            return (int) call("CusEx", "CusEx_getXxxNative", int.class);
        }
        @Implementation protected int CusEx_setXxxNative(int a0) {
            return (int) call("CusEx", "CusEx_setXxxNative", int.class, a0);
        }
        @Implementation protected int CusEx_getAgingTimeNative() {
            return (int) call("CusEx", "CusEx_getAgingTimeNative", int.class);
        }
    }

    @Implements(value = FactoryImpl.class, isInAndroidSdk = false)
    public static class ShadowFactoryImpl {
        @Implementation protected int setGammaNative(int a0) {
            return (int) call("Factory", "setGammaNative", int.class, a0);
        }
        @Implementation protected int getGammaNative() {
            return (int) call("Factory", "getGammaNative", int.class);
        }
        @Implementation protected int enableWdtNative(boolean a0) {
            return (int) call("Factory", "enableWdtNative", int.class, a0);
        }
        @Implementation protected boolean isWdtEnableNative() {
            return (boolean) call("Factory", "isWdtEnableNative", boolean.class);
        }
        @Implementation protected ColorTempInfo getColorTempNative(int a0) {
            return (ColorTempInfo) call("Factory", "getColorTempNative", ColorTempInfo.class, a0);
        }
        @Implementation protected int setColorTempNative(int a0, ColorTempInfo a1) {
            return (int) call("Factory", "setColorTempNative", int.class, a0, a1);
        }
        @Implementation protected int resetNVMNative() {
            return (int) call("Factory", "resetNVMNative", int.class);
        }
        @Implementation protected RectInfo getOverscanNative() {
            return (RectInfo) call("Factory", "getOverscanNative", RectInfo.class);
        }
        @Implementation protected int setOverscanNative(RectInfo a0) {
            return (int) call("Factory", "setOverscanNative", int.class, a0);
        }
        @Implementation protected int enableUartNative(boolean a0) {
            return (int) call("Factory", "enableUartNative", int.class, a0);
        }
        @Implementation protected boolean isUartEnableNative() {
            return (boolean) call("Factory", "isUartEnableNative", boolean.class);
        }
        @Implementation protected int getTunerBandwidthNative() {
            return (int) call("Factory", "getTunerBandwidthNative", int.class);
        }
        @Implementation protected int setTunerBandwidthNative(int a0) {
            return (int) call("Factory", "setTunerBandwidthNative", int.class, a0);
        }
        @Implementation protected int enablePowerMusicNative(boolean a0) {
            return (int) call("Factory", "enablePowerMusicNative", int.class, a0);
        }
        @Implementation protected boolean isPowerMusicEnableNative() {
            return (boolean) call("Factory", "isPowerMusicEnableNative", boolean.class);
        }
        @Implementation protected int enableLvdsNative(boolean a0) {
            return (int) call("Factory", "enableLvdsNative", int.class, a0);
        }
        @Implementation protected boolean isLvdsEnableNative() {
            return (boolean) call("Factory", "isLvdsEnableNative", boolean.class);
        }
        @Implementation protected int enableAgingModeNative(boolean a0) {
            return (int) call("Factory", "enableAgingModeNative", int.class, a0);
        }
        @Implementation protected boolean isAgingModeEnableNative() {
            return (boolean) call("Factory", "isAgingModeEnableNative", boolean.class);
        }
        @Implementation protected boolean isATVIniChnEnableNative() {
            return (boolean) call("Factory", "isATVIniChnEnableNative", boolean.class);
        }
        @Implementation protected int enableATVIniChnNative(boolean a0) {
            return (int) call("Factory", "enableATVIniChnNative", int.class, a0);
        }
        @Implementation protected int autoCalibrationNative() {
            return (int) call("Factory", "autoCalibrationNative", int.class);
        }
        @Implementation protected NLAPointInfo getNLAPointNative(int a0) {
            return (NLAPointInfo) call("Factory", "getNLAPointNative", NLAPointInfo.class, a0);
        }
        @Implementation protected int setNLAPointNative(int a0, NLAPointInfo a1) {
            return (int) call("Factory", "setNLAPointNative", int.class, a0, a1);
        }
        @Implementation protected int setPoweronModeNative(int a0) {
            return (int) call("Factory", "setPoweronModeNative", int.class, a0);
        }
        @Implementation protected int getPoweronModeNative() {
            return (int) call("Factory", "getPoweronModeNative", int.class);
        }
        @Implementation protected int setSuspendModeNative(int a0) {
            return (int) call("Factory", "setSuspendModeNative", int.class, a0);
        }
        @Implementation protected int getSuspendModeNative() {
            return (int) call("Factory", "getSuspendModeNative", int.class);
        }
        @Implementation protected ADCCalibrationInfo getADCGainOffsetNative(int a0) {
            return (ADCCalibrationInfo) call("Factory", "getADCGainOffsetNative", ADCCalibrationInfo.class, a0);
        }
        @Implementation protected int setADCGainOffsetNative(int a0, ADCCalibrationInfo a1) {
            return (int) call("Factory", "setADCGainOffsetNative", int.class, a0, a1);
        }
        @Implementation protected int getOverModulationNative() {
            return (int) call("Factory", "getOverModulationNative", int.class);
        }
        @Implementation protected int setOverModulationNative(int a0) {
            return (int) call("Factory", "setOverModulationNative", int.class, a0);
        }
        @Implementation protected int getDdrSpreadRatioNative() {
            return (int) call("Factory", "getDdrSpreadRatioNative", int.class);
        }
        @Implementation protected int setDdrSpreadRatioNative(int a0) {
            return (int) call("Factory", "setDdrSpreadRatioNative", int.class, a0);
        }
        @Implementation protected int getDdrSpreadFreqNative() {
            return (int) call("Factory", "getDdrSpreadFreqNative", int.class);
        }
        @Implementation protected int setDdrSpreadFreqNative(int a0) {
            return (int) call("Factory", "setDdrSpreadFreqNative", int.class, a0);
        }
        @Implementation protected boolean isDdrSpreadEnableNative() {
            return (boolean) call("Factory", "isDdrSpreadEnableNative", boolean.class);
        }
        @Implementation protected int enableDdrSpreadNative(boolean a0) {
            return (int) call("Factory", "enableDdrSpreadNative", int.class, a0);
        }
        @Implementation protected int getLvdsSpreadRatioNative() {
            return (int) call("Factory", "getLvdsSpreadRatioNative", int.class);
        }
        @Implementation protected int setLvdsSpreadRatioNative(int a0) {
            return (int) call("Factory", "setLvdsSpreadRatioNative", int.class, a0);
        }
        @Implementation protected int getLvdsSpreadFreqNative() {
            return (int) call("Factory", "getLvdsSpreadFreqNative", int.class);
        }
        @Implementation protected int setLvdsSpreadFreqNative(int a0) {
            return (int) call("Factory", "setLvdsSpreadFreqNative", int.class, a0);
        }
        @Implementation protected boolean isLvdsSpreadEnableNative() {
            return (boolean) call("Factory", "isLvdsSpreadEnableNative", boolean.class);
        }
        @Implementation protected int enableLvdsSpreadNative(boolean a0) {
            return (int) call("Factory", "enableLvdsSpreadNative", int.class, a0);
        }
        @Implementation protected int getLvdsComVoltageNative() {
            return (int) call("Factory", "getLvdsComVoltageNative", int.class);
        }
        @Implementation protected int setLvdsComVoltageNative(int a0) {
            return (int) call("Factory", "setLvdsComVoltageNative", int.class, a0);
        }
        @Implementation protected int getLvdsDrvCurrentNative() {
            return (int) call("Factory", "getLvdsDrvCurrentNative", int.class);
        }
        @Implementation protected int setLvdsDrvCurrentNative(int a0) {
            return (int) call("Factory", "setLvdsDrvCurrentNative", int.class, a0);
        }
        @Implementation protected int getPowerMusicNoNative() {
            return (int) call("Factory", "getPowerMusicNoNative", int.class);
        }
        @Implementation protected int setPowerMusicNoNative(int a0) {
            return (int) call("Factory", "setPowerMusicNoNative", int.class, a0);
        }
        @Implementation protected int getPowerMusicVolNative() {
            return (int) call("Factory", "getPowerMusicVolNative", int.class);
        }
        @Implementation protected int setPowerMusicVolNative(int a0) {
            return (int) call("Factory", "setPowerMusicVolNative", int.class, a0);
        }
        @Implementation protected int getPanelIndexNative() {
            return (int) call("Factory", "getPanelIndexNative", int.class);
        }
        @Implementation protected int setPanelIndexNative(int a0) {
            return (int) call("Factory", "setPanelIndexNative", int.class, a0);
        }
        @Implementation protected int getAVCThresholdNative() {
            return (int) call("Factory", "getAVCThresholdNative", int.class);
        }
        @Implementation protected int setAVCThresholdNative(int a0) {
            return (int) call("Factory", "setAVCThresholdNative", int.class, a0);
        }
        @Implementation protected int getNRThresholdNative() {
            return (int) call("Factory", "getNRThresholdNative", int.class);
        }
        @Implementation protected int setNRThresholdNative(int a0) {
            return (int) call("Factory", "setNRThresholdNative", int.class, a0);
        }
        @Implementation protected int getPanelFlipMirrorNative() {
            return (int) call("Factory", "getPanelFlipMirrorNative", int.class);
        }
        @Implementation protected int setPanelFlipMirrorNative(int a0) {
            return (int) call("Factory", "setPanelFlipMirrorNative", int.class, a0);
        }
        @Implementation protected int getFrequencyOffsetNative() {
            return (int) call("Factory", "getFrequencyOffsetNative", int.class);
        }
        @Implementation protected int setFrequencyOffsetNative(int a0) {
            return (int) call("Factory", "setFrequencyOffsetNative", int.class, a0);
        }
        @Implementation protected int getTestPatternNative() {
            return (int) call("Factory", "getTestPatternNative", int.class);
        }
        @Implementation protected int setTestPatternNative(int a0) {
            return (int) call("Factory", "setTestPatternNative", int.class, a0);
        }
    }

    @Implements(value = HdmiCECImpl.class, isInAndroidSdk = false)
    public static class ShadowHdmiCECImpl {
        @Implementation protected ArrayList<HdmiCecDeviceInfo> getDeviceListNative() {
            return (ArrayList<HdmiCecDeviceInfo>) call("HdmiCEC", "getDeviceListNative", ArrayList.class);
        }
        @Implementation protected boolean getUIStatusNative(int a0) {
            return (boolean) call("HdmiCEC", "getUIStatusNative", boolean.class, a0);
        }
        @Implementation protected int setUICommandNative(int a0) {
            return (int) call("HdmiCEC", "setUICommandNative", int.class, a0);
        }
        @Implementation protected int setUIStatusNative(int a0, boolean a1) {
            return (int) call("HdmiCEC", "setUIStatusNative", int.class, a0, a1);
        }
        @Implementation protected int requestMenuStatNative(int a0, boolean a1) {
            return (int) call("HdmiCEC", "requestMenuStatNative", int.class, a0, a1);
        }
        @Implementation protected int selectDeviceNative(int a0) {
            return (int) call("HdmiCEC", "selectDeviceNative", int.class, a0);
        }
        @Implementation protected int setMenuLagNative(int a0) {
            return (int) call("HdmiCEC", "setMenuLagNative", int.class, a0);
        }
    }

    @Implements(value = PCSettingImpl.class, isInAndroidSdk = false)
    public static class ShadowPCSettingImpl {
        @Implementation protected int autoAdjustNative() {
            return (int) call("PCSetting", "autoAdjustNative", int.class);
        }
        @Implementation protected int getClockNative() {
            return (int) call("PCSetting", "getClockNative", int.class);
        }
        @Implementation protected int getHPositionNative() {
            return (int) call("PCSetting", "getHPositionNative", int.class);
        }
        @Implementation protected int getPhaseNative() {
            return (int) call("PCSetting", "getPhaseNative", int.class);
        }
        @Implementation protected int getVPositionNative() {
            return (int) call("PCSetting", "getVPositionNative", int.class);
        }
        @Implementation protected int setClockNative(int a0) {
            return (int) call("PCSetting", "setClockNative", int.class, a0);
        }
        @Implementation protected int setHPositionNative(int a0) {
            return (int) call("PCSetting", "setHPositionNative", int.class, a0);
        }
        @Implementation protected int setPhaseNative(int a0) {
            return (int) call("PCSetting", "setPhaseNative", int.class, a0);
        }
        @Implementation protected int setVPositionNative(int a0) {
            return (int) call("PCSetting", "setVPositionNative", int.class, a0);
        }
    }

    @Implements(value = PictureImpl.class, isInAndroidSdk = false)
    public static class ShadowPictureImpl {
        @Implementation protected boolean getMatrixBacklightNative() {
            return (boolean) call("Picture", "getMatrixBacklightNative", boolean.class);
        }
        @Implementation protected int setMatrixBacklightNative(boolean a0) {
            return (int) call("Picture", "setMatrixBacklightNative", int.class, a0);
        }
        @Implementation protected int getLSADCChannelValueNative(int a0) {
            return (int) call("Picture", "getLSADCChannelValueNative", int.class, a0);
        }
        @Implementation protected ArrayList<Integer> getPixNumDistrNative() {
            return (ArrayList<Integer>) call("Picture", "getPixNumDistrNative", ArrayList.class);
        }
        @Implementation protected int setCaptureEnNative(boolean a0) {
            return (int) call("Picture", "setCaptureEnNative", int.class, a0);
        }
        @Implementation protected int setCaptureNative(CaptureInfo a0) {
            return (int) call("Picture", "setCaptureNative", int.class, a0);
        }
        @Implementation protected int getSRLevelNative() {
            return (int) call("Picture", "getSRLevelNative", int.class);
        }
        @Implementation protected int setSRLevelNative(int a0) {
            return (int) call("Picture", "setSRLevelNative", int.class, a0);
        }
        @Implementation protected int setPixelPictureNative(int a0, int a1, int a2, int a3) {
            return (int) call("Picture", "setPixelPictureNative", int.class, a0, a1, a2, a3);
        }
        @Implementation protected int getMEMCLevelNative() {
            return (int) call("Picture", "getMEMCLevelNative", int.class);
        }
        @Implementation protected int setMEMCLevelNative(int a0) {
            return (int) call("Picture", "setMEMCLevelNative", int.class, a0);
        }
        @Implementation protected boolean isMEMCEnableNative() {
            return (boolean) call("Picture", "isMEMCEnableNative", boolean.class);
        }
        @Implementation protected int setContrastNative(int a0) {
            return (int) call("Picture", "setContrastNative", int.class, a0);
        }
        @Implementation protected int getContrastNative() {
            return (int) call("Picture", "getContrastNative", int.class);
        }
        @Implementation protected int setBrightnessNative(int a0) {
            return (int) call("Picture", "setBrightnessNative", int.class, a0);
        }
        @Implementation protected int getBrightnessNative() {
            return (int) call("Picture", "getBrightnessNative", int.class);
        }
        @Implementation protected int setHueNative(int a0) {
            return (int) call("Picture", "setHueNative", int.class, a0);
        }
        @Implementation protected int getHueNative() {
            return (int) call("Picture", "getHueNative", int.class);
        }
        @Implementation protected int setSaturationNative(int a0) {
            return (int) call("Picture", "setSaturationNative", int.class, a0);
        }
        @Implementation protected int getSaturationNative() {
            return (int) call("Picture", "getSaturationNative", int.class);
        }
        @Implementation protected int setHueGainNative(int a0, int a1) {
            return (int) call("Picture", "setHueGainNative", int.class, a0, a1);
        }
        @Implementation protected int getHueGainNative(int a0) {
            return (int) call("Picture", "getHueGainNative", int.class, a0);
        }
        @Implementation protected int setSatGainNative(int a0, int a1) {
            return (int) call("Picture", "setSatGainNative", int.class, a0, a1);
        }
        @Implementation protected int getSatGainNative(int a0) {
            return (int) call("Picture", "getSatGainNative", int.class, a0);
        }
        @Implementation protected int setBriGainNative(int a0, int a1) {
            return (int) call("Picture", "setBriGainNative", int.class, a0, a1);
        }
        @Implementation protected int getBriGainNative(int a0) {
            return (int) call("Picture", "getBriGainNative", int.class, a0);
        }
        @Implementation protected int setFleshToneNative(int a0) {
            return (int) call("Picture", "setFleshToneNative", int.class, a0);
        }
        @Implementation protected int getFleshToneNative() {
            return (int) call("Picture", "getFleshToneNative", int.class);
        }
        @Implementation protected int setSharpGainNative(SharpGainInfo a0) {
            return (int) call("Picture", "setSharpGainNative", int.class, a0);
        }
        @Implementation protected SharpGainInfo getSharpGainNative() {
            return (SharpGainInfo) call("Picture", "getSharpGainNative", SharpGainInfo.class);
        }
        @Implementation protected int setSharpnessNative(int a0) {
            return (int) call("Picture", "setSharpnessNative", int.class, a0);
        }
        @Implementation protected int getSharpnessNative() {
            return (int) call("Picture", "getSharpnessNative", int.class);
        }
        @Implementation protected int setFilmModeNative(int a0) {
            return (int) call("Picture", "setFilmModeNative", int.class, a0);
        }
        @Implementation protected int getFilmModeNative() {
            return (int) call("Picture", "getFilmModeNative", int.class);
        }
        @Implementation protected int setColorTempNative(int a0) {
            return (int) call("Picture", "setColorTempNative", int.class, a0);
        }
        @Implementation protected int getColorTempNative() {
            return (int) call("Picture", "getColorTempNative", int.class);
        }
        @Implementation protected int setColorGainNative(int a0) {
            return (int) call("Picture", "setColorGainNative", int.class, a0);
        }
        @Implementation protected int getColorGainNative() {
            return (int) call("Picture", "getColorGainNative", int.class);
        }
        @Implementation protected HdrFixModeInfo getHdrFixModeNative() {
            return (HdrFixModeInfo) call("Picture", "getHdrFixModeNative", HdrFixModeInfo.class);
        }
        @Implementation protected int setHdrFixModeNative(HdrFixModeInfo a0) {
            return (int) call("Picture", "setHdrFixModeNative", int.class, a0);
        }
        @Implementation protected HdrInfo getSrcHdrInfoNative() {
            return (HdrInfo) call("Picture", "getSrcHdrInfoNative", HdrInfo.class);
        }
        @Implementation protected int setColorTempParaNative(ColorTempInfo a0) {
            return (int) call("Picture", "setColorTempParaNative", int.class, a0);
        }
        @Implementation protected ColorTempInfo getColorTempParaNative() {
            return (ColorTempInfo) call("Picture", "getColorTempParaNative", ColorTempInfo.class);
        }
        @Implementation protected int setAspectNative(int a0, boolean a1) {
            return (int) call("Picture", "setAspectNative", int.class, a0, a1);
        }
        @Implementation protected int getAspectNative() {
            return (int) call("Picture", "getAspectNative", int.class);
        }
        @Implementation protected ArrayList<Integer> getAvailAspectListNative() {
            return (ArrayList<Integer>) call("Picture", "getAvailAspectListNative", ArrayList.class);
        }
        @Implementation protected int setDeBlockingNative(int a0) {
            return (int) call("Picture", "setDeBlockingNative", int.class, a0);
        }
        @Implementation protected int getDeBlockingNative() {
            return (int) call("Picture", "getDeBlockingNative", int.class);
        }
        @Implementation protected int setDeRingingNative(int a0) {
            return (int) call("Picture", "setDeRingingNative", int.class, a0);
        }
        @Implementation protected int getDeRingingNative() {
            return (int) call("Picture", "getDeRingingNative", int.class);
        }
        @Implementation protected int setCtiGainNative(int a0) {
            return (int) call("Picture", "setCtiGainNative", int.class, a0);
        }
        @Implementation protected int getCtiGainNative() {
            return (int) call("Picture", "getCtiGainNative", int.class);
        }
        @Implementation protected AcmGainInfo getAcmGainNative() {
            return (AcmGainInfo) call("Picture", "getAcmGainNative", AcmGainInfo.class);
        }
        @Implementation protected int setAcmGainNative(AcmGainInfo a0) {
            return (int) call("Picture", "setAcmGainNative", int.class, a0);
        }
        @Implementation protected int setDciGainNative(DciGainInfo a0) {
            return (int) call("Picture", "setDciGainNative", int.class, a0);
        }
        @Implementation protected DciGainInfo getDciGainNative() {
            return (DciGainInfo) call("Picture", "getDciGainNative", DciGainInfo.class);
        }
        @Implementation protected boolean isGraphicsModeNative() {
            return (boolean) call("Picture", "isGraphicsModeNative", boolean.class);
        }
        @Implementation protected int setGraphicsModeNative(boolean a0) {
            return (int) call("Picture", "setGraphicsModeNative", int.class, a0);
        }
        @Implementation protected int getNRNative() {
            return (int) call("Picture", "getNRNative", int.class);
        }
        @Implementation protected int setNRNative(int a0) {
            return (int) call("Picture", "setNRNative", int.class, a0);
        }
        @Implementation protected int setNrGainNative(int a0, int a1) {
            return (int) call("Picture", "setNrGainNative", int.class, a0, a1);
        }
        @Implementation protected int getNrGainNative(int a0) {
            return (int) call("Picture", "getNrGainNative", int.class, a0);
        }
        @Implementation protected int setPictureModeNative(int a0) {
            return (int) call("Picture", "setPictureModeNative", int.class, a0);
        }
        @Implementation protected int getPictureModeNative() {
            return (int) call("Picture", "getPictureModeNative", int.class);
        }
        @Implementation protected int getAvrBrightnessNative() {
            return (int) call("Picture", "getAvrBrightnessNative", int.class);
        }
        @Implementation protected ArrayList<Integer> getBrightnessHistogramNative() {
            return (ArrayList<Integer>) call("Picture", "getBrightnessHistogramNative", ArrayList.class);
        }
        @Implementation protected int setColorSystemNative(int a0) {
            return (int) call("Picture", "setColorSystemNative", int.class, a0);
        }
        @Implementation protected int getColorSystemNative() {
            return (int) call("Picture", "getColorSystemNative", int.class);
        }
        @Implementation protected boolean getDemoModeNative(int a0) {
            return (boolean) call("Picture", "getDemoModeNative", boolean.class, a0);
        }
        @Implementation protected int setDemoModeNative(int a0, boolean a1) {
            return (int) call("Picture", "setDemoModeNative", int.class, a0, a1);
        }
        @Implementation protected int enableFreezeNative(boolean a0) {
            return (int) call("Picture", "enableFreezeNative", int.class, a0);
        }
        @Implementation protected boolean isFreezeEnableNative() {
            return (boolean) call("Picture", "isFreezeEnableNative", boolean.class);
        }
        @Implementation protected int enableOverscanNative(boolean a0) {
            return (int) call("Picture", "enableOverscanNative", int.class, a0);
        }
        @Implementation protected boolean isOverscanEnableNative() {
            return (boolean) call("Picture", "isOverscanEnableNative", boolean.class);
        }
        @Implementation protected int setHDMIColorRangeNative(int a0) {
            return (int) call("Picture", "setHDMIColorRangeNative", int.class, a0);
        }
        @Implementation protected int getHDMIColorRangeNative() {
            return (int) call("Picture", "getHDMIColorRangeNative", int.class);
        }
        @Implementation protected int enableBacklightNative(boolean a0) {
            return (int) call("Picture", "enableBacklightNative", int.class, a0);
        }
        @Implementation protected boolean isBacklightEnableNative() {
            return (boolean) call("Picture", "isBacklightEnableNative", boolean.class);
        }
        @Implementation protected int setBacklightNative(int a0) {
            return (int) call("Picture", "setBacklightNative", int.class, a0);
        }
        @Implementation protected int getBacklightNative() {
            return (int) call("Picture", "getBacklightNative", int.class);
        }
        @Implementation protected int enableDynamicBLNative(boolean a0) {
            return (int) call("Picture", "enableDynamicBLNative", int.class, a0);
        }
        @Implementation protected boolean isDynamicBLEnableNative() {
            return (boolean) call("Picture", "isDynamicBLEnableNative", boolean.class);
        }
        @Implementation protected int enableBlueExtendNative(boolean a0) {
            return (int) call("Picture", "enableBlueExtendNative", int.class, a0);
        }
        @Implementation protected boolean isBlueExtendEnableNative() {
            return (boolean) call("Picture", "isBlueExtendEnableNative", boolean.class);
        }
        @Implementation protected int enableGameModeNative(boolean a0) {
            return (int) call("Picture", "enableGameModeNative", int.class, a0);
        }
        @Implementation protected boolean isGameModeEnableNative() {
            return (boolean) call("Picture", "isGameModeEnableNative", boolean.class);
        }
        @Implementation protected int enableDCINative(boolean a0) {
            return (int) call("Picture", "enableDCINative", int.class, a0);
        }
        @Implementation protected boolean isDCIEnableNative() {
            return (boolean) call("Picture", "isDCIEnableNative", boolean.class);
        }
    }

    @Implements(value = SourceManagerImpl.class, isInAndroidSdk = false)
    public static class ShadowSourceManagerImpl {
        @Implementation protected int selectSourceNative(int a0, int a1) {
            return (int) call("SourceManager", "selectSourceNative", int.class, a0, a1);
        }
        @Implementation protected int deselectSourceNative(int a0, boolean a1) {
            return (int) call("SourceManager", "deselectSourceNative", int.class, a0, a1);
        }
        @Implementation protected int getCurSourceIdNative(int a0) {
            return (int) call("SourceManager", "getCurSourceIdNative", int.class, a0);
        }
        @Implementation protected int getSignalStatusNative() {
            return (int) call("SourceManager", "getSignalStatusNative", int.class);
        }
        @Implementation protected int setDisplayOnLeftNative(boolean a0, int a1) {
            return (int) call("SourceManager", "setDisplayOnLeftNative", int.class, a0, a1);
        }
        @Implementation protected int getBootSourceNative() {
            return (int) call("SourceManager", "getBootSourceNative", int.class);
        }
        @Implementation protected int setBootSourceNative(int a0) {
            return (int) call("SourceManager", "setBootSourceNative", int.class, a0);
        }
        @Implementation protected ArrayList<Integer> getSourceListNative() {
            return (ArrayList<Integer>) call("SourceManager", "getSourceListNative", ArrayList.class);
        }
        @Implementation protected ArrayList<Integer> getAvailSourceListNative() {
            return (ArrayList<Integer>) call("SourceManager", "getAvailSourceListNative", ArrayList.class);
        }
        @Implementation protected int getSelectSourceIdNative() {
            return (int) call("SourceManager", "getSelectSourceIdNative", int.class);
        }
        @Implementation protected TimingInfo getTimingInfoNative() {
            return (TimingInfo) call("SourceManager", "getTimingInfoNative", TimingInfo.class);
        }
        @Implementation protected boolean isDVIModeNative() {
            return (boolean) call("SourceManager", "isDVIModeNative", boolean.class);
        }
        @Implementation protected int sendRcpKeyNative(int a0) {
            return (int) call("SourceManager", "sendRcpKeyNative", int.class, a0);
        }
        @Implementation protected int setFocusWindowNative(int a0) {
            return (int) call("SourceManager", "setFocusWindowNative", int.class, a0);
        }
        @Implementation protected boolean isMHLPortInUseNative() {
            return (boolean) call("SourceManager", "isMHLPortInUseNative", boolean.class);
        }
        @Implementation protected boolean isMHLStatusNative() {
            return (boolean) call("SourceManager", "isMHLStatusNative", boolean.class);
        }
        @Implementation protected int showTTXNative(int a0) {
            return (int) call("SourceManager", "showTTXNative", int.class, a0);
        }
        @Implementation protected int setTTXCommandNative(int a0) {
            return (int) call("SourceManager", "setTTXCommandNative", int.class, a0);
        }
        @Implementation protected boolean isTTXVisibleNative() {
            return (boolean) call("SourceManager", "isTTXVisibleNative", boolean.class);
        }
        @Implementation protected int enableDualDisplayNative(boolean a0) {
            return (int) call("SourceManager", "enableDualDisplayNative", int.class, a0);
        }
        @Implementation protected int setWindowRectNative(RectInfo a0, int a1) {
            return (int) call("SourceManager", "setWindowRectNative", int.class, a0, a1);
        }
    }

    @Implements(value = SystemSettingImpl.class, isInAndroidSdk = false)
    public static class ShadowSystemSettingImpl {
        @Implementation protected int shutdownNative() {
            return (int) call("SystemSetting", "shutdownNative", int.class);
        }
        @Implementation protected int suspendNative() {
            return (int) call("SystemSetting", "suspendNative", int.class);
        }
        @Implementation protected int resumeNative(int a0) {
            return (int) call("SystemSetting", "resumeNative", int.class, a0);
        }
        @Implementation protected int restoreDefaultNative() {
            return (int) call("SystemSetting", "restoreDefaultNative", int.class);
        }
        @Implementation protected String getBootVersionNative() {
            return (String) call("SystemSetting", "getBootVersionNative", String.class);
        }
        @Implementation protected int getCountryNative() {
            return (int) call("SystemSetting", "getCountryNative", int.class);
        }
        @Implementation protected int setCountryNative(int a0) {
            return (int) call("SystemSetting", "setCountryNative", int.class, a0);
        }
        @Implementation protected int setResumeTimerNative(int a0) {
            return (int) call("SystemSetting", "setResumeTimerNative", int.class, a0);
        }
        @Implementation protected int setDispFixOutRateNative(int a0) {
            return (int) call("SystemSetting", "setDispFixOutRateNative", int.class, a0);
        }
        @Implementation protected int enableScreenBlueNative(boolean a0) {
            return (int) call("SystemSetting", "enableScreenBlueNative", int.class, a0);
        }
        @Implementation protected boolean isScreenBlueEnableNative() {
            return (boolean) call("SystemSetting", "isScreenBlueEnableNative", boolean.class);
        }
        @Implementation protected int enablePowerOnPanelNative(boolean a0) {
            return (int) call("SystemSetting", "enablePowerOnPanelNative", int.class, a0);
        }
        @Implementation protected boolean isPowerOnPanelEnableNative() {
            return (boolean) call("SystemSetting", "isPowerOnPanelEnableNative", boolean.class);
        }
        @Implementation protected int enableLSADCKeyNative(boolean a0) {
            return (int) call("SystemSetting", "enableLSADCKeyNative", int.class, a0);
        }
        @Implementation protected boolean isLSADCKeyEnableNative() {
            return (boolean) call("SystemSetting", "isLSADCKeyEnableNative", boolean.class);
        }
        @Implementation protected int setHdmirxEdidTypeNative(int a0) {
            return (int) call("SystemSetting", "setHdmirxEdidTypeNative", int.class, a0);
        }
        @Implementation protected int getHdmirxEdidTypeNative() {
            return (int) call("SystemSetting", "getHdmirxEdidTypeNative", int.class);
        }
    }

    @Implements(value = Video3DImpl.class, isInAndroidSdk = false)
    public static class ShadowVideo3DImpl {
        @Implementation protected int set3dModeNative(int a0) {
            return (int) call("Video3D", "set3dModeNative", int.class, a0);
        }
        @Implementation protected int get3dModeNative() {
            return (int) call("Video3D", "get3dModeNative", int.class);
        }
        @Implementation protected boolean is3dEnableNative() {
            return (boolean) call("Video3D", "is3dEnableNative", boolean.class);
        }
        @Implementation protected int set3dto2dNative(int a0) {
            return (int) call("Video3D", "set3dto2dNative", int.class, a0);
        }
        @Implementation protected boolean get3dto2dNative() {
            return (boolean) call("Video3D", "get3dto2dNative", boolean.class);
        }
        @Implementation protected int setViewNative(int a0) {
            return (int) call("Video3D", "setViewNative", int.class, a0);
        }
        @Implementation protected int getViewNative() {
            return (int) call("Video3D", "getViewNative", int.class);
        }
        @Implementation protected int switchLRNative(boolean a0) {
            return (int) call("Video3D", "switchLRNative", int.class, a0);
        }
        @Implementation protected boolean getSwitchLRNative() {
            return (boolean) call("Video3D", "getSwitchLRNative", boolean.class);
        }
        @Implementation protected int setDepthNative(int a0) {
            return (int) call("Video3D", "setDepthNative", int.class, a0);
        }
        @Implementation protected int getDepthNative() {
            return (int) call("Video3D", "getDepthNative", int.class);
        }
    }
}
