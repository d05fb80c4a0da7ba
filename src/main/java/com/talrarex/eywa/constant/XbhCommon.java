/*
 * Holds constant codes and key names shared with the API: input source numbers, screen-mode
 * values, a power value and setting key strings. As compile-time constants, they are copied into
 * the code that uses them, so changing a value means recompiling every user. The source numbers
 * are not listed in numeric order, but together they cover 0 through 31 with each value used once.
 */
package com.talrarex.eywa.constant;

public class XbhCommon {
	public static final int XBH_SOURCE_ATV = 0;
	public static final int XBH_SOURCE_DVBC = 1;
	public static final int XBH_SOURCE_DTMB = 2;
	public static final int XBH_SOURCE_CVBS1 = 3;
	public static final int XBH_SOURCE_CVBS2 = 4;
	public static final int XBH_SOURCE_VGA1 = 5;
	public static final int XBH_SOURCE_VGA2 = 6;
	public static final int XBH_SOURCE_YPBPR1 = 7;
	public static final int XBH_SOURCE_YPBPR2 = 8;

	public static final int XBH_SOURCE_HDMI1 = 9;
	public static final int XBH_SOURCE_HDMI2 = 10;
	public static final int XBH_SOURCE_HDMI3 = 11;
	public static final int XBH_SOURCE_HDMI4 = 12;
	public static final int XBH_SOURCE_HDMI5 = 13;
	public static final int XBH_SOURCE_HDMI6 = 14;
	public static final int XBH_SOURCE_F_HDMI1 = 15;
	public static final int XBH_SOURCE_F_HDMI2 = 16;
	public static final int XBH_SOURCE_DP1 = 17;
	public static final int XBH_SOURCE_DP2 = 18;
	/**
	 * 接入OPS模块
	 */
	public static final int XBH_SOURCE_OPS1 = 19;
	public static final int XBH_SOURCE_OPS2 = 20;

	/**
	 * Listed before 21 to 29; TYPEC is 29 and SDM is 31, so this entry fills the gap between them.
	 */
	public static final int XBH_SOURCE_F_TYPEC = 30;

    public static final int XBH_SOURCE_ANDROID = 21;
	public static final int XBH_SOURCE_MEDIA2 = 22;
	/**
	 * scart input
	 */
	public static final int XBH_SOURCE_SCART1 = 23;
	public static final int XBH_SOURCE_SCART2 = 24;
	public static final int XBH_SOURCE_DVBT = 25;
	public static final int XBH_SOURCE_ATSC = 26;
	public static final int XBH_SOURCE_DVBS = 27;
	public static final int XBH_SOURCE_ISDBT = 28;
	public static final int XBH_SOURCE_TYPEC = 29;
	public static final int XBH_SOURCE_SDM = 31;

	/**
	 * Only 0, 2, 4 and 5 are defined here; 1 and 3 have no constant.
	 */
	public static final int VID_SCREEN_MODE_16_9 = 0;
	public static final int VID_SCREEN_MODE_4_3 = 2;
	public static final int VID_SCREEN_MODE_P2P = 4;//point to point拉伸
	public static final int VID_SCREEN_MODE_AUTO = 5;


	public static final int TUSB_PWR_C_BOARD = 9;

	/**
	 * These keys are matched by their text, so changing a literal changes the key, while renaming
	 * a constant leaves it unchanged.
	 */
	public static final String KEY_PICTURE_VGA_AUTO = "picture_vga_auto";
	public static final String KEY_PICTURE_VGA_CLOCK = "picture_vga_clock";
	public static final String KEY_PICTURE_VGA_HP = "picture_vga_hp";
	public static final String KEY_PICTURE_VGA_PHASE = "picture_vga_phase";
	public static final String KEY_PICTURE_VGA_VP = "picture_vga_vp";
	/**
	 * Same rule as the picture keys above: the string text, not the constant name, is what
	 * identifies each setting.
	 */
	public static final String HDMI_CONTROL_ENABLED = "hdmi_control_enabled";
	public static final String HDMI_SYSTEM_AUDIO_CONTROL_ENABLED = "hdmi_system_audio_control_enabled";
	public static final String HDMI_CEC_SWITCH_ENABLED = "hdmi_cec_switch_enabled";
	public static final String HDMI_CONTROL_VOLUME_CONTROL_ENABLED = "hdmi_control_volume_control_enabled";
	public static final String HDMI_CONTROL_AUTO_WAKEUP_ENABLED = "hdmi_control_auto_wakeup_enabled";
	public static final String HDMI_CONTROL_AUTO_DEVICE_OFF_ENABLED = "hdmi_control_auto_device_off_enabled";

}
