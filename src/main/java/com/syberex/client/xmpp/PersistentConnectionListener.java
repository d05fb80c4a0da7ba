package com.syberex.client.xmpp;

import org.jivesoftware.smack.ConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener of the XMPP push connection: tells the registered parties whether the link is up.
 */
public class PersistentConnectionListener implements ConnectionListener {

    public interface OnXmppStateChangeListener {
        void onXmppStateChange(boolean connected);
    }

    private static final List<OnXmppStateChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addOnXmppStateChangeListener(OnXmppStateChangeListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeOnXmppStateChangeListener(OnXmppStateChangeListener listener) {
        LISTENERS.remove(listener);
    }

    private static void notifyState(boolean connected) {
        for (OnXmppStateChangeListener listener : LISTENERS) {
            listener.onXmppStateChange(connected);
        }
    }

    @Override
    public void connectionClosed() {
        notifyState(false);
    }

    @Override
    public void connectionClosedOnError(Exception e) {
        notifyState(false);
    }

    @Override
    public void reconnectingIn(int seconds) {
    }

    @Override
    public void reconnectionSuccessful() {
        notifyState(true);
    }

    @Override
    public void reconnectionFailed(Exception e) {
        notifyState(false);
    }
}
