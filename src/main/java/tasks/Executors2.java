package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Provides shared executors: one that posts each runnable through a handler on the main looper, so
 * posted work runs on the UI thread in posting order, and a background executor.
 */
public final class Executors2 {

  public static final Executor mainThreadExecutor = new MainThreadExecutor();

  public static final Executor backgroundExecutor = new BackgroundExecutor();

  /**
   * Executor that runs on the main thread.
   */
  public static final class MainThreadExecutor implements Executor {

    public final Handler handler = new handlers.MainThreadHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
      handler.post(command);
    }
  }
}
