/*
 * Defines the integer command codes for a device-control protocol as compile-time constants in one
 * holder class, grouped into blocks by subsystem. The top hex digit of a code selects its block:
 * 0x1 picture, 0x2 audio, 0x3 3D, 0x4 VGA, 0x5 CEC, 0x6 channel, 0x7 source, 0x8 system, 0x9
 * factory, 0xE device. Each block opens with a START constant that has the same value as the
 * block's first command, so a range check for a block can begin from START. No code here sends or
 * decodes these values, and no state is shared. Java copies static final int constants with
 * literal initializers into every class that reads them, so a changed value takes effect only
 * after those callers are recompiled.
 */
package com.talrarex.eywa.constant;

/**
 * 命令对应的枚举类
 */
@SuppressWarnings({"checkstyle:JavadocVariable", "checkstyle:MagicNumber", "checkstyle:MethodCount", "checkstyle:HideUtilityClassConstructor", "checkstyle:VisibilityModifier"})
public class XbhEnumCmd {
    // The constructor is private, so only code inside this class could call it, and that includes
    // reflection with access overridden. It throws at once, so no instance can exist and every
    // member must be reached statically.
    private XbhEnumCmd() {
        // The exception is thrown unconditionally rather than just leaving the body empty, so even
        // a reflective call that bypasses the private modifier fails instead of producing a
        // useless object.
        throw new IllegalStateException("XbhEnumCmd is utility class");
    }

    // The 3D and channel blocks declare only their START markers, with no commands after them. The
    // values 0x3000 and 0x6000 only reserve those ranges.
    public static final int CMD_3D_START = 0x3000;

    // Each START constant has the same value as the block's first command. Here 0x2000 is also
    // SETSOUNDMODE. A switch statement cannot list both names as case labels, because Java rejects
    // duplicate constant case values. Matching a block by its top digit gives the same answer
    // either way: 0x2013 >> 12 is 2.
    public static final int CMD_AUDIO_START = 0x2000;
    public static final int CMD_AUDIO_SETSOUNDMODE = 0x2000;
    public static final int CMD_AUDIO_GETSOUNDMODE = 0x2001;
    public static final int CMD_AUDIO_SETVOLUME = 0x2002;
    public static final int CMD_AUDIO_GETVOLUME = 0x2003;
    public static final int CMD_AUDIO_SETAUDIOOUTPUT = 0x2004;
    public static final int CMD_AUDIO_GETAUDIOOUTPUT = 0x2005;
    public static final int CMD_AUDIO_SETMUTE = 0x2006;
    public static final int CMD_AUDIO_GETMUTE = 0x2007;
    public static final int CMD_AUDIO_SETSPDIFENABLE = 0x2008;
    public static final int CMD_AUDIO_GETSPDIFENABLE = 0x2009;
    public static final int CMD_AUDIO_SETSPDIFMODE = 0x200A;
    public static final int CMD_AUDIO_GETSPDIFMODE = 0x200B;
    public static final int CMD_AUDIO_SETARCMODE = 0x200C;
    public static final int CMD_AUDIO_GETARCMODE = 0x200D;
    public static final int CMD_AUDIO_GETARCSUPPORTED = 0x200E;
    public static final int CMD_AUDIO_SETARCENABLE = 0x200F;
    public static final int CMD_AUDIO_GETARCENABLE = 0x2010;
    public static final int CMD_AUDIO_SETPRESCALE = 0x2011;
    public static final int CMD_AUDIO_GETPRESCALE = 0x2012;
    public static final int CMD_AUDIO_SETAUDIOEQ = 0x2013;
    public static final int CMD_AUDIO_GETAUDIOEQ = 0x2014;
    public static final int CMD_AUDIO_SETAUDIODEV = 0x2015;
    public static final int CMD_AUDIO_GETAUDIODEV = 0x2016;
    public static final int CMD_AUDIO_SETAVCATTR = 0x2017;
    public static final int CMD_AUDIO_GETAVCATTR = 0x2018;
    public static final int CMD_AUDIO_SETBASS = 0x2019;
    public static final int CMD_AUDIO_GETBASS = 0x201A;
    public static final int CMD_AUDIO_SETTREBLE = 0x201B;
    public static final int CMD_AUDIO_GETTREBLE = 0x201C;
    public static final int CMD_AUDIO_SETBALANCE = 0x201D;
    public static final int CMD_AUDIO_GETBALANCE = 0x201E;
    public static final int CMD_AUDIO_SETLINEOUTMODE = 0x201F;
    public static final int CMD_AUDIO_GETLINEOUTMODE = 0x2020;
    public static final int CMD_AUDIO_SETSURROUNDENABLE = 0x2021;
    public static final int CMD_AUDIO_GETSURROUNDENABLE = 0x2022;
    public static final int CMD_AUDIO_SETAVCENABLE = 0x2023;
    public static final int CMD_AUDIO_GETAVCENABLE = 0x2024;
    // Most set/get pairs in these blocks put set on the even code and get on the odd code that
    // follows. The APM pair breaks that order: set is 0x2025 and get is 0x2026. Code that computes
    // a get code as set + 1 still works here, but code that assumes set is even does not.
    public static final int CMD_AUDIO_GETAPMMODE = 0x2026;
    public static final int CMD_AUDIO_SETAPMMODE = 0x2025;
    // These two audio commands carry 0x8014 and 0x8015, which fall in the 0x8000 system range, not
    // the 0x2000 audio range. They fill the two codes that the system block skips between
    // SENDKEYTOTP (0x8013) and SETTOUCHSCALERRECT (0x8016). Any dispatch on the top hex digit
    // therefore sends them with system commands: 0x8014 >> 12 is 8, not 2.
    public static final int CMD_AUDIO_SETCHIPRUNTIME = 0x8014;
    public static final int CMD_AUDIO_GETCHIPRUNTIME = 0x8015;

