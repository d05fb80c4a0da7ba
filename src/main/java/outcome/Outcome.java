package outcome;

/**
 * Result of an operation: a success flag plus a value of any type.
 */
public interface Outcome {
	public boolean isSuccess();

	public Object getValue();
}
