/*
 * Defines the integer command codes used to name requests: one public static final int per
 * command, with no methods and no state. Each server block owns one 0x?000 range: picture 0x1000,
 * audio 0x2000, 3D 0x3000, PC setting 0x4000, CEC 0x5000, channel 0x6000, source 0x7000, system
 * 0x8000, factory 0x9000 and HDMI TX 0xA000. Service and customer init codes sit at 0x00xx. Each
 * block's values stay below its matching CUSTOMER_BASE, which is 0x0800 above the block start. The
 * class is abstract and is used only through these static fields.
 */
package com.dramevik.android.tvapi.constant;

/**
 * 所有cmd定义
 */
public abstract class EnumSystemCmd {

    /**
     * These are constant variables, so javac copies their values into every class that reads them.
     * Changing a value here only takes effect in callers that are recompiled. Service init and
     * deinit take the two lowest codes, 0x0000 and 0x0001. That 0x00xx range has no CUSTOMER_BASE
     * among the bases declared further down.
     */
    public static final int CMD_SERVICE_INIT             = 0x0000;
    public static final int CMD_SERVICE_DEINIT           = 0x0001;


    /**
     * Customer init and deinit also use the 0x00xx range, sixteen above the service codes. In both
     * pairs the init code is even and the deinit code is the next odd value, so 0x0010 pairs with
     * 0x0011 just as 0x0000 pairs with 0x0001.
     */
    public static final int CMD_CUSTOMER_INIT            = 0x0010;
    public static final int CMD_CUSTOMER_DEINIT          = 0x0011;


    /**************************************
     *  system server
     *************************************/

    public static final int CMD_SYSTEM_RESTOREDEFAULT                   = 0x8000;
    /**
     * The system block counts up from 0x8000, which RESTOREDEFAULT uses. From here a setter and
     * its getter usually take two adjacent values, setter first: SETSCREENBLUE 0x8001 and
     * GETSCREENBLUE 0x8002. Parity is not a rule, as the wake-up enable pair further down shows.
     */
    public static final int CMD_SYSTEM_SETSCREENBLUE                    = 0x8001;
    public static final int CMD_SYSTEM_GETSCREENBLUE                    = 0x8002;
    /**
     * SHUTDOWN, SUSPEND and RESUME take the single values 0x8003 to 0x8005 with no getters. That
     * is why the next pair starts on an even value, 0x8006, unlike the screen-blue pair before it.
     */
    public static final int CMD_SYSTEM_SHUTDOWN                         = 0x8003;
    public static final int CMD_SYSTEM_SUSPEND                          = 0x8004;
    public static final int CMD_SYSTEM_RESUME                           = 0x8005;
    public static final int CMD_SYSTEM_SETPOWERONPANEL                  = 0x8006;
    public static final int CMD_SYSTEM_GETPOWERONPANEL                  = 0x8007;
    public static final int CMD_SYSTEM_SETLSADCKEY                      = 0x8008;
    public static final int CMD_SYSTEM_GETLSADCKEY                      = 0x8009;
    public static final int CMD_SYSTEM_SETRESUMETIMER                   = 0x800C;
    public static final int CMD_SYSTEM_SETHDMIEDIDTYPE                  = 0x800D;
    public static final int CMD_SYSTEM_GETHDMIEDIDTYPE                  = 0x800E;
    public static final int CMD_SYSTEM_SETPANELFIXOUTRATE               = 0x800B;
    public static final int CMD_SYSTEM_GETBOOTVERSION                   = 0x800A;
    public static final int CMD_SYSTEM_SETCOUNTRY                       = 0x800F;
    public static final int CMD_SYSTEM_GETCOUNTRY                       = 0x8010;
    /**
     * GETWAKEUP 0x8011 has no setter next to it. The value just above it, 0x8012, is taken by
     * GETCURRENTLOCK, declared five lines later after 0x8013 to 0x8016.
     */
    public static final int CMD_SYSTEM_GETWAKEUP                        = 0x8011;
    public static final int CMD_SYSTEM_SETLOCKENABLE                    = 0x8013;
    public static final int CMD_SYSTEM_GETLOCKENABLE                    = 0x8014;
    public static final int CMD_SYSTEM_SETLOCKPWD                       = 0x8015;
    public static final int CMD_SYSTEM_GETLOCKPWD                       = 0x8016;
    /**
     * GETCURRENTLOCK fills 0x8012, the slot between GETWAKEUP 0x8011 and SETLOCKENABLE 0x8013. It
     * is listed after the lock enable and password pairs even though its value is lower than
     * theirs.
     */
    public static final int CMD_SYSTEM_GETCURRENTLOCK                   = 0x8012;
    public static final int CMD_SYSTEM_SETLOCKSRCENABLE                 = 0x8017;
    public static final int CMD_SYSTEM_GETLOCKSRCENABLE                 = 0x8018;
    public static final int CMD_SYSTEM_SETLOCKPARENT                    = 0x8019;
    public static final int CMD_SYSTEM_GETLOCKPARENT                    = 0x801A;
    public static final int CMD_SYSTEM_SETLOCKPARENTUNRATING            = 0x801B;
    public static final int CMD_SYSTEM_GETLOCKPARENTUNRATING            = 0x801C;
    /**
     * The three restore codes are contiguous by value, 0x801D, 0x801E and 0x801F. RESTORESYS, the
     * third, is declared after the EEPROM pair, whose getter 0x8021 is also listed before its
     * setter 0x8020.
     */
    public static final int CMD_SYSTEM_RESTOREPIC                       = 0x801D;
    public static final int CMD_SYSTEM_RESTOREAUD                       = 0x801E;
    public static final int CMD_SYSTEM_GETEEPROMDATA                    = 0x8021;
    public static final int CMD_SYSTEM_SETEEPROMDATA                    = 0x8020;
    public static final int CMD_SYSTEM_RESTORESYS                       = 0x801F;
    public static final int CMD_SYSTEM_SETAPSTANDBY                     = 0x8022;
    public static final int CMD_SYSTEM_GETAPSTANDBY                     = 0x8023;
    public static final int CMD_SYSTEM_SETPRINTLEVEL                    = 0x8024;
    public static final int CMD_SYSTEM_GETPRINTLEVEL                    = 0x8025;
    public static final int CMD_SYSTEM_GETCHIPCAP                       = 0x8026;
    /**
     * Here the usual order flips: the setter holds the higher value, 0x8028, and the getter the
     * lower, 0x8027. Code that derives a getter by adding one to a setter's value would get the
     * wrong command for this pair.
     */
    public static final int CMD_SYSTEM_SETWAKEUPENABLE                  = 0x8028;
    public static final int CMD_SYSTEM_GETWAKEUPENABLE                  = 0x8027;
    public static final int CMD_SYSTEM_SETNOSIGNALSUSPEND               = 0x8029;
    /**
     * SETNOSIGNALSUSPEND above takes 0x8029 alone, so the power-save pair restarts on an even
     * setter, 0x802A with getter 0x802B.
     */
    public static final int CMD_SYSTEM_SETPOWERSAVEMODE                 = 0x802A;
    public static final int CMD_SYSTEM_GETPOWERSAVEMODE                 = 0x802B;
    public static final int CMD_SYSTEM_SETTVSYSTEM                      = 0x802C;
    public static final int CMD_SYSTEM_GETTVSYSTEM                      = 0x802D;
    /**
     * 0x802E is skipped; no constant in this class takes it. The EPG pair starts at 0x802F, so
     * within 0x8000 to 0x8042 that is the only value without a system code.
     */
    public static final int CMD_SYSTEM_SETEPGENABLE                     = 0x802F;
    public static final int CMD_SYSTEM_GETEPGENABLE                     = 0x8030;
    public static final int CMD_SYSTEM_SETAUTOUPDATEPROGENABLE          = 0x8031;
    public static final int CMD_SYSTEM_GETAUTOUPDATEPROGENABLE          = 0x8032;
    public static final int CMD_SYSTEM_SETDTVLOCKENABLE                 = 0x8033;
    public static final int CMD_SYSTEM_GETDTVLOCKENABLE                 = 0x8034;
    /**
     * This run of setters, 0x8035 to 0x8038, has no matching getters. Each takes one value, so the
     * wake-up timeout volume pair that follows begins on an odd setter, 0x8039.
     */
    public static final int CMD_SYSTEM_SETPVRLEDENABLE                  = 0x8035;
    public static final int CMD_SYSTEM_SETWAKEUPTIMEOUTBG               = 0x8036;
    public static final int CMD_SYSTEM_SETDTVLOCKDEFAULTSTATUS          = 0x8037;
    public static final int CMD_SYSTEM_SETCISHOWENABLE                  = 0x8038;
    public static final int CMD_SYSTEM_SETWAKEUPTIMEOUTVOLUME           = 0x8039;
    public static final int CMD_SYSTEM_GETWAKEUPTIMEOUTVOLUME           = 0x803A;
    public static final int CMD_SYSTEM_SETSHUTDOWNRECOVERYENABLE        = 0x803B;
    public static final int CMD_SYSTEM_GETSHUTDOWNRECOVERYENABLE        = 0x803C;
    /**
     * UPDATEBOOTLOGO 0x803E is declared before GETHDMIEDIDCAP 0x803D, another place where listing
     * order and value order differ.
     */
    public static final int CMD_SYSTEM_UPDATEBOOTLOGO                   = 0x803E;
    public static final int CMD_SYSTEM_GETHDMIEDIDCAP                   = 0x803D;
    public static final int CMD_SYSTEM_SETHDMIVRRENABLE                 = 0x803F;
    public static final int CMD_SYSTEM_GETHDMIVRRENABLE                 = 0x8040;
    public static final int CMD_SYSTEM_SETHDMIFSCENABLE                 = 0x8041;
    /**
     * GETHDMIFSCENABLE 0x8042 is the highest system value. The free values 0x8043 to 0x87FF, 1981
     * of them, lie below CMD_SYSTEM_CUSTOMER_BASE 0x8800, so new system codes can be added there
     * without reaching the customer range.
     */
    public static final int CMD_SYSTEM_GETHDMIFSCENABLE                 = 0x8042;


