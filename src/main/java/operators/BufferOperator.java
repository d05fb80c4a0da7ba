package operators;

import io.reactivex.functions.Action;
import io.reactivex.Observable;

public final class BufferOperator<T> extends SourceOperator<T, T> {

    public final int capacity;
    public final Action onOverflow;
    public final boolean delayError;
    public final boolean unbounded;

    /**
     * Only holds the buffer settings; nothing is validated beyond a non-null source.
     */
    public BufferOperator(Observable<T> source, int capacity, boolean delayError, boolean unbounded, Action onOverflow) {
        super(source);
        this.capacity = capacity;
        this.delayError = delayError;
        this.unbounded = unbounded;
        this.onOverflow = onOverflow;
    }
}
