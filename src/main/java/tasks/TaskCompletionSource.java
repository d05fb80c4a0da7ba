package tasks;

/**
 * A manually-controlled source for a {@link Task} that also allows setting the result or exception.
 */
public class TaskCompletionSource<TResult> {

  /**
   * Final and set once, so every setter below completes the same task that getTask returns.
   */
  public final TaskImpl<TResult> task;

  /**
   * Creates a TaskCompletionSource with a new underlying {@link Task}.
   */
  public TaskCompletionSource() {
    this.task = new TaskImpl<>();
  }

  /**
   * Returns the underlying {@link Task} controlled by this {@link TaskCompletionSource}.
   */
  public Task<TResult> getTask() {
    // Returned as the Task type, not TaskImpl; completion goes through this source's setters.
    return task;
  }

  /**
   * Sets the task to an error state and populates it with the given exception.
   */
  public void setException(Exception e) {
    task.setException(e);
  }

  /**
   * Sets the task to a completed state with the given result.
   */
  public void setResult(TResult result) {
    task.setResult(result);
  }

  /**
   * Sets the error if the {@link Task} isn't already in a terminal state.
   */
  public boolean trySetException(Exception e) {
    return task.trySetException(e);
  }

  /**
   * Sets the task to a completed state if the {@link Task} isn't already in a terminal state.
   */
  public boolean trySetResult(TResult result) {
    return task.trySetResult(result);
  }
}
