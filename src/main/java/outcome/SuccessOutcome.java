package outcome;

import data.Payload;

/**
 * Always reports success; the value field is public and mutable, so it can change after
 * construction.
 */
public class SuccessOutcome implements Outcome {
	public Payload value;

	public SuccessOutcome(Payload value) {
		this.value = value;
	}

	@Override
	public boolean isSuccess() {
		return true;
	}

	@Override
	public Object getValue() {
		return this.value;
	}
}