    // In the CEC block the first code, 0x5000, is a get and 0x5001 is its set. This is the reverse
    // of the set-first order used by the audio, device, factory and picture blocks.
    public static final int CMD_CEC_START = 0x5000;
    public static final int CMD_CEC_GETUISTATUS = 0x5000;
    public static final int CMD_CEC_SETUISTATUS = 0x5001;
    public static final int CMD_CEC_SETUICOMMAND = 0x5002;
    public static final int CMD_CEC_GETDEVLIST = 0x5003;
    public static final int CMD_CEC_SETARCAVAILABLE = 0x5004;

    // The 0x6000 range is reserved by its START marker alone. Any command added here should keep
    // the top digit 6, so it stays inside the block's range.
    public static final int CMD_CHANNEL_START = 0x6000;

    // The device block uses the largest values in the class. Every code shown stays below 0x10000,
    // so each fits in 16 bits unsigned. If one were narrowed to Java's signed short, the high bit
    // would make it negative: (short) 0xE000 is 57344 − 65536 = −8192. The same is true of the
    // system (0x8…) and factory (0x9…) codes.
    public static final int CMD_DEVICE_START = 0xE000;
    public static final int CMD_DEVICE_SETGPIOOUTPUTVALUE = 0xE000;
    public static final int CMD_DEVICE_GETGPIOOUTPUTVALUE = 0xE001;
    public static final int CMD_DEVICE_GETGPIOINPUTVALUE = 0xE002;
    public static final int CMD_DEVICE_SETRTCTIME = 0xE003;
    public static final int CMD_DEVICE_GETRTCTIME = 0xE004;
    public static final int CMD_DEVICE_SETRTCALARMTIME = 0xE005;
    public static final int CMD_DEVICE_GETBOARDTEMPERATURE = 0xE006;
    public static final int CMD_DEVICE_SETIICVALUE = 0xE007;
    public static final int CMD_DEVICE_GETIICVALUE = 0xE008;
    public static final int CMD_DEVICE_GETANALOGMICSTATUS = 0xE009;
    public static final int CMD_DEVICE_SETPWMFREQUENCY = 0xE00A;
    public static final int CMD_DEVICE_GETPWMFREQUENCY = 0xE00B;
    public static final int CMD_DEVICE_SETPWMPOLARITY = 0xE00C;
    public static final int CMD_DEVICE_GETPWMPOLARITY = 0xE00D;
    public static final int CMD_DEVICE_SETDIVISIONTYPE = 0xE00E;
    public static final int CMD_DEVICE_GETDIVISIONTYPE = 0xE00F;
    public static final int CMD_DEVICE_SETPANELPOWER = 0xE010;
    public static final int CMD_DEVICE_GETPANELPOWER = 0xE011;
    public static final int CMD_DEVICE_SETLEDPOWERSTATUS = 0xE012;
    public static final int CMD_DEVICE_GETLEDPOWERSTATUS = 0xE013;
    public static final int CMD_DEVICE_GETETHPLUGSTATUS = 0xE014;
    public static final int CMD_DEVICE_GETSENSORVALUE = 0xE015;
    public static final int CMD_DEVICE_UPGRADEEXTENDIC = 0xE016;
    public static final int CMD_DEVICE_GETUPGRADEICSTATE = 0xE017;
    public static final int CMD_DEVICE_GETEXTENDICVER = 0xE018;
    public static final int CMD_DEVICE_GETADCCHANNELVALUE = 0xE019;
    // As with the audio APM pair, the get is declared before the set, but the values still put set
    // on the even code (0xE01A) and get on the odd code (0xE01B).
    public static final int CMD_DEVICE_GETBREATHELIGHTENABLED = 0xE01B;
    public static final int CMD_DEVICE_SETBREATHELIGHTENABLED = 0xE01A;
    public static final int CMD_DEVICE_SETNETICENABLED = 0xE01C;
    public static final int CMD_DEVICE_GETNETICENABLED = 0xE01D;

