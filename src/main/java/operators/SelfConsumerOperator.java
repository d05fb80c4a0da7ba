package operators;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public final class SelfConsumerOperator<T> extends SourceOperator<T, T>  implements Consumer<T> {

    public final Consumer<? super T> selfConsumer;

    public SelfConsumerOperator(
            Observable<T> source) {
        super(source);
        // The operator is its own consumer, and accept ignores each item.
        this.selfConsumer = this;
    }

    @Override
    public void accept(T emitter) {
    }
}
