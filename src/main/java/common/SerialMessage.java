package common;

/**
 * One message read from or written to a serial port.
 */
public class SerialMessage {
    private boolean received;
    private String portPath;
    private String data;

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public String getPortPath() {
        return portPath;
    }

    public void setPortPath(String portPath) {
        this.portPath = portPath;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
