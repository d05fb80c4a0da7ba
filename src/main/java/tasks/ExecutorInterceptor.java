package tasks;

import java.util.concurrent.Executor;

/**
 * Interceptor for an executor.
 */
public interface ExecutorInterceptor {

  /**
   * Intercepts the given executor and returns new Executor to run a runnable on.
   */
  Executor intercept(Executor executor);
}
