package tasks;

/**
 * Listener which is invoked when the {@link Task} gets completed.
 */
public interface OnCompleteListener<TResult> {

  /**
   * Called when the Task is complete.
   */
  void onComplete(Task<TResult> task);
}
