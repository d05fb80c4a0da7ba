/*
 * Computes the next power-off and power-on times from stored day/hour/minute offsets and writes
 * them as two persistent system properties through a shell: standby for the off time, wakeup for
 * the on time. scheduleStandby drives the flow. getPowerSchedule builds the pair of calendars, and
 * both are formatted as yyyyMMddHHmm. setStandby and setWakeup each turn one time into a setprop
 * command run by runShellCommand.
 */
package app.power;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * JDF开关机工具类
 */
public class JdfPowerControl {

    public static JdfPowerControl instance;

    public JdfPowerControl() {
    }

    public static JdfPowerControl getInstance() {
        if (instance == null)
            instance = new JdfPowerControl();
        return instance;
    }

    public void scheduleStandby() {
        Calendar[] calendars = getPowerSchedule();
        // A null first element means one of the stored arrays is missing, so no property is
        // written.
        if (calendars.length <= 0 || calendars[0] == null)
            return;
        DateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        String time1 = sdf.format(calendars[0].getTime());
        String time2 = sdf.format(calendars[1].getTime());

        String msg = "定时开关机时间：on-" + time2 + ",off-" + time1;
        Log.d("JDFPowerControl", msg);
        //time1为关机时间，time2为开机时间，格式为yyyyMMddHHmm
        setStandby(1, time1);
        setWakeup(1, time2);
    }

    /**
     * Offsets count minutes from now. For example, off [0,1,30] and on [0,2,0] put off at now + 90
     * and on at now + 120. When on is not after off, on becomes its own offset plus 1440 minutes.
     */
    public final Calendar[] getPowerSchedule() {
        Calendar[] calendars = new Calendar[2];
        Long[] poweron = PrefStore.getInstance().getLongArray("poerOn");
        Long[] poweroff = PrefStore.getInstance().getLongArray("poerOff");
        if (poweron == null || poweroff == null) {
            return calendars;
        }
        Long setdelayday_on = poweron[0];
        Long setdelayhour_on = poweron[1];
        Long setdelayminute_on = poweron[2];
        Long setdelayday_off = poweroff[0];
        Long setdelayhour_off = poweroff[1];
        Long setdelayminute_off = poweroff[2];

        Long alldelayminute_on = setdelayday_on * 24 + setdelayhour_on;
        Long delayminute_on = setdelayminute_on;

        Long alldelayminute_off = setdelayday_off * 24 + setdelayhour_off;
        Long delayminute_off = setdelayminute_off;


        Calendar poweroffCalendar = Calendar.getInstance();
        poweroffCalendar.add(Calendar.MINUTE, (int) (alldelayminute_off * 60 + delayminute_off));

        Calendar poweronCalendar = Calendar.getInstance();
        Long lenthminute = (alldelayminute_on * 60 + delayminute_on) - (alldelayminute_off * 60 + delayminute_off);
        if (lenthminute > 0) {
            Long lenthm = lenthminute % 60;
            Long lenth = lenthminute / 60;
            poweronCalendar.add(Calendar.MINUTE, (int) (alldelayminute_off * 60 + delayminute_off) + (int) (lenth * 60 + lenthm));
        } else {
            poweronCalendar.add(Calendar.MINUTE, (int) (alldelayminute_on * 60 + delayminute_on) + 24 * 60);
        }
        Log.e("JDFPowerControl", "getPowerContrArray:  setPowerOffDate:   " + poweroffCalendar.getTime().toLocaleString() + "   setPowerOnDate:   " + poweronCalendar.getTime().toLocaleString());
        calendars[0] = poweroffCalendar;
        calendars[1] = poweronCalendar;
        return calendars;
    }

    //设置待机时间，time格式为yyyyMMddHHmm
    public final void setStandby(int value, String time) {
        // The flag and the time are joined with no separator, so value 1 with a 12-digit time
        // yields "1" followed by those twelve digits.
        String cmd = "setprop persist.sys.standby " + value + time;
        runShellCommand(cmd);
    }

    //设置唤醒时间，time格式为yyyyMMddHHmm
    public final void setWakeup(int value, String time) {
        String cmd = "setprop persist.sys.wakeup " + value + time;
        runShellCommand(cmd);
    }

    //运行Shell指令
    public final void runShellCommand(String command) {
        try {
            // Starts an interactive sh and feeds it the command on standard input instead of as
            // arguments.
            Process process = Runtime.getRuntime().exec("sh");
            DataOutputStream dataOutputStream = new DataOutputStream(process.getOutputStream());
            dataOutputStream.writeBytes(command);
            dataOutputStream.flush();
            // Closing standard input gives the shell end of input, so it runs the command even
            // without a trailing newline and then exits.
            dataOutputStream.close();
            DataInputStream dataInputStream = new DataInputStream(process.getInputStream());
            // Blocks until one line of output or end of stream arrives. The output itself is
            // discarded.
            dataInputStream.readLine();
            dataInputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
