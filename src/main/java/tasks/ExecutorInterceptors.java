package tasks;

import java.util.concurrent.Executor;

/**
 * Holds the global {@link ExecutorInterceptor}, which is the identity by default.
 */
public final class ExecutorInterceptors {

  public static final ExecutorInterceptor IDENTITY = new ExecutorInterceptor() {
    @Override
    public Executor intercept(Executor executor) {
      return executor;
    }
  };

  /**
   * Not final and read on every intercept call, so assigning it changes the executor all later
   * callers get.
   */
  public static ExecutorInterceptor interceptor = IDENTITY;

  /**
   * Intercepts the given executor and returns new Executor to run a runnable on.
   */
  public static Executor intercept(Executor executor) {
    return interceptor.intercept(executor);
  }
}
