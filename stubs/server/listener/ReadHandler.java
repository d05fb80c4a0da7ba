/*
 * Replacement for OkSocket's ClientActionDispatcher (OkSocket is not served by a registry): turns
 * the events of a connection's reader and writer into calls on the connection.
 */
package server.listener;

import core.EventBroadcaster;
import packet.Packet;
import request.Request;

public class ReadHandler implements EventBroadcaster {
    public static final String READ_STARTED = "action_read_thread_start";
    public static final String WRITE_STARTED = "action_write_thread_start";
    public static final String READ_STOPPED = "action_read_thread_shutdown";
    public static final String WRITE_STOPPED = "action_write_thread_shutdown";
    public static final String READ = "action_read_complete";
    public static final String WRITTEN = "action_write_complete";

    private final ReadListener listener;

    public ReadHandler(ReadListener listener) {
        this.listener = listener;
    }

    @Override
    public void sendBroadcast(String action, Object arg) {
        switch (action) {
            case READ_STARTED:
                listener.close();
                break;
            case WRITE_STARTED:
                listener.closeQuietly();
                break;
            case READ_STOPPED:
                listener.failWithError((Exception) arg);
                break;
            case WRITE_STOPPED:
                listener.handleError((Exception) arg);
                break;
            case READ:
                listener.notifyRead((Request) arg);
                break;
            case WRITTEN:
                listener.notifyWrite((Packet) arg);
                break;
        }
    }

    public interface ReadListener {
        /** The read loop has started. */
        void close();

        /** The write loop has started. */
        void closeQuietly();

        /** The read loop has stopped. */
        void failWithError(Exception e);

        /** The write loop has stopped. */
        void handleError(Exception e);

        void notifyRead(Request request);

        void notifyWrite(Packet packet);
    }
}