    /**************************************
     *  factory server
     *************************************/

    public static final int CMD_FACTORY_AUTOCALIBRATION                     = 0x9000;
    /**
     * The factory block counts up from 0x9000, which AUTOCALIBRATION uses. Setters start on odd
     * values here: SETADCGAINOFFSET 0x9001 and GETADCGAINOFFSET 0x9002. The pattern holds until
     * the single RESETNVM at 0x9021 shifts later pairs to even setters.
     */
    public static final int CMD_FACTORY_SETADCGAINOFFSET                    = 0x9001;
    public static final int CMD_FACTORY_GETADCGAINOFFSET                    = 0x9002;
    public static final int CMD_FACTORY_SETCOLORTEMP                        = 0x9003;
    public static final int CMD_FACTORY_GETCOLORTEMP                        = 0x9004;
    public static final int CMD_FACTORY_SETNLAPOINT                         = 0x9005;
    public static final int CMD_FACTORY_GETNLAPOINT                         = 0x9006;
    public static final int CMD_FACTORY_SETOVERSCAN                         = 0x9007;
    public static final int CMD_FACTORY_GETOVERSCAN                         = 0x9008;
    public static final int CMD_FACTORY_SETLVDSENABLE                       = 0x9009;
    public static final int CMD_FACTORY_GETLVDSENABLE                       = 0x900A;
    public static final int CMD_FACTORY_SETLVDSSPREADENABLE                 = 0x900B;
    public static final int CMD_FACTORY_GETLVDSSPREADENABLE                 = 0x900C;
    public static final int CMD_FACTORY_SETLVDSSPREADRATIO                  = 0x900D;
    public static final int CMD_FACTORY_GETLVDSSPREADRATIO                  = 0x900E;
    public static final int CMD_FACTORY_SETLVDSSPREADFREQ                   = 0x900F;
    public static final int CMD_FACTORY_GETLVDSSPREADFREQ                   = 0x9010;
    public static final int CMD_FACTORY_SETLVDSDRVCURRENT                   = 0x9011;
    public static final int CMD_FACTORY_GETLVDSDRVCURRENT                   = 0x9012;
    public static final int CMD_FACTORY_SETLVDSCOMVOLTAGE                   = 0x9013;
    public static final int CMD_FACTORY_GETLVDSCOMVOLTAGE                   = 0x9014;
    public static final int CMD_FACTORY_SETDDRSPREADENABLE                  = 0x9015;
    public static final int CMD_FACTORY_GETDDRSPREADENABLE                  = 0x9016;
    public static final int CMD_FACTORY_SETDDRSPREADRATIO                   = 0x9017;
    public static final int CMD_FACTORY_GETDDRSPREADRATIO                   = 0x9018;
    public static final int CMD_FACTORY_SETDDRSPREADFREQ                    = 0x9019;
    public static final int CMD_FACTORY_GETDDRSPREADFREQ                    = 0x901A;
    public static final int CMD_FACTORY_SETGAMMA                            = 0x901B;
    public static final int CMD_FACTORY_GETGAMMA                            = 0x901C;
    public static final int CMD_FACTORY_SETTESTPATTERN                      = 0x901D;
    public static final int CMD_FACTORY_GETTESTPATTERN                      = 0x901E;
    public static final int CMD_FACTORY_SETAGINGMODE                        = 0x901F;
    public static final int CMD_FACTORY_GETAGINGMODE                        = 0x9020;
    /**
     * RESETNVM takes 0x9021 with no partner. For that reason SETPANELINDEX starts on the even
     * value 0x9022, and pairs keep even setters up to 0x9062 and 0x9063.
     */
    public static final int CMD_FACTORY_RESETNVM                            = 0x9021;
    public static final int CMD_FACTORY_SETPANELINDEX                       = 0x9022;
    public static final int CMD_FACTORY_GETPANELINDEX                       = 0x9023;
    public static final int CMD_FACTORY_SETATVINITIALCHANNEL                = 0x9024;
    public static final int CMD_FACTORY_GETATVINITIALCHANNEL                = 0x9025;
    public static final int CMD_FACTORY_SETPANELFLIPMIRROR                  = 0x9026;
    public static final int CMD_FACTORY_GETPANELFLIPMIRROR                  = 0x9027;
    public static final int CMD_FACTORY_SETWATCHDOG                         = 0x9028;
    public static final int CMD_FACTORY_GETWATCHDOG                         = 0x9029;
    public static final int CMD_FACTORY_SETUART                             = 0x902A;
    public static final int CMD_FACTORY_GETUART                             = 0x902B;
    public static final int CMD_FACTORY_SETOVERMODULATION                   = 0x902C;
    public static final int CMD_FACTORY_GETOVERMODULATION                   = 0x902D;
    public static final int CMD_FACTORY_SETFREQUENCYOFFSET                  = 0x902E;
    public static final int CMD_FACTORY_GETFREQUENCYOFFSET                  = 0x902F;
    public static final int CMD_FACTORY_SETTUNERBANDWIDTH                   = 0x9030;
    public static final int CMD_FACTORY_GETTUNERBANDWIDTH                   = 0x9031;
    public static final int CMD_FACTORY_SETNRTHRESHOLD                      = 0x9032;
    public static final int CMD_FACTORY_GETNRTHRESHOLD                      = 0x9033;
    public static final int CMD_FACTORY_SETAVCTHRESHOLD                     = 0x9034;
    public static final int CMD_FACTORY_GETAVCTHRESHOLD                     = 0x9035;
    public static final int CMD_FACTORY_SETPOWERMODE                        = 0x9036;
    public static final int CMD_FACTORY_GETPOWERMODE                        = 0x9037;
    public static final int CMD_FACTORY_SETPOWERMUSIC                       = 0x9038;
    public static final int CMD_FACTORY_GETPOWERMUSIC                       = 0x9039;
    public static final int CMD_FACTORY_SETPOWERMUSICVOL                    = 0x903A;
    public static final int CMD_FACTORY_GETPOWERMUSICVOL                    = 0x903B;
    public static final int CMD_FACTORY_SETPOWERMUSICNO                     = 0x903C;
    public static final int CMD_FACTORY_GETPOWERMUSICNO                     = 0x903D;
    public static final int CMD_FACTORY_SETSUSPENDMODE                      = 0x903E;
    public static final int CMD_FACTORY_GETSUSPENDMODE                      = 0x903F;
    public static final int CMD_FACTORY_SETVBOCLKENABLE                     = 0x9040;
    public static final int CMD_FACTORY_GETVBOCLKENABLE                     = 0x9041;
    public static final int CMD_FACTORY_SETVBOSPREADENABLE                  = 0x9042;
    public static final int CMD_FACTORY_GETVBOSPREADENABLE                  = 0x9043;
    public static final int CMD_FACTORY_SETVBOSPREADRATIO                   = 0x9044;
    public static final int CMD_FACTORY_GETVBOSPREADRATIO                   = 0x9045;
    public static final int CMD_FACTORY_SETVBOSPREADFREQ                    = 0x9046;
    public static final int CMD_FACTORY_GETVBOSPREADFREQ                    = 0x9047;
    public static final int CMD_FACTORY_SETVBODRVCUR                        = 0x9048;
    public static final int CMD_FACTORY_GETVBODRVCUR                        = 0x9049;
    public static final int CMD_FACTORY_SETVBOEMPHASIS                      = 0x904A;
    public static final int CMD_FACTORY_GETVBOEMPHASIS                      = 0x904B;
    public static final int CMD_FACTORY_SETGMACCLKENABLE                    = 0x904C;
    public static final int CMD_FACTORY_GETGMACCLKENABLE                    = 0x904D;
    public static final int CMD_FACTORY_SETGMACSPREADENABLE                 = 0x904E;
    public static final int CMD_FACTORY_GETGMACSPREADENABLE                 = 0x904F;
    public static final int CMD_FACTORY_SETGMACSPREADRATIO                  = 0x9050;
    public static final int CMD_FACTORY_GETGMACSPREADRATIO                  = 0x9051;
    public static final int CMD_FACTORY_SETGMACSPREADFREQ                   = 0x9052;
    public static final int CMD_FACTORY_GETGMACSPREADFREQ                   = 0x9053;
    public static final int CMD_FACTORY_SETGMACDRVCUR                       = 0x9054;
    public static final int CMD_FACTORY_GETGMACDRVCUR                       = 0x9055;
    public static final int CMD_FACTORY_SETUSB3SPREADENABLE                 = 0x9056;
    public static final int CMD_FACTORY_GETUSB3SPREADENABLE                 = 0x9057;
    public static final int CMD_FACTORY_SETUSB3SPREADRATIO                  = 0x9058;
    public static final int CMD_FACTORY_GETUSB3SPREADRATIO                  = 0x9059;
    public static final int CMD_FACTORY_SETUSB3SPREADFREQ                   = 0x905A;
    public static final int CMD_FACTORY_GETUSB3SPREADFREQ                   = 0x905B;
    public static final int CMD_FACTORY_SETUSB3DRVCUR                       = 0x905C;
    public static final int CMD_FACTORY_GETUSB3DRVCUR                       = 0x905D;
    public static final int CMD_FACTORY_SETPLLENABLE                        = 0x905E;
    public static final int CMD_FACTORY_GETPLLENABLE                        = 0x905F;
    public static final int CMD_FACTORY_SETCICLKENABLE                      = 0x9060;
    public static final int CMD_FACTORY_GETCICLKENABLE                      = 0x9061;
    public static final int CMD_FACTORY_SETVDACENABLE                       = 0x9062;
    public static final int CMD_FACTORY_GETVDACENABLE                       = 0x9063;
    /**
     * SETAEFENABLE 0x9064 has no getter. The I2C pair therefore starts on an odd setter, 0x9065
     * with getter 0x9066, and the EDID type pair after it also has an odd setter, 0x9067.
     */
    public static final int CMD_FACTORY_SETAEFENABLE                        = 0x9064;
    public static final int CMD_FACTORY_SETI2CENABLE                        = 0x9065;
    public static final int CMD_FACTORY_GETI2CENABLE                        = 0x9066;
    public static final int CMD_FACTORY_SETEDIDTYPE                         = 0x9067;
    public static final int CMD_FACTORY_GETEDIDTYPE                         = 0x9068;
    /**
     * The MAC address pair starts at 0x906F. Values 0x9069 to 0x906D are assigned in the separate
     * block further down, and 0x906E is held by no constant in this class.
     */
    public static final int CMD_FACTORY_SETMACADDRESS                       = 0x906F;
    public static final int CMD_FACTORY_GETMACADDRESS                       = 0x9070;
    public static final int CMD_FACTORY_SETSHARPGAIN                        = 0x9071;
    public static final int CMD_FACTORY_GETSHARPGAIN                        = 0x9072;
    public static final int CMD_FACTORY_SETACMGAIN                          = 0x9073;
    public static final int CMD_FACTORY_GETACMGAIN                          = 0x9074;
    public static final int CMD_FACTORY_SETDCIGAIN                          = 0x9075;
    public static final int CMD_FACTORY_GETDCIGAIN                          = 0x9076;
    public static final int CMD_FACTORY_SETSATGAIN                          = 0x9077;
    public static final int CMD_FACTORY_GETSATGAIN                          = 0x9078;
    public static final int CMD_FACTORY_SETHUEGAIN                          = 0x9079;
    public static final int CMD_FACTORY_GETHUEGAIN                          = 0x907A;
    public static final int CMD_FACTORY_SETBRIGAIN                          = 0x907B;
    public static final int CMD_FACTORY_GETBRIGAIN                          = 0x907C;
    public static final int CMD_FACTORY_SETNRGAIN                           = 0x907D;
    public static final int CMD_FACTORY_GETNRGAIN                           = 0x907E;
    public static final int CMD_FACTORY_SETCTIGAIN                          = 0x907F;
    public static final int CMD_FACTORY_GETCTIGAIN                          = 0x9080;
    /**
     * 0x9081, between GETCTIGAIN 0x9080 and this setter 0x9082, is not skipped. GETADCSCOPE takes
     * it, declared on its own near the end of the factory section.
     */
    public static final int CMD_FACTORY_SETWINDOWROTATION                   = 0x9082;
    public static final int CMD_FACTORY_GETWINDOWROTATION                   = 0x9083;
    /**
     * UPGRADEEXTCHIP is a single value, 0x9084. The generic panel pairs after it therefore begin
     * on the odd setter 0x9085 and run in set/get pairs to 0x9090.
     */
    public static final int CMD_FACTORY_UPGRADEEXTCHIP                      = 0x9084;
    public static final int CMD_FACTORY_SETCOMVOLTAGE                       = 0x9085;
    public static final int CMD_FACTORY_GETCOMVOLTAGE                       = 0x9086;
    public static final int CMD_FACTORY_SETDRVCURRENT                       = 0x9087;
    public static final int CMD_FACTORY_GETDRVCURRENT                       = 0x9088;
    public static final int CMD_FACTORY_SETEMPHASIS                         = 0x9089;
    public static final int CMD_FACTORY_GETEMPHASIS                         = 0x908A;
    public static final int CMD_FACTORY_SETSPREADRATIO                      = 0x908B;
    public static final int CMD_FACTORY_GETSPREADRATIO                      = 0x908C;
    public static final int CMD_FACTORY_SETSPREADFREQ                       = 0x908D;
    public static final int CMD_FACTORY_GETSPREADFREQ                       = 0x908E;
    public static final int CMD_FACTORY_SETSPREADENABLE                     = 0x908F;
    public static final int CMD_FACTORY_GETSPREADENABLE                     = 0x9090;
    /**
     * The audio output delay pair, 0x9092 and 0x9093, is listed before GETBINVERSIONINFO, whose
     * value 0x9091 is lower and sits just after GETSPREADENABLE 0x9090.
     */
    public static final int CMD_FACTORY_SETAUDIOOUTPUTDELAY                 = 0x9092;
    public static final int CMD_FACTORY_GETAUDIOOUTPUTDELAY                 = 0x9093;
    public static final int CMD_FACTORY_GETBINVERSIONINFO                   = 0x9091;
    /**
     * From the M-plus pair at 0x9094, setters sit on even values again, through the LVDS format
     * pair ending at 0x90AB.
     */
    public static final int CMD_FACTORY_SETMPLUSMODE                        = 0x9094;
    public static final int CMD_FACTORY_GETMPLUSMODE                        = 0x9095;
    public static final int CMD_FACTORY_SETTVDPEDESTALENABLE                = 0x9096;
    public static final int CMD_FACTORY_GETTVDPEDESTALENABLE                = 0x9097;
    public static final int CMD_FACTORY_SETUARTVGADDCMODE                   = 0x9098;
    public static final int CMD_FACTORY_GETUARTVGADDCMODE                   = 0x9099;
    public static final int CMD_FACTORY_SETEMMCSPREADENABLE                 = 0x909A;
    public static final int CMD_FACTORY_GETEMMCSPREADENABLE                 = 0x909B;
    public static final int CMD_FACTORY_SETEMMCSPREADRATIO                  = 0x909C;
    public static final int CMD_FACTORY_GETEMMCSPREADRATIO                  = 0x909D;
    public static final int CMD_FACTORY_SETEMMCSPREADFREQ                   = 0x909E;
    public static final int CMD_FACTORY_GETEMMCSPREADFREQ                   = 0x909F;
    public static final int CMD_FACTORY_SETSINKDELAY                        = 0x90A0;
    public static final int CMD_FACTORY_GETSINKDELAY                        = 0x90A1;
    public static final int CMD_FACTORY_SETWOLMODE                          = 0x90A2;
    public static final int CMD_FACTORY_GETWOLMODE                          = 0x90A3;
    public static final int CMD_FACTORY_SETLVDSBITMODE                      = 0x90A4;
    public static final int CMD_FACTORY_GETLVDSBITMODE                      = 0x90A5;
    public static final int CMD_FACTORY_SETLVDSMAP                          = 0x90A6;
    public static final int CMD_FACTORY_GETLVDSMAP                          = 0x90A7;
    public static final int CMD_FACTORY_SETLVDSSWAP                         = 0x90A8;
    public static final int CMD_FACTORY_GETLVDSSWAP                         = 0x90A9;
    public static final int CMD_FACTORY_SETLVDSFORMAT                       = 0x90AA;
    public static final int CMD_FACTORY_GETLVDSFORMAT                       = 0x90AB;
    /**
     * RESETLVDSSETTING takes 0x90AC alone. The watchdog time pair that fills 0x90AD and 0x90AE is
     * declared after the range getters, which hold 0x90AF to 0x90B4.
     */
    public static final int CMD_FACTORY_RESETLVDSSETTING                    = 0x90AC;
    /**
     * The five range getters and GETPANELINTFTYPE form a contiguous run of getters only, 0x90AF to
     * 0x90B4, with no setters between them.
     */
    public static final int CMD_FACTORY_GETCOMVOLTAGERANGE                  = 0x90AF;
    public static final int CMD_FACTORY_GETDRVCURRENTRANGE                  = 0x90B0;
    public static final int CMD_FACTORY_GETEMPHASISRANGE                    = 0x90B1;
    public static final int CMD_FACTORY_GETSPREADRATIORANGE                 = 0x90B2;
    public static final int CMD_FACTORY_GETSPREADFREQRANGE                  = 0x90B3;
    public static final int CMD_FACTORY_GETPANELINTFTYPE                    = 0x90B4;
    public static final int CMD_FACTORY_SETWATCHDOGTIME                     = 0x90AD;
    public static final int CMD_FACTORY_GETWATCHDOGTIME                     = 0x90AE;
    /**
     * The log record pair takes 0x90B5 and 0x90B6. The next factory code is STARTUSBSPEEDTEST at
     * 0x90B9, so 0x90B7 and 0x90B8 are not used by any constant here.
     */
    public static final int CMD_FACTORY_SETLOGRECORD                        = 0x90B5;
    public static final int CMD_FACTORY_GETLOGRECORD                        = 0x90B6;
    /**
     * 0x90B9 is the highest factory value. Within 0x9000 to 0x90B9 the only values with no
     * constant are 0x906E, 0x90B7 and 0x90B8. The values 0x90BA to 0x97FF, 1862 of them, remain
     * below CMD_FACTORY_CUSTOMER_BASE 0x9800.
     */
    public static final int CMD_FACTORY_STARTUSBSPEEDTEST                   = 0x90B9;


