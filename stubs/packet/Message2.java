/*
 * Replacement for OkSocket's IIOCoreOptions (OkSocket is not served by a registry): the options
 * type a server is bound to.
 */
package packet;

public interface Message2 {
}
