package tasks;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command on a background thread.
 */
public final class BackgroundExecutor implements Executor {

  @Override
  public void execute(Runnable command) {
    AsyncTask.THREAD_POOL_EXECUTOR.execute(command);
  }
}