    /**
     * This second factory run fills 0x9069 to 0x906D, the slots between GETEDIDTYPE 0x9068 and
     * SETMACADDRESS 0x906F. It is declared apart from them but lives in the same 0x90xx range, so
     * new factory codes must be checked against both runs.
     */
    public static final int CMD_FACTORY_SETUARTDATA                         = 0x9069;
    public static final int CMD_FACTORY_GETUARTDATA                         = 0x906A;
    /**
     * In the NLA item pair the getter 0x906D is listed before the setter 0x906C. GETPANELDESC
     * 0x906B, declared last, is the lowest value of this run after the UART data pair.
     */
    public static final int CMD_FACTORY_GETNLAITEM                          = 0x906D;
    public static final int CMD_FACTORY_SETNLAITEM                          = 0x906C;
    public static final int CMD_FACTORY_GETPANELDESC                        = 0x906B;

    /**
     * GETADCSCOPE fills 0x9081, the single slot between GETCTIGAIN 0x9080 and SETWINDOWROTATION
     * 0x9082.
     */
    public static final int CMD_FACTORY_GETADCSCOPE                         = 0x9081;


    /**************************************
     *  picture server
     *************************************/

    public static final int CMD_PICTURE_SETPICTUREMODE                  = 0x1000;
    /**
     * The picture block starts at 0x1000 with SETPICTUREMODE. Setters take even values and getters
     * the next odd value, as in 0x1000 and 0x1001, up to the NR pair 0x1020 and 0x1021.
     */
    public static final int CMD_PICTURE_GETPICTUREMODE                  = 0x1001;
    public static final int CMD_PICTURE_SETBRIGHTNESS                   = 0x1002;
    public static final int CMD_PICTURE_GETBRIGHTNESS                   = 0x1003;
    public static final int CMD_PICTURE_SETCONTRAST                     = 0x1004;
    public static final int CMD_PICTURE_GETCONTRAST                     = 0x1005;
    public static final int CMD_PICTURE_SETSATURATION                   = 0x1006;
    public static final int CMD_PICTURE_GETSATURATION                   = 0x1007;
    public static final int CMD_PICTURE_SETSHARPNESS                    = 0x1008;
    public static final int CMD_PICTURE_GETSHARPNESS                    = 0x1009;
    public static final int CMD_PICTURE_SETHUE                          = 0x100A;
    public static final int CMD_PICTURE_GETHUE                          = 0x100B;
    public static final int CMD_PICTURE_SETBACKLIGHT                    = 0x100C;
    public static final int CMD_PICTURE_GETBACKLIGHT                    = 0x100D;
    public static final int CMD_PICTURE_SETBACKLIGHTENABLE              = 0x100E;
    public static final int CMD_PICTURE_GETBACKLIGHTENABLE              = 0x100F;
    public static final int CMD_PICTURE_SETCOLORTEMP                    = 0x1010;
    public static final int CMD_PICTURE_GETCOLORTEMP                    = 0x1011;
    public static final int CMD_PICTURE_SETCOLORTEMPDATA                = 0x1012;
    public static final int CMD_PICTURE_GETCOLORTEMPDATA                = 0x1013;
    public static final int CMD_PICTURE_SETCOLORSYSTEM                  = 0x1014;
    public static final int CMD_PICTURE_GETCOLORSYSTEM                  = 0x1015;
    public static final int CMD_PICTURE_SETCOLORGAIN                    = 0x1016;
    public static final int CMD_PICTURE_GETCOLORGAIN                    = 0x1017;
    public static final int CMD_PICTURE_SETFILMMODE                     = 0x1018;
    public static final int CMD_PICTURE_GETFILMMODE                     = 0x1019;
    public static final int CMD_PICTURE_SETDEBLOCKING                   = 0x101A;
    public static final int CMD_PICTURE_GETDEBLOCKING                   = 0x101B;
    public static final int CMD_PICTURE_SETDERINGING                    = 0x101C;
    public static final int CMD_PICTURE_GETDERINGING                    = 0x101D;
    public static final int CMD_PICTURE_SETFLESHTONE                    = 0x101E;
    public static final int CMD_PICTURE_GETFLESHTONE                    = 0x101F;
    public static final int CMD_PICTURE_SETNR                           = 0x1020;
    public static final int CMD_PICTURE_GETNR                           = 0x1021;
    /**
     * 0x1022 and 0x1023 have no constant in this class. The MEMC level pair resumes at 0x1024 and
     * keeps even setters through the aspect pair at 0x1034 and 0x1035.
     */
    public static final int CMD_PICTURE_SETMEMCLEVEL                    = 0x1024;
    public static final int CMD_PICTURE_GETMEMCLEVEL                    = 0x1025;
    public static final int CMD_PICTURE_SETDCIENABLE                    = 0x1026;
    public static final int CMD_PICTURE_GETDCIENABLE                    = 0x1027;
    public static final int CMD_PICTURE_SETDYNAMICBLENABLE              = 0x1028;
    public static final int CMD_PICTURE_GETDYNAMICBLENABLE              = 0x1029;
    public static final int CMD_PICTURE_SETBLEXTENDENABLE               = 0x102A;
    public static final int CMD_PICTURE_GETBLEXTENDENABLE               = 0x102B;
    public static final int CMD_PICTURE_SETDEMOMODE                     = 0x102C;
    public static final int CMD_PICTURE_GETDEMOMODE                     = 0x102D;
    public static final int CMD_PICTURE_SETOVERSCANENABLE               = 0x102E;
    public static final int CMD_PICTURE_GETOVERSCANENABLE               = 0x102F;
    public static final int CMD_PICTURE_SETGAMEMODEENABLE               = 0x1030;
    public static final int CMD_PICTURE_GETGAMEMODEENABLE               = 0x1031;
    public static final int CMD_PICTURE_SETPCMODE                       = 0x1032;
    public static final int CMD_PICTURE_GETPCMODE                       = 0x1033;
    public static final int CMD_PICTURE_SETASPECT                       = 0x1034;
    public static final int CMD_PICTURE_GETASPECT                       = 0x1035;
    /**
     * GETAVAILASPECT takes 0x1036 alone. The freeze pair therefore starts on the odd setter
     * 0x1037, and the HDMI colour range pair follows at 0x1039 and 0x103A.
     */
    public static final int CMD_PICTURE_GETAVAILASPECT                  = 0x1036;
    public static final int CMD_PICTURE_SETFREEZE                       = 0x1037;
    public static final int CMD_PICTURE_GETFREEZE                       = 0x1038;
    public static final int CMD_PICTURE_SETHDMICOLORRANGE               = 0x1039;
    public static final int CMD_PICTURE_GETHDMICOLORRANGE               = 0x103A;
    /**
     * Four getters with no setters run in sequence, 0x103B to 0x103E. The matrix backlight pair
     * then has its getter 0x1040 declared before its setter 0x103F.
     */
    public static final int CMD_PICTURE_GETLSADCCHANNELVALUE            = 0x103B;
    public static final int CMD_PICTURE_GETBRIGHTNESSHISTOGRAM          = 0x103C;
    public static final int CMD_PICTURE_GETPIXNUMDISTR                  = 0x103D;
    public static final int CMD_PICTURE_GETAVRBRIGHTNESS                = 0x103E;
    public static final int CMD_PICTURE_GETMATRIXBACKLIGHT              = 0x1040;
    public static final int CMD_PICTURE_SETMATRIXBACKLIGHT              = 0x103F;
    public static final int CMD_PICTURE_SETSRLEVEL                      = 0x1041;
    public static final int CMD_PICTURE_GETSRLEVEL                      = 0x1042;
    public static final int CMD_PICTURE_SETSCOPE                        = 0x1043;
    public static final int CMD_PICTURE_GETSCOPE                        = 0x1044;
    public static final int CMD_PICTURE_SETHDRFIXMODE                   = 0x1045;
    public static final int CMD_PICTURE_GETHDRFIXMODE                   = 0x1046;
    /**
     * The HDR enable pair, 0x1049 and 0x104A, is declared before GETHDRINFO 0x1047 and GETHDRTYPE
     * 0x1048, whose values are lower.
     */
    public static final int CMD_PICTURE_SETHDRENABLE                    = 0x1049;
    public static final int CMD_PICTURE_GETHDRENABLE                    = 0x104A;
    public static final int CMD_PICTURE_GETHDRINFO                      = 0x1047;
    public static final int CMD_PICTURE_GETHDRTYPE                      = 0x1048;
    /**
     * Three setters follow each other without getters, 0x104B to 0x104D. SETCAPTUREEN and
     * SETCAPTURE are separate codes one value apart.
     */
    public static final int CMD_PICTURE_SETCAPTUREEN                    = 0x104B;
    public static final int CMD_PICTURE_SETCAPTURE                      = 0x104C;
    public static final int CMD_PICTURE_SETPIXELPICTURE                 = 0x104D;
    public static final int CMD_PICTURE_SETPQMODULE                     = 0x104E;
    public static final int CMD_PICTURE_GETPQMODULE                     = 0x104F;
    /**
     * Two lone getters take 0x1050 and 0x1051. The dimming strength level and local dimming pairs
     * that follow use even setters again, 0x1052, 0x1054 and 0x1056.
     */
    public static final int CMD_PICTURE_GETREALCLRSYS                   = 0x1050;
    public static final int CMD_PICTURE_GETDIMSTRENGTHINFO              = 0x1051;
    public static final int CMD_PICTURE_SETDIMSTRENGTHLEVEL             = 0x1052;
    public static final int CMD_PICTURE_GETDIMSTRENGTHLEVEL             = 0x1053;
    public static final int CMD_PICTURE_SETLOCALDIMMINGENABLE           = 0x1054;
    public static final int CMD_PICTURE_GETLOCALDIMMINGENABLE           = 0x1055;
    public static final int CMD_PICTURE_SETLOCALDIMMINGDEMOMODE         = 0x1056;
    public static final int CMD_PICTURE_GETLOCALDIMMINGDEMOMODE         = 0x1057;
    public static final int CMD_PICTURE_GETLOCALDIMMINGDATA             = 0x1058;
    /**
     * Values 0x1058 to 0x105C are declared out of order. GETPIXELRGBINFO 0x105A comes before
     * SETINPUTCSCTYPE 0x1059, and GETMEMCDELAY 0x105C before SETMEMCDELAY 0x105B.
     */
    public static final int CMD_PICTURE_GETPIXELRGBINFO                 = 0x105A;
    public static final int CMD_PICTURE_SETINPUTCSCTYPE                 = 0x1059;
    public static final int CMD_PICTURE_GETMEMCDELAY                    = 0x105C;
    public static final int CMD_PICTURE_SETMEMCDELAY                    = 0x105B;
    public static final int CMD_PICTURE_SETAMBILIGHT                    = 0x105D;
    public static final int CMD_PICTURE_GETAMBILIGHT                    = 0x105E;
    /**
     * The WSS enable pair, 0x1062 and 0x1063, is listed first. The next three lines then step down
     * through 0x1061, 0x1060 and 0x105F, so listing order runs against value order.
     */
    public static final int CMD_PICTURE_SETWSSENABLE                    = 0x1062;
    public static final int CMD_PICTURE_GETWSSENABLE                    = 0x1063;
    public static final int CMD_PICTURE_GETMICRODIMDATA                 = 0x1061;
    public static final int CMD_PICTURE_SETDISPLAYOFFSET                = 0x1060;
    public static final int CMD_PICTURE_GETREGIONAVRRGB                 = 0x105F;
    public static final int CMD_PICTURE_SETEUROPEAMBILIGHT              = 0x1064;
    public static final int CMD_PICTURE_GETEUROPEAMBILIGHT              = 0x1065;
    public static final int CMD_PICTURE_GETEUROPEREGIONAVRRGB           = 0x1066;
    /**
     * The OD enable getter 0x1068 is declared before its setter 0x1067. Together with
     * GETEUROPEREGIONAVRRGB 0x1066 above, these are single-value steps rather than an even/odd
     * pattern.
     */
    public static final int CMD_PICTURE_GETODENABLE                     = 0x1068;
    public static final int CMD_PICTURE_SETODENABLE                     = 0x1067;
    public static final int CMD_PICTURE_GETHISTGRAM                     = 0x1069;
    /**
     * After GETHISTGRAM 0x1069, no constant takes 0x106A to 0x106F. The last two picture codes are
     * 0x1070 and 0x1071, well below CMD_PICTURE_CUSTOMER_BASE 0x1800.
     */
    public static final int CMD_PICTURE_GETDCIHEBSCURVE                 = 0x1070;
    public static final int CMD_PICTURE_GETDYNAMICVURVEDATA             = 0x1071;


