/*
 * Three constants naming where an image came from: network, disc or memory cache.
 */
package image;

public enum ImageSource {
	NETWORK, DISC_CACHE, MEMORY_CACHE
}
