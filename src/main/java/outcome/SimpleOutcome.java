/*
 * Immutable Outcome that returns the success flag and the value exactly as they were given to the
 * constructor.
 */
package outcome;

public class SimpleOutcome implements Outcome {
	public final boolean success;
	public final Object value;

	public SimpleOutcome(boolean success, Object value) {
		this.success = success;
		this.value = value;
	}

	@Override
	public boolean isSuccess() {
		return success;
	}

	@Override
	public Object getValue() {
		return value;
	}

}
