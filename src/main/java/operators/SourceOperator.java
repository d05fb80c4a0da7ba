package operators;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class SourceOperator<T, R> extends Observable<R> {
  public final Observable<T> source;

  public SourceOperator(Observable<T> source) {
    // A null upstream is rejected at construction, so subclasses may use source directly.
    this.source = ObjectHelper.requireNonNull(source, "source is null");
  }

  /**
   * The subclasses keep no per-item work of their own, so the upstream's items pass through.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void subscribeActual(Observer<? super R> observer) {
    source.subscribe((Observer) observer);
  }
}
