package tasks;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation.
 */
public abstract class Task<TResult> {

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract TResult getResult();

  public abstract Exception getException();

  /**
   * Adds a listener that is called on the given executor once the task completes.
   */
  public abstract Task<TResult> addOnCompleteListener(Executor executor, TaskCallback<TResult> listener);

  /**
   * Adds a listener that is called on the main thread once the task completes.
   */
  public Task<TResult> addOnCompleteListener(TaskCallback<TResult> listener) {
    return addOnCompleteListener(Executors2.mainThreadExecutor, listener);
  }
}
