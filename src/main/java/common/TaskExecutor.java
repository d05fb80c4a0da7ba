package common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for short background jobs.
 */
public class TaskExecutor {

    private static TaskExecutor instance;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }

    /** At exit: queued jobs are dropped and running ones interrupted. */
    public void stop() {
        pool.shutdownNow();
    }
}