    /**************************************
     *  source server
     *************************************/

    public static final int CMD_SOURCE_SELECTSOURCE                 = 0x7000;
    /**
     * The source block starts at 0x7000 with SELECTSOURCE, and DESELECTSOURCE takes the next
     * value. GETSELECTSOURCEID 0x7005 is declared among 0x7002 to 0x7004, and 0x7006 and 0x7007
     * belong to the boot source pair at the end of the block.
     */
    public static final int CMD_SOURCE_DESELECTSOURCE               = 0x7001;
    public static final int CMD_SOURCE_GETCURSOURCEID               = 0x7002;
    public static final int CMD_SOURCE_GETSELECTSOURCEID            = 0x7005;
    public static final int CMD_SOURCE_SETWINDOWRECT                = 0x7003;
    public static final int CMD_SOURCE_GETWINDOWRECT                = 0x7004;
    /**
     * The source list getters begin at 0x7008 because the boot source setter and getter hold
     * 0x7006 and 0x7007. From there the values run without a gap to GETTELETEXTLIST 0x7014.
     */
    public static final int CMD_SOURCE_GETSOURCELIST                = 0x7008;
    public static final int CMD_SOURCE_GETAVAILSOURCELIST           = 0x7009;
    public static final int CMD_SOURCE_GETTIMMINGINFO               = 0x700A;
    public static final int CMD_SOURCE_GETSIGNALSTATUS              = 0x700B;
    public static final int CMD_SOURCE_GETDVIMODE                   = 0x700C;
    public static final int CMD_SOURCE_SETDUALDISPLAY               = 0x700D;
    public static final int CMD_SOURCE_SETDISPLAYONLEFT             = 0x700E;
    public static final int CMD_SOURCE_SETFOCUSWINDOW              = 0x700F;
    public static final int CMD_SOURCE_SHOWTELETEXT                 = 0x7010;
    public static final int CMD_SOURCE_ISTELETEXTVISIBLE            = 0x7011;
    public static final int CMD_SOURCE_SETTELETEXTCOMMAND           = 0x7012;
    public static final int CMD_SOURCE_GETTELETEXTCURRENT           = 0x7013;
    public static final int CMD_SOURCE_GETTELETEXTLIST              = 0x7014;
    /**
     * 0x7015 has no constant in this class. The closed-caption codes pick up at 0x7016 and run
     * contiguously to GETCCVCHIP 0x701D.
     */
    public static final int CMD_SOURCE_SETENABLECC                  = 0x7016;
    public static final int CMD_SOURCE_GETENABLECC                  = 0x7017;
    public static final int CMD_SOURCE_SHOWCC                       = 0x7018;
    public static final int CMD_SOURCE_ISCCVISIBLE                  = 0x7019;
    public static final int CMD_SOURCE_SETCCCHANNEL                 = 0x701A;
    public static final int CMD_SOURCE_GETCCCHANNEL                 = 0x701B;
    public static final int CMD_SOURCE_SETCCSURFACE                 = 0x701C;
    public static final int CMD_SOURCE_GETCCVCHIP                   = 0x701D;
    public static final int CMD_SOURCE_GETGRAPHICMODE               = 0x701E;
    public static final int CMD_SOURCE_GETMHLSTATUS                 = 0x701F;
    public static final int CMD_SOURCE_GETMHLINUSE                  = 0x7020;
    public static final int CMD_SOURCE_SENDRCPKEY                   = 0x7021;
    public static final int CMD_SOURCE_GETVIDEODEFINITION           = 0x7022;
    public static final int CMD_SOURCE_GETMHLSIGNALSTATUS           = 0x7023;
    public static final int CMD_SOURCE_GETMHLCBUSSTATUS             = 0x7024;
    /**
     * GETWINHANDLE 0x7025 is followed by a gap. 0x7026 and 0x7027 are held by no constant here,
     * and SHOWSUBTITLE 0x7028 is declared after the SCART codes that take 0x7029 to 0x702B.
     */
    public static final int CMD_SOURCE_GETWINHANDLE                 = 0x7025;
    /**
     * The SCART codes take 0x7029 to 0x702B, with one setter followed by two getters,
     * GETSCARTINPUT and GETSCARTPRESRC.
     */
    public static final int CMD_SOURCE_SETSCARTINPUT                = 0x7029;
    public static final int CMD_SOURCE_GETSCARTINPUT                = 0x702A;
    public static final int CMD_SOURCE_GETSCARTPRESRC               = 0x702B;
    public static final int CMD_SOURCE_SHOWSUBTITLE                 = 0x7028;
    /**
     * The boot source getter 0x7007 is listed before its setter 0x7006. Both values sit early in
     * the source range, between GETSELECTSOURCEID 0x7005 and GETSOURCELIST 0x7008.
     */
    public static final int CMD_SOURCE_GETBOOTSOURCE                = 0x7007;
    public static final int CMD_SOURCE_SETBOOTSOURCE                = 0x7006;


