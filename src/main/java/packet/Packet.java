package packet;

/** Something sent over the screen-to-screen socket link: its bytes on the wire. */
public interface Packet {
    byte[] parse();
}
