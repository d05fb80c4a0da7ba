package com.dramevik.android.tvapi.listener;

/**
 * Every event code is a group base in the upper 16 bits plus an event number in the lower 16, and
 * listeners pick the group with what & 0xFFFF0000. An event number of 0x10000 or more would spill
 * into the next group, e.g. 0x00010000 + 0x10000 equals MW_ATV_SCAN. Listeners compare these
 * values against the what argument, so changing one changes which events match.
 */
public abstract class TVMessage {

    /**
     * ############preview message##############
     */
    // message type for atv playback message beginning
    public static final int MW_ATV_PLAYER = 0x00010000;
    // provide signal status
    public static final int TV_EVT_SIGNAL_STATUS = (MW_ATV_PLAYER + 0x0002);
    //Start player callback.
    public static final int TV_EVT_START_PLAYER = (MW_ATV_PLAYER + 0x0001);
    /**
     * Distinct from TV_EVT_START_PLAYER at offset 1; OnPlayerListener decodes neither.
     */
    public static final int TV_EVT_PLAYER_START = (MW_ATV_PLAYER + 0x0003);
    //Stop player callback.
    public static final int TV_EVT_PLAYER_STOP = (MW_ATV_PLAYER + 0x0004);
    //Report timing information to user.
    public static final int TV_EVT_TIMMING_CHANGED = (MW_ATV_PLAYER + 0x0005);
    //auto ajust status
    public static final int TV_EVT_PC_ADJ_STATUS = (MW_ATV_PLAYER + 0x0006);
    // select source completed
    public static final int TV_EVT_SELECT_SOURCE_COMPLETE = (MW_ATV_PLAYER + 0x0007);
    //play lock status
    public static final int TV_EVT_PLAYER_LOCK_CHANGED = (MW_ATV_PLAYER + 0x0008);

    //Report HDMI VRR mode changed (VRR mode before changed; VRR mode after changed)
    public static final int TV_EVT_HDMI_VRR_MODE_CHANGE = (MW_ATV_PLAYER + 0x0013);
    //Report hdmi ALLM status changed (ALLM mode after changed)
    public static final int TV_EVT_HDMI_ALLM_STATUS_CHANGE = (MW_ATV_PLAYER + 0x0012);