    /**************************************
     *  audio server
     *************************************/

    public static final int CMD_AUDIO_SETSOUNDMODE                      = 0x2000;
    /**
     * The audio block starts at 0x2000 with SETSOUNDMODE. Even setters pair with odd getters
     * through the mute pair, 0x200E and 0x200F. The next two values, 0x2010 and 0x2011, have no
     * constant in this class.
     */
    public static final int CMD_AUDIO_GETSOUNDMODE                      = 0x2001;
    public static final int CMD_AUDIO_SETHANGMODE                       = 0x2002;
    public static final int CMD_AUDIO_GETHANGMODE                       = 0x2003;
    public static final int CMD_AUDIO_SETINPUTVOLUME                    = 0x2004;
    public static final int CMD_AUDIO_GETINPUTVOLUME                    = 0x2005;
    public static final int CMD_AUDIO_SETVOLUME                         = 0x2006;
    public static final int CMD_AUDIO_GETVOLUME                         = 0x2007;
    public static final int CMD_AUDIO_SETSTEREOMODE                     = 0x2008;
    public static final int CMD_AUDIO_GETSTEREOMODE                     = 0x2009;
    public static final int CMD_AUDIO_SETAVSYNC                         = 0x200A;
    public static final int CMD_AUDIO_GETAVSYNC                         = 0x200B;
    public static final int CMD_AUDIO_SETSPEAKEROUTPUT                  = 0x200C;
    public static final int CMD_AUDIO_GETSPEAKEROUTPUT                  = 0x200D;
    public static final int CMD_AUDIO_SETMUTE                           = 0x200E;
    public static final int CMD_AUDIO_GETMUTE                           = 0x200F;
    /**
     * The ARC codes take 0x2018 to 0x201D, above the SPDIF and Dolby codes declared after them.
     * GETARCSUPPORTED 0x201A has no setter, so the ARC enable pair starts on the odd value 0x201B.
     */
    public static final int CMD_AUDIO_SETARCMODE                        = 0x2018;
    public static final int CMD_AUDIO_GETARCMODE                        = 0x2019;
    public static final int CMD_AUDIO_GETARCSUPPORTED                   = 0x201A;
    public static final int CMD_AUDIO_SETARCENABLE                      = 0x201B;
    public static final int CMD_AUDIO_GETARCENABLE                      = 0x201C;
    /**
     * SETARCVOLUME 0x201D has no getter. The next declarations drop back to 0x2012, so values do
     * not rise steadily through this block.
     */
    public static final int CMD_AUDIO_SETARCVOLUME                      = 0x201D;


