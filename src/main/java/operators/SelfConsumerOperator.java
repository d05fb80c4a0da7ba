package operators;

import functions.Consumer;
import reactive.Stream;

public final class SelfConsumerOperator<T> extends SourceOperator<T, T>  implements Consumer<T> {

    public final Consumer<? super T> selfConsumer;

    public SelfConsumerOperator(
            Stream<T> source) {
        super(source);
        // The operator is its own consumer, and accept ignores each item.
        this.selfConsumer = this;
    }

    @Override
    public void accept(T emitter) {
    }
}
