package operators;

import reactive.Stream;
import reactive.StreamSource;

public final class CreateOperator<T> extends Stream<T> {
  public final StreamSource<T> source;

  public CreateOperator(StreamSource<T> source) {
    // Unlike SourceOperator, a null source is stored without a check.
    this.source = source;
  }

}