    /**
     * This run fills 0x2012 to 0x2017 but is not declared in value order. The Dolby pair 0x2016
     * and 0x2017 comes before the SPDIF mode pair 0x2014 and 0x2015.
     */
    public static final int CMD_AUDIO_SETSPDIFENABLE                    = 0x2012;
    public static final int CMD_AUDIO_GETSPDIFENABLE                    = 0x2013;
    public static final int CMD_AUDIO_SETDOLBYMODE                      = 0x2016;
    public static final int CMD_AUDIO_GETDOLBYMODE                      = 0x2017;
    public static final int CMD_AUDIO_SETSPDIFMODE                      = 0x2014;
    public static final int CMD_AUDIO_GETSPDIFMODE                      = 0x2015;
    /**
     * The subwoofer enable pair continues the value sequence right after SETARCVOLUME 0x201D, at
     * 0x201E. Even setters with odd getters then run up to the AVC attribute pair ending at
     * 0x202D.
     */
    public static final int CMD_AUDIO_SETSUBWOOFERENABLE                = 0x201E;
    public static final int CMD_AUDIO_GETSUBWOOFERENABLE                = 0x201F;
    public static final int CMD_AUDIO_SETSUBWOOFERVOL                   = 0x2020;
    public static final int CMD_AUDIO_GETSUBWOOFERVOL                   = 0x2021;
    public static final int CMD_AUDIO_SETPRESCALE                       = 0x2022;
    public static final int CMD_AUDIO_GETPRESCALE                       = 0x2023;
    public static final int CMD_AUDIO_SETAMPMUTE                        = 0x2024;
    public static final int CMD_AUDIO_GETAMPMUTE                        = 0x2025;
    public static final int CMD_AUDIO_SETEFFECTPARAMETER                = 0x2026;
    public static final int CMD_AUDIO_GETEFFECTPARAMETER                = 0x2027;
    public static final int CMD_AUDIO_SETADVANCEDEFFECTPARAMETER        = 0x2028;
    public static final int CMD_AUDIO_GETADVANCEDEFFECTPARAMETER        = 0x2029;
    public static final int CMD_AUDIO_SETAUDIODEV                       = 0x202A;
    public static final int CMD_AUDIO_GETAUDIODEV                       = 0x202B;
    public static final int CMD_AUDIO_SETAVCATTR                        = 0x202C;
    public static final int CMD_AUDIO_GETAVCATTR                        = 0x202D;
    /**
     * After GETAVCATTR 0x202D, the values 0x202E to 0x203C have no constant in this class. The
     * track and stream getters take 0x203D to 0x2040 without setters.
     */
    public static final int CMD_AUDIO_GETTRACKINFO                      = 0x203D;
    public static final int CMD_AUDIO_GETTRACKATTR                      = 0x203E;
    public static final int CMD_AUDIO_GETTRACKPRESCALE                  = 0x203F;
    public static final int CMD_AUDIO_GETAUDIOSTREAMINFO                = 0x2040;
    /**
     * SETUSRAUDIOMUTE 0x2041 and SETHDMIINMUTE 0x2044 are setters only. No constant takes 0x2042
     * or 0x2043, and 0x2044 is the highest audio value, below CMD_AUDIO_CUSTOMER_BASE 0x2800.
     */
    public static final int CMD_AUDIO_SETUSRAUDIOMUTE                   = 0x2041;
    public static final int CMD_AUDIO_SETHDMIINMUTE                     = 0x2044;


