/*
 * Replacement for OkSocket's ActionDispatcher (OkSocket is not served by a registry): hands each
 * client event to the registered receivers, through the options' ThreadModeToken when one is set.
 */
package com.xuhao.didi.socket.client.impl.client.action;

import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ActionDispatcher {
    private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();

    public void register(SocketActionAdapter receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void unregister(SocketActionAdapter receiver) {
        receivers.remove(receiver);
    }

    public void dispatch(OkSocketOptions.ThreadModeToken token, final Consumer<SocketActionAdapter> event) {
        ActionRunnable runnable = new ActionRunnable() {
            @Override
            public void run() {
                for (SocketActionAdapter receiver : receivers) {
                    event.accept(receiver);
                }
            }
        };
        if (token != null) {
            token.handleCallbackEvent(runnable);
        } else {
            runnable.run();
        }
    }

    public abstract static class ActionRunnable implements Runnable {
    }
}
