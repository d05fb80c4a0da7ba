package tasks;

/**
 * Runs on the listener's executor and calls the wrapped callback's onComplete while holding the
 * owner's lock. Because of that lock, clearing the callback under the same lock cannot overlap a
 * call in progress.
 */
public final class CompleteRunnable implements Runnable {
  public final ListenerTask owner;
  public final Task task;
  public CompleteRunnable(final ListenerTask listenerTask, final Task task){
    owner = listenerTask;
    this.task = task;
  }
  @Override
  public void run() {
    synchronized (ListenerTask.getLock(owner)) {
      if (ListenerTask.getListener(owner) != null) {
        ListenerTask.getListener(owner).onComplete(task);
      }
    }
  }
}
