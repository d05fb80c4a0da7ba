/*
 * Outcome that always reports success and exposes a ResponseBody as its value; the field is public
 * and can be reassigned.
 */
package outcome;

import com.yanzhenjie.andserver.http.ResponseBody;

public class SuccessOutcome implements Outcome {
	public ResponseBody value;

	public SuccessOutcome(ResponseBody value) {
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
