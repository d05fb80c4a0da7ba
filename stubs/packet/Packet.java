/*
 * Replacement for OkSocket's ISendable (OkSocket is not served by a registry): a message to send;
 * parse() gives its whole frame, a 4-byte big-endian body length and the body.
 */
package packet;

public interface Packet {
    byte[] parse();
}
