/*
 * Immutable pair of a failure category from FailType and the Throwable behind it.
 */
package image;

public class FailReason {
	public final FailType type;
	public final Throwable cause;

	public FailReason(FailType type, Throwable cause) {
		this.type = type;
		this.cause = cause;
	}

	public enum FailType {
		IO_ERROR, DECODING_ERROR, NETWORK_DENIED, OUT_OF_MEMORY, UNKNOWN
	}
}
