/*
 * Stand-in for the board's vendor system service "tvservice" (hidden binder service, reached
 * through ServiceManager): a plain model of the TV service with its source, listener, time and
 * system-interface sub-services. A selected source is the current one of its window, what is set
 * reads back, and a signal-status change is pushed to the added clients.
 */
package standin;

import android.os.RemoteException;

import com.dramevik.android.tv.ISystemInterface;
import com.dramevik.android.tv.ITvEventClient;
import com.dramevik.android.tv.ITvListener;
import com.dramevik.android.tv.ITvService;
import com.dramevik.android.tv.ITvSource;
import com.dramevik.android.tv.ITvTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TvService extends ITvService.Stub {
    public final Source source = new Source();
    public final Listener listener = new Listener();
    public final Time time = new Time();
    public final SystemInterface system = new SystemInterface();

    @Override
    public ISystemInterface getSystemInterface() {
        return system;
    }

    @Override
    public ITvListener getTvListener() {
        return listener;
    }

    @Override
    public ITvSource getTvSource() {
        return source;
    }

    @Override
    public ITvTime getTvTime() {
        return time;
    }

    /** The board's input sources and the windows showing them. */
    public class Source extends ITvSource.Stub {
        public int[] sources = new int[0];
        public final Set<String> attributes = new HashSet<>();
        public final Map<Integer, Integer> current = new HashMap<>();
        public int selected = -1;
        public int previous = -1;
        public int boot = -1;
        public int focusWindow;
        public boolean fullWindow;
        public boolean suspended;
        public int signalStatus;
        public String holder;
        public String preHolder;

        @Override
        public int selectSource(int srcId, int winId, int select) {
            previous = selected;
            selected = srcId;
            current.put(winId, srcId);
            suspended = false;
            return 0;
        }

        @Override
        public int deselectSource(int srcId, boolean preview) {
            current.values().remove(srcId);
            return 0;
        }

        @Override
        public int getCurSourceId(int index) {
            Integer id = current.get(index);
            return id == null ? -1 : id;
        }

        @Override
        public int getSelectSourceId() {
            return selected;
        }

        @Override
        public int getPreSourceId() {
            return previous;
        }

        @Override
        public int[] getAvailSourceList() {
            return sources;
        }

        @Override
        public int[] getSourceList() {
            return sources;
        }

        @Override
        public int getBootSource() {
            return boot;
        }

        @Override
        public int setBootSource(int srcId) {
            boot = srcId;
            return 0;
        }

        @Override
        public int getSignalStatus() {
            return signalStatus;
        }

        /** The signal of the current source changes; the added clients hear of it. */
        public void changeSignalStatus(int status) throws RemoteException {
            signalStatus = status;
            for (ITvEventClient client : listener.clients.values()) {
                client.onSignalStatus(status);
            }
        }

        @Override
        public boolean isAttributeSupport(String attr) {
            return attributes.contains(attr);
        }

        @Override
        public boolean isFullWindow() {
            return fullWindow;
        }

        @Override
        public int setFullWindow(boolean full) {
            fullWindow = full;
            return 0;
        }

        @Override
        public int setFocusWindow(int winId) {
            focusWindow = winId;
            return 0;
        }

        @Override
        public String getCurSourceHolder() {
            return holder;
        }

        @Override
        public void setSourceHolder(String h) {
            holder = h;
        }

        @Override
        public String getPreSourceHolder() {
            return preHolder;
        }

        @Override
        public int setPreSourceHolder(String h) {
            preHolder = h;
            return 0;
        }

        @Override
        public int suspend() {
            suspended = true;
            return 0;
        }
    }

    /** The clients added for TV events, by name. */
    public static class Listener extends ITvListener.Stub {
        public final Map<String, ITvEventClient> clients = new HashMap<>();

        @Override
        public void addClient(String name, ITvEventClient client) {
            clients.put(name, client);
        }

        @Override
        public void removeClient(String name, ITvEventClient client) {
            clients.remove(name, client);
        }
    }

    /** The time of the last TV data update, "HH:mm"; the service's start until an update. */
    public static class Time extends ITvTime.Stub {
        public String updateTime = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());

        @Override
        public String getUpdateTime() {
            return updateTime;
        }
    }

    /** The board's boot, suspend and wake-up state. */
    public static class SystemInterface extends ISystemInterface.Stub {
        public String bootState = "1";
        public String suspendState = "0";
        public String wakeupMode = "";
        public String productBrand = "";
        public int bootanimState;
        public int bootvideoState;
        public int homeFirstLaunch;
        public boolean bootFlags;

        @Override
        public void deviceGoToSleep(long when, int reason, int flags) {
            suspendState = "1";
        }

        @Override
        public String getBootState() {
            return bootState;
        }

        @Override
        public int getBootanimState() {
            return bootanimState;
        }

        @Override
        public int getBootvideoState() {
            return bootvideoState;
        }

        @Override
        public int getHomeFirstLaunch() {
            return homeFirstLaunch;
        }

        @Override
        public String getProductBrand() {
            return productBrand;
        }

        @Override
        public String getSuspendState() {
            return suspendState;
        }

        @Override
        public String getWakeupMode() {
            return wakeupMode;
        }

        @Override
        public void setBootFlags() {
            bootFlags = true;
        }

        @Override
        public boolean setHomeFirstLaunch(String state) {
            homeFirstLaunch = Integer.parseInt(state);
            return true;
        }
    }
}
