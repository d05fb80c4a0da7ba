package tasks;

/**
 * The user's listener, called once the {@link Task} completes.
 */
public interface TaskCallback<TResult> {

  void onComplete(Task<TResult> task);
}