    // The factory codes run from 0x9000 to 0x902F, mostly as set/get pairs. A few of these pairs
    // are declared in a different order from their numeric order. When adding a code, check the
    // value rather than its position in the file, so you do not reuse a number.
    public static final int CMD_FACTORY_START = 0x9000;
    public static final int CMD_FACTORY_SETCOLORTEMP = 0x9000;
    public static final int CMD_FACTORY_GETCOLORTEMP = 0x9001;
    public static final int CMD_FACTORY_SETNLAPOINT = 0x9002;
    public static final int CMD_FACTORY_GETNLAPOINT = 0x9003;
    public static final int CMD_FACTORY_SETOVERSCAN = 0x9004;
    public static final int CMD_FACTORY_GETOVERSCAN = 0x9005;
    public static final int CMD_FACTORY_SETGAMMAGROUP = 0x9006;
    public static final int CMD_FACTORY_GETGAMMAGROUP = 0x9007;
    public static final int CMD_FACTORY_SETTESTPATTERN = 0x9008;
    public static final int CMD_FACTORY_GETTESTPATTERN = 0x9009;
    public static final int CMD_FACTORY_RESTOREFACTORY = 0x900A;
    public static final int CMD_FACTORY_SETPANELINDEX = 0x900B;
    public static final int CMD_FACTORY_GETPANELINDEX = 0x900C;
    public static final int CMD_FACTORY_SETPANELFLIPMIRROR = 0x900D;
    public static final int CMD_FACTORY_GETPANELFLIPMIRROR = 0x900E;
    public static final int CMD_FACTORY_SETWATCHDOG = 0x900F;
    public static final int CMD_FACTORY_GETWATCHDOG = 0x9010;
    public static final int CMD_FACTORY_SETDEBUGENABLE = 0x9011;
    public static final int CMD_FACTORY_GETDEBUGENABLE = 0x9012;
    public static final int CMD_FACTORY_SETNRTHRESHOLD = 0x9013;
    public static final int CMD_FACTORY_GETNRTHRESHOLD = 0x9014;
    public static final int CMD_FACTORY_SETAVCTHRESHOLD = 0x9015;
    public static final int CMD_FACTORY_GETAVCTHRESHOLD = 0x9016;
    public static final int CMD_FACTORY_GETPANELDESC = 0x9017;
    public static final int CMD_FACTORY_SETMACADDRESS = 0x9018;
    public static final int CMD_FACTORY_GETMACADDRESS = 0x9019;
    public static final int CMD_FACTORY_SETSPREADENABLE = 0x901A;
    public static final int CMD_FACTORY_GETSPREADENABLE = 0x901B;
    public static final int CMD_FACTORY_SETLVDSMAP = 0x901D;
    public static final int CMD_FACTORY_GETLVDSMAP = 0x901C;
    public static final int CMD_FACTORY_SETVOLUMECURE = 0x901E;
    public static final int CMD_FACTORY_GETVOLUMECURE = 0x901F;
    public static final int CMD_FACTORY_SETHDCPKEY = 0x9020;
    public static final int CMD_FACTORY_GETHDCPKEY = 0x9021;
    public static final int CMD_FACTORY_SETHDCPKEYNAME = 0x9022;
    public static final int CMD_FACTORY_GETHDCPKEYNAME = 0x9023;
    public static final int CMD_FACTORY_SETSERIALNUMBER = 0x9024;
    public static final int CMD_FACTORY_GETSERIALNUMBER = 0x9025;
    public static final int CMD_FACTORY_GETBOARDTYPE = 0x9027;
    public static final int CMD_FACTORY_SETBOARDTYPE = 0x9026;
    public static final int CMD_FACTORY_SETACTIVATIONCODE = 0x9028;
    public static final int CMD_FACTORY_GETACTIVATIONCODE = 0x9029;
    public static final int CMD_FACTORY_SETEDID = 0x902A;
    public static final int CMD_FACTORY_GETEDID = 0x902B;
    public static final int CMD_FACTORY_SETMULTIPANEL = 0x902C;
    public static final int CMD_FACTORY_GETMULTIPANEL = 0x902D;
    public static final int CMD_FACTORY_SETVGAEDID = 0x902E;
    public static final int CMD_FACTORY_GETVGAEDID = 0x902F;

