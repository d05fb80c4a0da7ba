/*
 * Stand-in for the board's TV input manager service ("tv_input", the framework's
 * TvInputManagerService with the board's HDMI/VGA/AV inputs): a plain model that keeps each
 * input's state and tells the registered TvInputManagers when setInputState changes it.
 */
package standin;

import android.media.tv.ITvInputManager;
import android.media.tv.ITvInputManagerCallback;
import android.media.tv.TvInputInfo;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvInputService extends ITvInputManager.Default {
    private final Map<String, Integer> mStates = new HashMap<>();
    private final List<ITvInputManagerCallback> mCallbacks = new CopyOnWriteArrayList<>();

    /** An input's connection state changes (TvInputManager.INPUT_STATE_*). */
    public void setInputState(String inputId, int state) throws RemoteException {
        mStates.put(inputId, state);
        for (ITvInputManagerCallback callback : mCallbacks) {
            callback.onInputStateChanged(inputId, state);
        }
    }

    @Override
    public List<TvInputInfo> getTvInputList(int userId) {
        return new ArrayList<>();
    }

    @Override
    public int getTvInputState(String inputId, int userId) {
        return mStates.getOrDefault(inputId, 0);
    }

    @Override
    public void registerCallback(ITvInputManagerCallback callback, int userId) {
        mCallbacks.add(callback);
    }

    @Override
    public void unregisterCallback(ITvInputManagerCallback callback, int userId) {
        mCallbacks.remove(callback);
    }
}
