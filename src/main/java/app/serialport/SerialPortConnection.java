/*
 * Wraps one serial port. open() gets the port through SerialPortOpener, keeps its output stream,
 * input stream and input channel, and starts a background ReadThread. The thread loops while the
 * port is open and not interrupted, reading one byte at a time in readData. It formats the byte as
 * hex or text according to hexEnabled and passes it in a SerialMessage to onDataReceived. send and
 * writeBytes queue writes on the shared TaskExecutor. isOpen is judged by the input channel, so
 * close(), which nulls every stream and the port, also ends the read loop.
 */
package app.serialport;

import android.content.Context;
import android.util.Log;

import android_serialport_api.SerialPort;
import android_serialport_api.SerialPortFinder;

import common.SerialMessage;
import common.TaskExecutor;
import util.HexUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.InvalidParameterException;

public class SerialPortConnection {
	public SerialPort serialPort;
	public OutputStream outputStream;
	public FileInputStream inputStream;
	public FileChannel inputChannel;
    public ReadThread readThread;
 	/**
 	 * Shared by send and readData: the hex choice of the last send also decides how received bytes
 	 * are formatted.
 	 */
 	public boolean hexEnabled;
 	public int bufferSize;
 	public String portPath;
 	
    public SerialPortConnection() {
    	bufferSize = 1;
    	hexEnabled = true;
    }
    
    public static String[] getAllPortPath() {
        SerialPortFinder mSerialPortFinder = new SerialPortFinder();//串口设备搜索
        return mSerialPortFinder.getAllDevicesPath();
    }
    
    public void onDataReceived(SerialMessage msg) {
        throw null;
    }
    
    public final void startReadThread() {
        // A new thread starts only when none exists or the previous one has finished, so repeated
        // calls don't start a second reader while one runs.
        if (readThread == null || !readThread.isAlive()) {
            readThread = new ReadThread();
            readThread.start();
        }
    }
    
    public void open(Context context, String path, int baurate) {
    	// Reopening closes the current port first, so one instance holds at most one port.
    	if (isOpen()) {
            close();
        }
    	
        try {
        	serialPort = SerialPortOpener.open(context, path, baurate);
        	portPath = path;
        	outputStream = serialPort.getOutputStream();
        	inputStream = serialPort.getInputStream();
        	inputChannel = inputStream.getChannel();
            startReadThread();
            
        } catch (IOException e) {
        	// Failures are logged and not rethrown, and close() releases anything already opened,
        	// so callers must check isOpen() afterwards.
        	close();
        	e.printStackTrace();
            Log.e("SerialPortConnection", "initSerialPort IOException : " + e);
        } catch (InvalidParameterException e) {
        	close();
        	e.printStackTrace();
            Log.e("SerialPortConnection", "initSerialPort InvalidParameterException : " + e);
        } catch (SecurityException e) {
        	close();
            e.printStackTrace();
            Log.e("SerialPortConnection", "initSerialPort SecurityException : " + e);
		} 
    }
    
    public boolean isOpen() {
    	if (serialPort != null && inputChannel != null && inputChannel.isOpen()) {
            return true;
        } else {
        	return false;
        }   
    }
    
    public void send(String msg, boolean isHexSend) {
    	hexEnabled = isHexSend;
    	// In hex mode HexUtil turns the text into raw bytes; otherwise the string's bytes in the
    	// default charset are sent.
    	byte[] sendBuffer = hexEnabled ? HexUtil.hexToBytes(msg) : msg.getBytes();
    	writeBytes(sendBuffer);
    }

    public final void writeBytes(final byte[] data) {
    	if (isOpen()) {
    		// The write runs later on an executor thread, so the stream is checked again there,
    		// because close() may have nulled it in between.
    		TaskExecutor.getInstance().execute(new Runnable(){
    			@Override
    			public void run() {
    				try {
						if (outputStream == null) {
							Log.e("SerialPortConnection", "mOutputStream is null");
						} else {
							outputStream.write(data);
						}
					} catch (IOException e) {
						e.printStackTrace();
						Log.e("SerialPortConnection", "writeCom error : " + e);
					}
    			}
    		});
        } else {
        	Log.e("SerialPortConnection", "serial port is closed");
        }
    }
    
    public final String readData() {
        try {
        	if (isOpen() && inputStream != null) {
        		// Each call reads at most one byte. read returns -1 at end of stream and 0 when
        		// nothing was read, and only a positive size is reported.
        		bufferSize = 1;
        		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferSize);
		        int size = inputChannel.read(byteBuffer);
		        byte[] buffer = byteBuffer.array();
		        if (size > 0) {
					String logMsg = hexEnabled ? HexUtil.bytesToHex(buffer, size) : new String(buffer);
					SerialMessage msg = new SerialMessage();
					msg.setReceived(true);
					msg.setPortPath(portPath);
					msg.setData(logMsg);
					onDataReceived(msg);
		        }
            }	        
		} catch (IOException e) {
			e.printStackTrace();
		}
        return "";
    }
    
    public void close() {
    	try {
    		if (outputStream != null) {
    			outputStream.close();
    			outputStream = null;
    		}
    		
    		if (inputStream != null) {
    			inputStream.close();
    			inputStream = null;
    		}
    		
    		if (inputChannel != null) {
    			inputChannel.close();
    			inputChannel = null;
    		}
    		
    		if (serialPort != null) {
    			serialPort.close();
    			serialPort = null;
    		}
    		
		} catch (IOException e) {
			e.printStackTrace();
		}    	
    }
    
    public class ReadThread extends Thread {
        @Override
        public void run() {
        	try {
	            while (isOpen() && !isInterrupted()) {
	                readData();
	                // sleep(0) throws InterruptedException if the thread was interrupted, which
	                // ends the loop through the catch.
	                Thread.sleep(0);
	            }
            } catch (InterruptedException e) {
				e.printStackTrace();
			} 
        }
    }
}