    // In the picture block, declaration order does not follow numeric order, and some values are
    // unused: 0x1017–0x101A and 0x1025–0x1028 have no constant. Before you pick a new code, scan
    // the whole block for the highest value (0x1043 here) or for a free gap.
    public static final int CMD_PICTURE_START = 0x1000;
    public static final int CMD_PICTURE_SETPICTUREMODE = 0x1000;
    public static final int CMD_PICTURE_GETPICTUREMODE = 0x1001;
    public static final int CMD_PICTURE_SETBRIGHTNESS = 0x1002;
    public static final int CMD_PICTURE_GETBRIGHTNESS = 0x1003;
    public static final int CMD_PICTURE_SETCONTRAST = 0x1004;
    public static final int CMD_PICTURE_GETCONTRAST = 0x1005;
    public static final int CMD_PICTURE_SETSATURATION = 0x1006;
    public static final int CMD_PICTURE_GETSATURATION = 0x1007;
    public static final int CMD_PICTURE_SETSHARPNESS = 0x1008;
    public static final int CMD_PICTURE_GETSHARPNESS = 0x1009;
    public static final int CMD_PICTURE_SETHUE = 0x100A;
    public static final int CMD_PICTURE_GETHUE = 0x100B;
    public static final int CMD_PICTURE_SETBACKLIGHT = 0x100C;
    public static final int CMD_PICTURE_GETBACKLIGHT = 0x100D;
    // This single set has no matching get. The value 0x100E sits between GETBACKLIGHT (0x100D) and
    // SETBACKLIGHTENABLE (0x100F), so the set/get pairs that follow it start on an odd code.
    public static final int CMD_PICTURE_SETBACKLIGHT_NOSAVE = 0x100E;
    public static final int CMD_PICTURE_SETBACKLIGHTENABLE = 0x100F;
    public static final int CMD_PICTURE_GETBACKLIGHTENABLE = 0x1010;
    public static final int CMD_PICTURE_SETCOLORTEMPMODE = 0x1011;
    public static final int CMD_PICTURE_GETCOLORTEMPMODE = 0x1012;
    public static final int CMD_PICTURE_SETNR = 0x1013;
    public static final int CMD_PICTURE_GETNR = 0x1014;
    public static final int CMD_PICTURE_SETMEMCLEVEL = 0x1015;
    public static final int CMD_PICTURE_GETMEMCLEVEL = 0x1016;
    // The numbering jumps here from 0x1016 to 0x101F. The codes 0x101B–0x101E are declared further
    // down, for the game-mode and PC-mode pairs.
    public static final int CMD_PICTURE_SETASPECT = 0x101F;
    public static final int CMD_PICTURE_GETASPECT = 0x1020;
    public static final int CMD_PICTURE_SETFREEZE = 0x1021;
    public static final int CMD_PICTURE_GETFREEZE = 0x1022;
    public static final int CMD_PICTURE_SETHDMICOLORRANGE = 0x1023;
    public static final int CMD_PICTURE_GETHDMICOLORRANGE = 0x1024;
    public static final int CMD_PICTURE_SETPCMODE = 0x101D;
    public static final int CMD_PICTURE_GETPCMODE = 0x101E;
    public static final int CMD_PICTURE_SETGAMEMODEENABLE = 0x101B;
    public static final int CMD_PICTURE_GETGAMEMODEENABLE = 0x101C;
    // This part of the block is declared out of numeric order as well. The codes from 0x1029 to
    // 0x1043 are spread over the following lines, so reading them top to bottom does not give a
    // sorted list.
    public static final int CMD_PICTURE_SETDISPLAYOFFSETENABLE = 0x103A;
    public static final int CMD_PICTURE_GETDISPLAYOFFSETENABLE = 0x103B;
    public static final int CMD_PICTURE_SETBACKLIGHTFREQ50HZ = 0x1040;
    public static final int CMD_PICTURE_GETBACKLIGHTFREQ50HZ = 0x1041;
    public static final int CMD_PICTURE_SETBACKLIGHTFREQ60HZ = 0x1042;
    public static final int CMD_PICTURE_GETBACKLIGHTFREQ60HZ = 0x1043;
    public static final int CMD_PICTURE_SETBACKLIGHTPWMMIN = 0x103C;
    public static final int CMD_PICTURE_GETBACKLIGHTPWMMIN = 0x103D;
    public static final int CMD_PICTURE_SETDCRENABLE = 0x1029;
    public static final int CMD_PICTURE_GETDCRENABLE = 0x102A;
    public static final int CMD_PICTURE_SETBACKLIGHTMODE = 0x102B;
    public static final int CMD_PICTURE_GETBACKLIGHTMODE = 0x102C;
    // ISVIDEOPLAYING is a single code with no set/get partner. It takes 0x102D and sits between
    // the backlight-mode pair and the energy-star pair.
    public static final int CMD_PICTURE_ISVIDEOPLAYING = 0x102D;
    public static final int CMD_PICTURE_SETENERGYSTARMODE = 0x102E;
    public static final int CMD_PICTURE_GETENERGYSTARMODE = 0x102F;
    public static final int CMD_PICTURE_SETGRAPHICCOLORTEMPMODE = 0x1030;
    public static final int CMD_PICTURE_GETGRAPHICCOLORTEMPMODE = 0x1031;
    public static final int CMD_PICTURE_SETGRAPHICSATURATION = 0x1032;
    public static final int CMD_PICTURE_GETGRAPHICSATURATION = 0x1033;
    public static final int CMD_PICTURE_SETGRAPHICCONTRAST = 0x1034;
    public static final int CMD_PICTURE_GETGRAPHICCONTRAST = 0x1035;
    public static final int CMD_PICTURE_SETGRAPHICBRIGHTNESS = 0x1036;
    public static final int CMD_PICTURE_GETGRAPHICBRIGHTNESS = 0x1037;
    public static final int CMD_PICTURE_SETEYECOMFORTABLEENABLE = 0x1038;
    public static final int CMD_PICTURE_GETEYECOMFORTABLEENABLE = 0x1039;
    public static final int CMD_PICTURE_SETBACKLIGHTPWMMAX = 0x103E;
    public static final int CMD_PICTURE_GETBACKLIGHTPWMMAX = 0x103F;

