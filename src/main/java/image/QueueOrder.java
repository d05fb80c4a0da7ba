/*
 * Two constants that choose first-in-first-out or last-in-first-out queue order.
 */
package image;

public enum QueueOrder {
	FIFO, LIFO
}
