package request;

/** One message read from the screen-to-screen socket link (the body after the length header). */
public class Request {
    private final byte[] body;

    public Request(byte[] body) {
        this.body = body;
    }

    public byte[] getBytes() {
        return body;
    }
}