    // The source block runs without gaps from 0x7000 to 0x7012. Several entries at the start
    // (SELECTSOURCE, GETTIMINGINFO, GETDVIMODE) are single commands, not pairs. So from
    // SETHDMIEDIDTYPE onward, sets fall on odd codes such as 0x7005.
    public static final int CMD_SOURCE_START = 0x7000;
    public static final int CMD_SOURCE_SELECTSOURCE = 0x7000;
    public static final int CMD_SOURCE_SETWINDOWRECT = 0x7001;
    public static final int CMD_SOURCE_GETWINDOWRECT = 0x7002;
    public static final int CMD_SOURCE_GETTIMINGINFO = 0x7003;
    public static final int CMD_SOURCE_GETDVIMODE = 0x7004;
    public static final int CMD_SOURCE_SETHDMIEDIDTYPE = 0x7005;
    public static final int CMD_SOURCE_GETHDMIEDIDTYPE = 0x7006;
    public static final int CMD_SOURCE_SETSOURCESWITCHPORT = 0x7007;
    public static final int CMD_SOURCE_SETSOURCEUSBPORT = 0x7008;
    public static final int CMD_SOURCE_GETSOURCEDET = 0x7009;
    public static final int CMD_SOURCE_SETHDMITXINFO = 0x700A;
    public static final int CMD_SOURCE_GETHDMITXINFO = 0x700B;
    public static final int CMD_SOURCE_SETOPSPOWERCTRL = 0x700C;
    public static final int CMD_SOURCE_GETOPSPOWERSTATUS = 0x700D;
    public static final int CMD_SOURCE_GETOPSDETSTATUS = 0x700E;
    public static final int CMD_SOURCE_SETOPSPOWERENABLE = 0x700F;
    public static final int CMD_SOURCE_GETOPSPOWERENABLE = 0x7010;
    public static final int CMD_SOURCE_SETSOURCESCREENOFFSET = 0x7011;
    public static final int CMD_SOURCE_ISTYPECEXIST = 0x7012;

