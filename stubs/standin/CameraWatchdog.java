/*
 * Stand-in for the camera crash watchdog service (camera.ipc.CameraCrashService, action
 * "com.syberex.client.ICameraCrashService"; its service is not in the first commit), which
 * HdmiInView binds through ServiceBinder: a plain model that keeps whether it is enabled and
 * running, its status and the thresholds set.
 */
package standin;

import camera.ipc.CameraCrashService;

public class CameraWatchdog extends CameraCrashService.Stub {
    public int openThresholdMs;
    public int intervalMs;
    private boolean running;
    private int status;

    @Override
    public void configure(int openThresholdMs, int intervalMs) {
        this.openThresholdMs = openThresholdMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isEnabled() {
        return running;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void reset() {
        status = 0;
    }
}