    /**
     * ############atv scan message##############
     */
    public static final int MW_ATV_SCAN = 0x00020000;
    //Begin atv channel scan callback.
    public static final int TV_EVT_SCAN_BEGIN = (MW_ATV_SCAN + 0x0002);
    //Report atv channel scan progress to application.
    public static final int TV_EVT_SCAN_PROGRESS = (MW_ATV_SCAN + 0x0003);
    //Scan lock callback.
    public static final int TV_EVT_SCAN_LOCK = (MW_ATV_SCAN + 0x0004);
    //Scan end callback.
    public static final int TV_EVT_SCAN_FINISH = (MW_ATV_SCAN + 0x0005);
    //Report scan timeout to user.
    public static final int TV_EVT_SCAN_TIMEOUT = (MW_ATV_SCAN + 0x0006);
    /**
     * No channel scan listener case handles this or TV_EVT_SCAN_TIMEOUT; both are only logged.
     */
    public static final int TV_EVT_END_SCAN = (MW_ATV_SCAN + 0x0007);
    /**
     *######### factory message#####################
     */
    public static final int MW_FACTOY = 0x00030000;
    //Start auto white balance callback.
    public static final int TV_EVT_START_FACTORY = (MW_FACTOY + 0x0001);
    //TV auto white balance end callback.
    public static final int TV_EVT_END_FACTORY = (MW_FACTOY + 0x0005);
    //Report auto-white-balance status.
    public static final int TV_EVT_ADC_ADJ_STATUS = (MW_FACTOY + 0x0002);
    /**
     * OnFactoryListener decodes only TV_EVT_ADC_ADJ_STATUS, so this code reaches its error log.
     */
    public static final int TV_EVT_COLORTEMP_ADJ_STATUS = (MW_FACTOY + 0x0003);
    //Report USB speed
    public static final int TV_EVT_REPORT_USB_SPEED = (MW_FACTOY + 0x0004);
    /**
     *######### 3D message#####################
     */
    public static final int MW_3DSIGNAL = 0x00050000;
    //Report 3D signal status.
    public static final int TV_EVT_3DSIGNAL = (MW_3DSIGNAL + 1);
    /**
     *######### display  message#####################
     */
    public static final int MW_DISPLAY = 0x00090000;
    //Display mode notify.
    public static final int TV_EVT_DISP_MODE_ALL = MW_DISPLAY + 0x0001;
    //Display mode HDCP fail notify.
    public static final int TV_EVT_DISP_HDCP_FAIL = MW_DISPLAY + 0x0003;
    //Display mode HDCP success notify.
    public static final int TV_EVT_DISP_HDCP_SUCCESS = MW_DISPLAY + 0x0002;
    //Display mode change notify.
    public static final int TV_EVT_DISP_MODE_CHANGED = MW_DISPLAY + 0x0004;
    //Display mode plug in notify.
    public static final int TV_EVT_DISP_MODE_PLUG_IN = MW_DISPLAY + 0x0005;
    //Display mode plug out notify.
    public static final int TV_EVT_DISP_MODE_PLUG_OUT = MW_DISPLAY + 0x0006;
    //####################SOURCE DET#####################################
    public static final int MW_SRCDETECT = 0x00040000;
    //Report plugin event to application.
    public static final int TV_EVT_PLUGIN = (MW_SRCDETECT + 1);
    //Report plugout event to application.
    public static final int TV_EVT_PLUGOUT = (MW_SRCDETECT + 2);
    //Scart auto switch.
    public static final int TV_EVT_SCART_SELECT_SOURCE = MW_SRCDETECT + 3;
    /**
     * Listed in ascending value order, offsets 2 to 6 above MW_DISPLAY; TV_EVT_DISP_MODE_ALL at
     * offset 1 is left out.
     */
    public static final int[] DISP_MODE_TYPE = {
            TV_EVT_DISP_HDCP_SUCCESS,
            TV_EVT_DISP_HDCP_FAIL,
            TV_EVT_DISP_MODE_CHANGED,
            TV_EVT_DISP_MODE_PLUG_IN,
            TV_EVT_DISP_MODE_PLUG_OUT,
    };
    /**
     *######### VOLUME message #####################
     */
    public static final int MW_VOLUME = 0x00060000;

    public static final int TV_EVT_VOLUME_CHANGE = MW_VOLUME + 0x0001;

    public static final int TV_EVT_MUTE_CHANGE = MW_VOLUME + 0x0002;

    /**
     * The only volume-group code OnPlayerListener decodes; its payload is two ints, type then
     * value.
     */
    public static final int TV_EVT_AUDIO_STREAM_TYPE_CHANGE = MW_VOLUME + 0x0003;

    /**
     *######### HDMI ARC message #####################
     */
    public static final int MW_HDMIARC = 0x00070000;

    /**
     * Of the ARC codes only TV_EVT_VOLUME_HDMIARC is decoded, as a single int volume.
     */
    public static final int TV_EVT_PLUGIN_HDMIARC = (MW_HDMIARC + 0x0002);

    public static final int TV_EVT_PLUGOUT_HDMIARC = (MW_HDMIARC + 0x0003);

    public static final int TV_EVT_ENABLE_HDMIARC = (MW_HDMIARC + 0x0004);

    public static final int TV_EVT_VOLUME_HDMIARC = (MW_HDMIARC + 0x0005);
    /**
     *######### hdmi cec message #####################
     */
    //HDMI CEC
    public static final int MW_HDMICEC = 0x00080000;
    //HDMI select TV input source
    public static final int TV_EVT_CEC_SELECT_SOURCE = (MW_HDMICEC + 0x0002);

    /**
     * Only TV_EVT_CEC_SELECT_SOURCE is decoded in this group; this and the later CEC codes are
     * logged as errors.
     */
    public static final int TV_EVT_CEC_STANDBY = (MW_HDMICEC + 0x0003);

    public static final int TV_EVT_CEC_IMAGE_VIEW_ON = (MW_HDMICEC + 0x0004);

    public static final int TV_EVT_CEC_TEXT_VIEW_ON = (MW_HDMICEC + 0x0005);

    public static final int TV_EVT_CEC_MUTE_CHANGE = (MW_HDMICEC + 0x0006);

    public static final int TV_EVT_CEC_DEVICE_MENU_STATE = (MW_HDMICEC + 0x0007);

}
