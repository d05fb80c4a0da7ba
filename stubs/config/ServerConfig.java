/*
 * Replacement for OkSocket's OkServerOptions (OkSocket is not served by a registry).
 */
package config;

import packet.Message2;
import protocol.ReaderProtocol;

public class ServerConfig implements Message2 {
    private final ReaderProtocol readerProtocol;
    private final boolean debug;

    public ServerConfig(ReaderProtocol readerProtocol, boolean debug) {
        this.readerProtocol = readerProtocol;
        this.debug = debug;
    }

    public static ServerConfig getDefault() {
        return new ServerConfig(ReaderProtocol.DEFAULT, false);
    }

    public ReaderProtocol getReaderProtocol() {
        return readerProtocol;
    }

    public boolean isDebug() {
        return debug;
    }
}
