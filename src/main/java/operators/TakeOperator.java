package operators;

import io.reactivex.Observable;

public final class TakeOperator<T> extends SourceOperator<T, T> {

    public TakeOperator(Observable<T> source) {
        // Holds only its upstream; no count or limit is stored here.
        super(source);
    }
}
