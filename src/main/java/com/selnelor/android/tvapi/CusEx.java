package com.selnelor.android.tvapi;

import com.dramevik.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.CusRtcTime;

/**
 * Customer extension settings of the TV middleware. The impl answers each call through the middleware.
 */
public abstract class CusEx {
    public abstract ColorTempInfo cus_get_tcl_colortemp(int colorTmpMode, int source);

    public abstract int cus_save_colortemp(int colorTmpMode, int source, ColorTempInfo data);

    public abstract int cus_save_tcl_colortemp(int colorTmpMode, int source, ColorTempInfo data);

    public abstract int cus_set_tcl_colortemp_init();

    public abstract int cus_set_tcl_colortemp(int colorTmpMode, int source, ColorTempInfo data);

    public abstract int cus_set_tcl_serial_colortemp(int colorTmpMode, int source, int data, int data1);

    public abstract int cus_get_sleep_time();

    public abstract int cus_set_sleep_time(int data);

    public abstract int cus_get_pwm_postive();

    public abstract int cus_set_pwm_postive(int data);

    public abstract int cus_get_flip_type_save();

    public abstract int cus_set_flip_type_save(int data);

    public abstract int cus_get_lvds_swap_port();

    public abstract int cus_set_lvds_swap_port(int data);

    public abstract int cus_get_lvds_map();

    public abstract int cus_set_lvds_map(int data);

    public abstract String cus_get_panel_info();

    public abstract int cus_get_gpio_in(int gpioMode, int gpio, int timeSet);

    public abstract int cus_set_gpio_out(int gpioMode, int gpio, int value);

    public abstract int cus_update_tv_status();

    public abstract int cus_set_atv_ch_preset();

    public abstract int cus_set_AmpMuteStatus(int data);

    public abstract int cus_get_init_mode();

    public abstract int cus_set_init_mode(int data);

    public abstract int cus_set_xxx(int data);

    public abstract int cus_get_xxx();

    public abstract int cus_update_doxtv_picture_mode();

    public abstract int cus_get_aging_mode();

    public abstract int cus_set_aging_mode(int data);

    public abstract int cus_get_uart();

    public abstract int cus_get_d_mode();

    public abstract int cus_set_d_mode(int data);

    public abstract int cus_get_p_mode();

    public abstract int cus_set_p_mode(int data);

    public abstract String cus_get_compile_time();

    public abstract String cus_get_barcode();

    public abstract int cus_set_barcode(String data);

    public abstract String cus_get_device_id();

    public abstract int cus_set_device_id(String data);

    public abstract String cus_get_sn_code();

    public abstract int cus_set_sn_code(String data);

    public abstract String cus_get_stb_version();

    public abstract int cus_set_stb_version(String data);

    public abstract String cus_get_memc_version();

    public abstract int cus_set_memc_version(String data);

    public abstract int cus_get_project_id();

    public abstract int cus_set_project_id(int data);

    public abstract String cus_get_boot_version();

    public abstract int cus_set_boot_version(String data);

    public abstract ColorTempInfo cus_get_colortemp(int std, int level);

    public abstract int cus_set_calibration(int[] data, int src);

    public abstract int cus_set_auto_calibration();

    public abstract int cus_burn_hdcp_key(int data);

    public abstract int cus_set_hdcp_key(byte[] file_buf, int len);

    public abstract int cus_check_rtc_flag();

    public abstract int cus_set_RealTimeOnOff(int data);

    public abstract int cus_set_RealTimeValue(CusRtcTime data);

    public abstract int cus_get_RealTimeValue(CusRtcTime curTime);

    public abstract int cus_led_on();

    public abstract int cus_led_off();

    public abstract int cus_set_aging_time(int data);

    public abstract int cus_get_aging_time();

    public abstract int cus_set_export_atv_channel();

    public abstract int cus_set_import_atv_channel();

    public abstract int cus_led_r_on();

    public abstract int cus_led_r_off();
}
