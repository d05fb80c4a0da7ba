/*
 * Creates a SerialPort with flags 0, using /dev/ttyS0 when the path is empty and 9600 when the
 * baud rate is -1.
 */
package app.serialport;

import android.content.Context;

import android_serialport_api.SerialPort;

import java.io.File;
import java.io.IOException;

public class SerialPortOpener {
	static public SerialPort open(Context context, String path, int baurate) throws IOException {
    	if (path.length() == 0){
    		path = "/dev/ttyS0";
    	}
    	if (baurate == -1) {
    		baurate = 9600;
    	}
		return new SerialPort(new File(path), baurate, 0);
	}
}
