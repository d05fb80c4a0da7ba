/*
 * Drives on-screen speed and progress updates: start registers a SpeedTracker under a key and
 * posts its messages to the caller's Handler. A single shared Timer ticks every second for all
 * trackers. On each tick every tracker that is still updating sends one message with the speed and
 * the progress text. init must run before start. Message codes are 1 start, 2 speed text, 3 stop
 * and 4 reset.
 */
package app.netmonitor;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class NetSpeedManager {
    public volatile static NetSpeedManager instance;
    public Timer timer = null;
    /**
     * Concurrent map because the Timer thread iterates it while start and stop change it.
     */
    public Map<String, SpeedTracker> listeners = new ConcurrentHashMap<>();
    public boolean running = false;
    public Context context;
    public String currentKey = null; // 当前显示的 key

            /**
             * Tells the displayed tracker's Handler to blank its text (code 4) without removing
             * that tracker.
             */
            public final void clearCurrent() {
                if (currentKey != null) {
                    SpeedTracker tracker = listeners.get(currentKey);
                    if (tracker != null) {
                        tracker.sendReset();  // 发送清空数据
                    }
                }
            }
        
    public static NetSpeedManager getInstance() {
        if (instance == null) {
            synchronized (NetSpeedManager.class) {
                if (instance == null) {
                    instance = new NetSpeedManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Switching to a new key first blanks the old display. Any tracker already under the same key
     * is then stopped, and a fresh one is made.
     */
    public void start(String key, Handler handler, ProgressCounter listener) {
        if (context == null) {
            throw new IllegalStateException("NetSpeed must be initialized with context first");
        }

        // 如果 key 不同，说明要切换显示目标
                if (currentKey != null && !currentKey.equals(key)) {
                    clearCurrent();  // 清空旧的数据显示
                }
        // If this removes the last tracker, stop cancels the timer and clears running, so the
        // check below starts it again.
        stop(key); // 如果已有同 key 的监听，先 stop 再重启

        SpeedTracker tracker = new SpeedTracker(handler, listener);
        listeners.put(key, tracker);
        tracker.sendStart();


        currentKey = key;

        if (!running) {
            startTimer();
            running = true;
        }
    }

    public final void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes after one second. Then it repeats every second until stopTimer
        // cancels it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (SpeedTracker tracker : listeners.values()) {
                    if (tracker.isUpdating()) {
                        tracker.sendSpeed();
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * A missing key does nothing to the map, but the timer is still stopped if no trackers remain.
     */
    public void stop(String key) {
        SpeedTracker tracker = listeners.get(key);
        if (tracker != null) {
            tracker.sendStop();
            listeners.remove(key);
            if (key.equals(currentKey)) {
                currentKey = null;
            }
        }

        if (listeners.isEmpty() && running) {
            stopTimer();
            running = false;
        }
    }

    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Sends messages for one target Handler. updating decides whether timer ticks reach it, and
     * idle ensures sendStart fires only once.
     */
    public static class SpeedTracker {
        public Handler handler;
        public ProgressCounter listener;
        public boolean updating = true;
        public boolean idle = true;

        public SpeedTracker(Handler handler, ProgressCounter listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public void sendReset() {
                    Message message = new Message();
                    message.what = 4; // 自定义清空数据的消息值
                    message.obj = ""; // 清空内容
                    handler.sendMessage(message);
                }
        
        public boolean isUpdating() {
            return updating;
        }

        /**
         * Code 1 is sent only while idle, so a repeated start without a stop posts nothing.
         */
        public void sendStart() {
            if (idle) {
                idle = false;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        }

        /**
         * Clearing updating makes the timer skip this tracker. Code 3 is sent at most once.
         */
        public void sendStop() {
                    if (updating) {
                        Message message = new Message();
                        message.what = 3;
                        handler.sendMessage(message);
                        updating = false;
                        idle = true;
                    }
                }


        public void sendSpeed() {
            Message message = new Message();
            String s = listener.progressText();

            message.what = 2;
            message.obj = "网速:" +
                    NetSpeedCalculator.formatSpeed(NetSpeedManager.getInstance().context) +
                    "下载进度:" + s;
            handler.sendMessage(message);

            // After completion the tracker stays in the map with updating false. The timer keeps
            // ticking until stop(key) removes it.
            if (listener.isComplete()) {
                ApiConstants.onDownloadComplete();
                sendStop();
            }
        }
    }
}
