package operators;

import reactive.Stream;

public final class MapOperator<T> extends SourceOperator<T, T> {

    /**
     * The output type matches the input, and no extra state is stored.
     */
    public MapOperator(Stream<T> source) {
        super(source);
    }
}
