package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

public final class CreateOperator<T> extends Observable<T> {
  public final ObservableOnSubscribe<T> source;

  public CreateOperator(ObservableOnSubscribe<T> source) {
    // Unlike SourceOperator, a null source is stored without a check.
    this.source = source;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    // The source pushes its items through RxJava's own create emitter.
    Observable.create(source).subscribe(observer);
  }

}