    // The system block has mostly one-way commands as well as set/get pairs, and it leaves a gap
    // at 0x8014–0x8015. That gap holds the two audio chip-runtime commands, so code that matches
    // 0x8000–0x801D as system commands will also catch those audio codes.
    public static final int CMD_SYSTEM_START = 0x8000;
    public static final int CMD_SYSTEM_RESTOREUSER = 0x8000;
    public static final int CMD_SYSTEM_GETWAKEUP = 0x8001;
    public static final int CMD_SYSTEM_SETPRINTLEVEL = 0x8002;
    public static final int CMD_SYSTEM_GETPRINTLEVEL = 0x8003;
    public static final int CMD_SYSTEM_SETBOOTLOGO = 0x8004;
    public static final int CMD_SYSTEM_SETBOOTANIMATION = 0x8005;
    public static final int CMD_SYSTEM_SETBOOTVIDEO = 0x8006;
    public static final int CMD_SYSTEM_SHELLEXECUTE = 0x8007;
    public static final int CMD_SYSTEM_SHELLEXECUTERES = 0x8008;
    public static final int CMD_SYSTEM_SETPOWERMODE = 0x8009;
    public static final int CMD_SYSTEM_GETPOWERMODE = 0x800A;
    public static final int CMD_SYSTEM_SETWOLSTATUS = 0x800B;
    public static final int CMD_SYSTEM_GETWOLSTATUS = 0x800C;
    public static final int CMD_SYSTEM_SETWOSSTATUS = 0x800D;
    public static final int CMD_SYSTEM_GETWOSSTATUS = 0x800E;
    public static final int CMD_SYSTEM_SETSRCTPSTATUS = 0x800F;
    public static final int CMD_SYSTEM_GETSRCTPSTATUS = 0x8010;
    public static final int CMD_SYSTEM_SETNONTPREGION = 0x8011;
    // SENDKEYTOTP (0x8013) is declared before DELNONTPREGION (0x8012), so, as elsewhere, the
    // declaration order does not match the numeric order.
    public static final int CMD_SYSTEM_SENDKEYTOTP = 0x8013;
    public static final int CMD_SYSTEM_DELNONTPREGION = 0x8012;
    // The numbering goes from 0x8013 straight to 0x8016 because 0x8014 and 0x8015 are the audio
    // block's chip-runtime codes. A new system command placed in that gap would clash with them.
    public static final int CMD_SYSTEM_SETTOUCHSCALERRECT = 0x8016;
    public static final int CMD_SYSTEM_POWEROFF = 0x8017;
    public static final int CMD_SYSTEM_UPGRADESYSTEMBYBIN = 0x8018;
    public static final int CMD_SYSTEM_SUSPEND = 0x8019;
    public static final int CMD_SYSTEM_RESUME = 0x801A;
    public static final int CMD_SYSTEM_SETBYPASSENABLE = 0x801B;
    public static final int CMD_SYSTEM_SETIFCENABLE = 0x801C;
    public static final int CMD_SYSTEM_SETPQFILE = 0x801D;

    // The VGA block opens with two one-way commands, AUTOADC at 0x4000 and AUTOADJUST at 0x4001.
    // After them come four set/get pairs with set on even codes, ending at 0x4009.
    public static final int CMD_VGA_START = 0x4000;
    public static final int CMD_VGA_AUTOADC = 0x4000;
    public static final int CMD_VGA_AUTOADJUST = 0x4001;
    public static final int CMD_VGA_SETHPOSITION = 0x4002;
    public static final int CMD_VGA_GETHPOSITION = 0x4003;
    public static final int CMD_VGA_SETVPOSITION = 0x4004;
    public static final int CMD_VGA_GETVPOSITION = 0x4005;
    public static final int CMD_VGA_SETCLOCK = 0x4006;
    public static final int CMD_VGA_GETCLOCK = 0x4007;
    public static final int CMD_VGA_SETPHASE = 0x4008;
    public static final int CMD_VGA_GETPHASE = 0x4009;

}
