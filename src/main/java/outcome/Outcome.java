package outcome;

import com.yanzhenjie.andserver.framework.view.View;

/**
 * Result of an operation: a success flag plus a value of any type. As AndServer's View, the flag
 * is rest() and the value output().
 */
public interface Outcome extends View {
	public boolean isSuccess();

	public Object getValue();

	@Override
	default boolean rest() {
		return isSuccess();
	}

	@Override
	default Object output() {
		return getValue();
	}
}
