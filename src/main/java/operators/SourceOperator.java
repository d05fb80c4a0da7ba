package operators;

import db.ObjectHelper;
import reactive.Stream;

public abstract class SourceOperator<T, R> extends Stream<R> {
  public final Stream<T> source;

  public SourceOperator(Stream<T> source) {
    // A null upstream is rejected at construction, so subclasses may use source directly.
    this.source = ObjectHelper.requireNonNull(source, "source is null");
  }
}
