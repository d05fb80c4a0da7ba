/*
 * Stand-in for the XBH platform SDK's system listener (xbh.platform.aidl.listener.ISystemListener):
 * the program only passes it to register and unregister.
 */
package xbh.platform.aidl.listener;

public interface ISystemListener {
}
