package operators;

import io.reactivex.Observable;

public final class MapOperator<T> extends SourceOperator<T, T> {

    /**
     * The output type matches the input, and no extra state is stored.
     */
    public MapOperator(Observable<T> source) {
        super(source);
    }
}
