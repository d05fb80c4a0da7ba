/*
 * Replacement for OkSocket's OriginalData (OkSocket is not served by a registry): one message read
 * from a socket, its header and its body.
 */
package request;

public class Request {
    private final byte[] header;
    private final byte[] body;

    public Request(byte[] header, byte[] body) {
        this.header = header;
        this.body = body;
    }

    public byte[] getHeader() {
        return header;
    }

    /** The body. */
    public byte[] getData() {
        return body;
    }

    /** The body. */
    public byte[] getBytes() {
        return body;
    }
}
