package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Responsible for running a listener that is bound to a {@link Task} on a specific {@link Executor}
 *
 * Wraps and calls into a user implemented {@link TaskCallback}
 */
public final class ListenerTask<TResult> implements OnCompleteListener<TResult> {

  public final Executor executor;

  public final Object lock = new Object();

  @Nullable
  @GuardedBy("mLock")
  public TaskCallback<TResult> listener;

  /**
   * Construct a listener runner
   *
   * @param executor The executor for running the listener user implementation
   * @param listener An instance of the user implemented listener
   */
  public ListenerTask(Executor executor, TaskCallback<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  /**
   * Static accessors let CompleteRunnable use this exact lock and listener.
   */
  public static Object getLock(ListenerTask listenerTask) {
    return listenerTask.lock;
  }

  public static TaskCallback getListener(ListenerTask listenerTask) {
    return listenerTask.listener;
  }

  /**
   * Trigger the listener user implementation of {@link TaskCallback#onComplete}
   */
  @Override
  public void onComplete(final Task<TResult> task) {
    // Early exit only; the listener is re-checked under the same lock in CompleteRunnable, since
    // the field is not final and may be cleared before the executor runs.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new CompleteRunnable(this, task));
  }
}