    /**************************************
     *  cec server
     *************************************/

    public static final int CMD_CEC_GETUISTATUS                      = 0x5000;
    /**
     * In the CEC block the getter holds the base value 0x5000 and the setter the next, 0x5001.
     * This is the reverse of the set-first order used by most other blocks.
     */
    public static final int CMD_CEC_SETUISTATUS                      = 0x5001;
    public static final int CMD_CEC_SETUICOMMAND                     = 0x5002;
    /**
     * From 0x5002 to 0x500E each CEC code is a single command with its own value and no set/get
     * partner. New CEC codes therefore cannot be found by pairing rules.
     */
    public static final int CMD_CEC_DEBUG                            = 0x5003;
    public static final int CMD_CEC_GETDEVLIST                       = 0x5004;
    public static final int CMD_CEC_REQUESTMENU                      = 0x5005;
    public static final int CMD_CEC_SELECTDEVICE                     = 0x5006;
    public static final int CMD_CEC_SETMENULAG                       = 0x5007;
    public static final int CMD_CEC_BROADVENDORID                    = 0x5008;
    public static final int CMD_CEC_SENDCECCMD                       = 0x5009;
    public static final int CMD_CEC_SENDTIFCECCMD                    = 0x500A;
    public static final int CMD_CEC_SETARCAVAILABLE                  = 0x500B;
    public static final int CMD_CEC_GETHDMIRXCECADDR                 = 0x500C;
    public static final int CMD_CEC_GETHDMIARCSRC                    = 0x500D;
    public static final int CMD_CEC_GETHDMIPORTNUM                   = 0x500E;

    /**
     * The TIF CEC option pair continues directly after GETHDMIPORTNUM 0x500E, at 0x500F and
     * 0x5010. This makes the CEC codes one unbroken run, 0x5000 to 0x5010.
     */
    public static final int CMD_CEC_SETTIFCECOPTION                  = 0x500F;
    public static final int CMD_CEC_GETTIFCECOPTION                  = 0x5010;



    /**************************************
     *  hdmi tx server
     *************************************/

    public static final int CMD_HDMITX_SETTIMMINGFORMAT                = 0xA000;
    /**
     * The HDMI TX codes run without a gap from 0xA000 to 0xA009. In Java these are positive ints:
     * 0xA000 is 40960, far below the sign bit, so no code in this class is negative.
     */
    public static final int CMD_HDMITX_GETTIMMINGFORMAT                = 0xA001;
    public static final int CMD_HDMITX_GETTIMMINGFORMATLIST            = 0xA002;
    public static final int CMD_HDMITX_SETCOLORFORMAT                  = 0xA003;
    public static final int CMD_HDMITX_GETCOLORFORMAT                  = 0xA004;
    public static final int CMD_HDMITX_GETCOLORFORMATLIST              = 0xA005;
    public static final int CMD_HDMITX_GETCONNECTEDSTATUS              = 0xA006;
    public static final int CMD_HDMITX_SETHDMITXHDCP                   = 0xA007;
    public static final int CMD_HDMITX_GETHDCPCAPABILITY               = 0xA008;
    /**
     * SETHDMIFORMAT 0xA009 is the highest HDMI TX value. CMD_HDMITX_CUSTOMER_BASE 0xA800 sits
     * 0x07F7 (2039) values above it.
     */
    public static final int CMD_HDMITX_SETHDMIFORMAT                   = 0xA009;



    /**************************************
     *  pc setting server
     *************************************/

    public static final int CMD_PCSETTING_PCAUTOADJUST             = 0x4000;
    /**
     * The PC setting block starts at 0x4000 with PCAUTOADJUST. The four position, clock and phase
     * pairs follow with odd setters and even getters, ending at GETPHASE 0x4008.
     */
    public static final int CMD_PCSETTING_SETHPOSITION             = 0x4001;
    public static final int CMD_PCSETTING_GETHPOSITION             = 0x4002;
    public static final int CMD_PCSETTING_SETVPOSITION             = 0x4003;
    public static final int CMD_PCSETTING_GETVPOSITION             = 0x4004;
    public static final int CMD_PCSETTING_SETCLOCK                 = 0x4005;
    public static final int CMD_PCSETTING_GETCLOCK                 = 0x4006;
    public static final int CMD_PCSETTING_SETPHASE                 = 0x4007;
    public static final int CMD_PCSETTING_GETPHASE                 = 0x4008;


