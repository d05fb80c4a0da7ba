package operators;

import reactive.Stream;

public final class TakeOperator<T> extends SourceOperator<T, T> {

    public TakeOperator(Stream<T> source) {
        // Holds only its upstream; no count or limit is stored here.
        super(source);
    }
}
