package operators;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.junit.Test;

public class OperatorsTest {

    @Test
    public void operatorsProduceTheSourceItems() {
        CreateOperator<Integer> created = new CreateOperator<>(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                emitter.onNext(1);
                emitter.onNext(2);
                emitter.onNext(3);
                emitter.onComplete();
            }
        });
        new SelfConsumerOperator<>(new BufferOperator<>(new TakeOperator<>(new MapOperator<>(created)), 16, false, false, null))
                .test().assertValues(1, 2, 3).assertComplete();
    }
}
