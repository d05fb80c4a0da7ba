/*
 * Replacement for OkSocket's ClientIOManager with its reader and writer threads (OkSocket is not
 * served by a registry). The reader reads frames (header, then the body length it gives); the
 * writer writes each queued packet's parse(). Each reports to the broadcaster (ReadHandler actions).
 */
package transport;

import config.ServerConfig;
import core.EventBroadcaster;
import packet.Packet;
import protocol.ReaderProtocol;
import request.Request;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;

import static server.listener.ReadHandler.*;

public class ChannelWriter {
    private final InputStream input;
    private final OutputStream output;
    private final ServerConfig config;
    private final EventBroadcaster broadcaster;
    private final LinkedBlockingQueue<Packet> queue = new LinkedBlockingQueue<>();
    private Thread reader;
    private Thread writer;
    private volatile boolean closed;
    private volatile Exception cause;

    public ChannelWriter(InputStream input, OutputStream output, ServerConfig config, EventBroadcaster broadcaster) {
        this.input = input;
        this.output = output;
        this.config = config;
        this.broadcaster = broadcaster;
    }

    /** Starts the read loop (once). */
    public synchronized void scheduleSend() {
        if (reader == null && !closed) {
            reader = start("client_read", this::readLoop);
        }
    }

    /** Starts the write loop (once). */
    public synchronized void flush() {
        if (writer == null && !closed) {
            writer = start("client_write", this::writeLoop);
        }
    }

    public void send(Packet packet) {
        queue.offer(packet);
    }

    public void close() {
        close(null);
    }

    public void close(Exception e) {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            cause = e;
        }
        closeQuietly(input);
        closeQuietly(output);
        if (writer != null) {
            writer.interrupt();
        }
    }

    private void readLoop() {
        broadcaster.sendBroadcast(READ_STARTED, null);
        Exception error = null;
        try {
            ReaderProtocol protocol = config.getReaderProtocol();
            DataInputStream in = new DataInputStream(input);
            while (!closed) {
                byte[] header = new byte[protocol.getHeaderLength()];
                in.readFully(header);
                byte[] body = new byte[protocol.getBodyLength(header)];
                in.readFully(body);
                broadcaster.sendBroadcast(READ, new Request(header, body));
            }
        } catch (Exception e) {
            error = e;
        }
        broadcaster.sendBroadcast(READ_STOPPED, closed ? cause : error);
    }

    private void writeLoop() {
        broadcaster.sendBroadcast(WRITE_STARTED, null);
        Exception error = null;
        try {
            while (!closed) {
                Packet packet = queue.take();
                output.write(packet.parse());
                output.flush();
                broadcaster.sendBroadcast(WRITTEN, packet);
            }
        } catch (Exception e) {
            error = e;
        }
        broadcaster.sendBroadcast(WRITE_STOPPED, closed ? cause : error);
    }

    private static Thread start(String name, Runnable loop) {
        Thread thread = new Thread(loop, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
