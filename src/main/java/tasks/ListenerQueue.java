/*
 * Collects completion listeners and later runs them all for one task. enqueue only stores a
 * listener; callers must call drain afterwards to run it.
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

/**
 * Queues up listeners to be executed after the {@link Task} completes.
 */
public final class ListenerQueue<TResult> {

  public final Object lock = new Object();

  @GuardedBy("mLock")
  public Queue<OnCompleteListener<TResult>> pending;

  @GuardedBy("mLock")
  public boolean running;

  /**
   * The running flag lets only one thread drain at a time. Listeners run outside the lock, so one
   * can enqueue another without deadlock, and the loop picks that one up before exiting.
   */
  public final void drain(Task<TResult> task) {
    OnCompleteListener<TResult> next;
    synchronized (lock) {
      if (pending == null || running) {
        return;
      }

      running = true;
    }

    while (true) {
      synchronized (lock) {
        next = pending.poll();
        if (next == null) {
          running = false;
          return;
        }
      }

      next.onComplete(task);
    }
  }

  /**
   * Adds a listener to the queue.
   */
  public final void enqueue(OnCompleteListener<TResult> listener) {
    synchronized (lock) {
      if (pending == null) {
        pending = new ArrayDeque<>();
      }

      pending.add(listener);
    }
  }
}
