package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * The {@link Task} a {@link TaskCompletionSource} completes; listeners run once it is complete.
 */
final class TaskImpl<TResult> extends Task<TResult> {

  private final Object lock = new Object();

  private final ListenerQueue<TResult> listeners = new ListenerQueue<>();

  private boolean complete;

  private TResult result;

  private Exception exception;

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  @Override
  public boolean isSuccessful() {
    synchronized (lock) {
      return complete && exception == null;
    }
  }

  @Override
  public TResult getResult() {
    synchronized (lock) {
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      return result;
    }
  }

  @Override
  public Exception getException() {
    synchronized (lock) {
      return exception;
    }
  }

  @Override
  public Task<TResult> addOnCompleteListener(Executor executor, TaskCallback<TResult> listener) {
    listeners.enqueue(new ListenerTask<>(executor, listener));
    if (isComplete()) {
      listeners.drain(this);
    }
    return this;
  }

  public void setResult(TResult result) {
    if (!trySetResult(result)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  public void setException(Exception e) {
    if (!trySetException(e)) {
      throw new IllegalStateException("Task is already complete");
    }
  }

  public boolean trySetResult(TResult result) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      this.result = result;
    }
    listeners.drain(this);
    return true;
  }

  public boolean trySetException(Exception e) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      this.exception = e;
    }
    listeners.drain(this);
    return true;
  }
}
