/*
 * Replacement for OkSocket's IPulseSendable (OkSocket is not served by a registry): a heartbeat
 * packet.
 */
package packet;

public interface Pulse extends Packet {
}
