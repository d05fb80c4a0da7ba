/*
 * Integer command codes shared across the unicom package; UnicomController posts the values 6 to
 * 17 as SocketEvent messages from its socket callbacks, and HANDOK's value 1 matches the "cmd"
 * field that HandShakeBean sends.
 */
package com.syberex.client.business.unicom;

public class CmdCode {

    /**
     * The socket-callback codes run 6, 7, 8, 9, 16 and 17, so none of them collides with the
     * status codes 0 to 5 further down.
     */
    public static final int SocketConnectionSuccess = 6;

    public static final int onSocketDisconnection = 7;

    public static final int onSocketConnectionFailed = 8;

    public static final int onSocketReadResponse = 9;

    public static final int onSocketWriteResponse = 16;

    public static final int onPulseSend = 17;


    public static final int SYNCUNICOM = 111111;//同步车队

    public static final int NOTICEUNICOMTOSERVER = 222222;//发送给主控但告知同步车队

    public static final int NOTICESHOWCARFMENT = 333333;//显示车队页面

    public static final int SYNCFACE = 555555;//同步

    public static final int PLAYPROGRESS = 666;//播放进度

    public static final int  SHOWCARFMENT = 123456;//显示车队

    public static final int RECEVCEPLAYCMD = 777777;//播放指令

    public static final int  PLAYTIME = 888888;//播放时间

    public static final int HANDOK = 1;//握手成功

    public static final int HAVSDEVICEDISABLE = 0;//设备没连接

    public static final int DOWNSUCCESS = 2;//下载完成

    public static final int DOWNERROR = 3;

    public static final  int  READY = 4;

    public static final int ALLDOWNLOADSUCCESS = 666666;//表示所有设备都下载完毕

    public static final  int SYNCSYSTEMTIME = 999999;
    public static final  int  STARTUNICOM = 5;
}