    /**
     * The ten per-block bases are each their block's start plus 0x0800; for example 0x8000 +
     * 0x0800 = 0x8800 for system. CMD_EXTRA_CUSTOMER_BASE 0xF100 lies above every other value
     * here, the highest of them being CMD_HDMITX_CUSTOMER_BASE 0xA800.
     */
    public static final int CMD_EXTRA_CUSTOMER_BASE                = 0xf100;
    public static final int CMD_SYSTEM_CUSTOMER_BASE               = 0x8800;
    public static final int CMD_FACTORY_CUSTOMER_BASE              = 0x9800;
    public static final int CMD_PICTURE_CUSTOMER_BASE              = 0x1800;
    public static final int CMD_SOURCE_CUSTOMER_BASE               = 0x7800;
    public static final int CMD_AUDIO_CUSTOMER_BASE                = 0x2800;
    /**
     * The channel and 3D bases are declared before the constants of their own blocks, which appear
     * further down. Their values still follow the same rule: 0x6000 + 0x0800 = 0x6800 and 0x3000 +
     * 0x0800 = 0x3800.
     */
    public static final int CMD_CHANNEL_CUSTOMER_BASE              = 0x6800;
    public static final int CMD_CEC_CUSTOMER_BASE                  = 0x5800;
    public static final int CMD_HDMITX_CUSTOMER_BASE               = 0xA800;
    public static final int CMD_3D_CUSTOMER_BASE                   = 0x3800;
    public static final int CMD_PCSETTING_CUSTOMER_BASE            = 0x4800;



    /**************************************
     *  3D server
     *************************************/
    public static final int CMD_3D_SET3DMODE                       = 0x3000;
    /**
     * The 3D codes fill 0x3000 to 0x300A without a gap, with even setters and odd getters. The
     * depth pair 0x3004 and 0x3005 is declared before the left/right switch pair, which holds the
     * lower values 0x3002 and 0x3003.
     */
    public static final int CMD_3D_GET3DMODE                       = 0x3001;
    public static final int CMD_3D_SETDEPTH                        = 0x3004;
    public static final int CMD_3D_GETDEPTH                        = 0x3005;
    public static final int CMD_3D_SETSWITCHLR                     = 0x3002;
    public static final int CMD_3D_GETSWITCHLR                     = 0x3003;
    public static final int CMD_3D_SETVIEW                         = 0x3006;
    public static final int CMD_3D_GETVIEW                         = 0x3007;
    public static final int CMD_3D_SET3DTO2D                       = 0x3008;
    public static final int CMD_3D_GET3DTO2D                       = 0x3009;
    /**
     * GET3DSTATUS 0x300A is a getter with no setter and the highest 3D value.
     */
    public static final int CMD_3D_GET3DSTATUS                     = 0x300A;


    /**************************************
     *  Channel server
     *************************************/
    public static final int CMD_CHANNEL_AUTOSCANBYFULLBAND         = 0x6002;
    /**
     * Channel values begin at 0x6000, but the two lowest, GETMAXTUNERFREQ 0x6000 and
     * GETMINTUNERFREQ 0x6001, are declared near the end. The manual scan codes are also swapped
     * against their names: the full-band code is 0x6005 and the specified-band code is 0x6004.
     */
    public static final int CMD_CHANNEL_AUTOSCANBYSPECIFEDBAND     = 0x6003;
    public static final int CMD_CHANNEL_MANUALSCANBYFULLBAND       = 0x6005;
    public static final int CMD_CHANNEL_MANUALSCANBYSPECIFEDBAND   = 0x6004;
    public static final int CMD_CHANNEL_PAUSESCAN                  = 0x6006;
    public static final int CMD_CHANNEL_RESUMESCAN                 = 0x6007;
    public static final int CMD_CHANNEL_GETSCANSTATUS              = 0x6008;
    public static final int CMD_CHANNEL_GETCURRENTFREQ             = 0x6009;
    public static final int CMD_CHANNEL_ENDMANNUALSCAN             = 0x600A;
    public static final int CMD_CHANNEL_EXITSCAN                   = 0x600B;
    public static final int CMD_CHANNEL_FINETUNE                   = 0x600C;
    /**
     * GETAFT 0x600E is listed before SETAFT 0x600D. Callers should use the names, not the position
     * of a line, to pick the setter.
     */
    public static final int CMD_CHANNEL_GETAFT                     = 0x600E;
    public static final int CMD_CHANNEL_SETAFT                     = 0x600D;
    public static final int CMD_CHANNEL_GETPROGLIST                = 0x600F;
    public static final int CMD_CHANNEL_GETCURPROGNUMBER           = 0x6010;
    public static final int CMD_CHANNEL_GETPROGIINFO               = 0x6011;
    public static final int CMD_CHANNEL_GETAVAILPROGCOUNT          = 0x6012;
    public static final int CMD_CHANNEL_SETCHNSWITCHMODE           = 0x6013;
    public static final int CMD_CHANNEL_GETCHNSWITCHMODE           = 0x6014;
    public static final int CMD_CHANNEL_SELECTPROG                 = 0x6015;
    public static final int CMD_CHANNEL_SELECTPROGDEFAULT          = 0x6016;
    public static final int CMD_CHANNEL_PROGRETURN                 = 0x6017;
    public static final int CMD_CHANNEL_PROGUP                     = 0x6018;
    public static final int CMD_CHANNEL_PROGDOWN                   = 0x6019;
    public static final int CMD_CHANNEL_SETCOLORSYSTEM             = 0x601A;
    public static final int CMD_CHANNEL_GETCOLORSYSTEM             = 0x601B;
    public static final int CMD_CHANNEL_SETAUDIOSYSTEM             = 0x601C;
    public static final int CMD_CHANNEL_GETAUDIOSYSTEM             = 0x601D;
    public static final int CMD_CHANNEL_SETMTSMODE                 = 0x601E;
    public static final int CMD_CHANNEL_GETMTSMODE                 = 0x601F;
    public static final int CMD_CHANNEL_GETMTSMODELIST             = 0x6020;
    public static final int CMD_CHANNEL_SETFREQ                    = 0x6021;
    public static final int CMD_CHANNEL_GETCURBAND                 = 0x6022;
    public static final int CMD_CHANNEL_SETVOLOFFSET               = 0x6023;
    public static final int CMD_CHANNEL_GETVOLOFFSET               = 0x6024;
    /**
     * From here the literals use an uppercase 0X prefix. In Java that is the same hexadecimal
     * literal as 0x, so 0X6025 equals 0x6025.
     */
    public static final int CMD_CHANNEL_FAVORITE                   = 0X6025;
    public static final int CMD_CHANNEL_DELETE                     = 0X6026;
    public static final int CMD_CHANNEL_SKIP                       = 0X6027;
    public static final int CMD_CHANNEL_SETLOCK                    = 0X6028;
    public static final int CMD_CHANNEL_GETLOCK                    = 0X6029;
    public static final int CMD_CHANNEL_RENAME                     = 0X602A;
    public static final int CMD_CHANNEL_SWAP                       = 0X602B;
    public static final int CMD_CHANNEL_CLEARALL                   = 0X602C;
    public static final int CMD_CHANNEL_SETTUNERMODE               = 0X602D;
    public static final int CMD_CHANNEL_GETTUNERMODE               = 0X602E;
    public static final int CMD_CHANNEL_GETFAVORITECOUNT           = 0X602F;
    public static final int CMD_CHANNEL_GETSELFAVORITEINFO         = 0X6030;
    public static final int CMD_CHANNEL_GETUNSKIPCOUNT             = 0X6031;
    public static final int CMD_CHANNEL_GETUNSKIPINFO              = 0X6032;
    public static final int CMD_CHANNEL_SETSORTINDEX               = 0X6033;
    public static final int CMD_CHANNEL_GETSORTINDEX               = 0X6034;
    /**
     * The maximum tuner frequency getter holds 0x6000 and the minimum holds 0x6001. With them, the
     * channel codes form one unbroken run from 0x6000 to 0x6036.
     */
    public static final int CMD_CHANNEL_GETMINTUNERFREQ            = 0X6001;
    public static final int CMD_CHANNEL_GETMAXTUNERFREQ            = 0X6000;
    /**
     * The standby auto-scan pair, 0x6035 and 0x6036, is the top of the channel range. That run
     * holds 55 values, each with its own constant, all below CMD_CHANNEL_CUSTOMER_BASE 0x6800.
     */
    public static final int CMD_CHANNEL_SETSTANDBYAUTOSCAN         = 0x6035;
    public static final int CMD_CHANNEL_GETSTANDBYAUTOSCAN         = 0x6036;

}
