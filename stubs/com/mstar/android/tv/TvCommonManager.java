/*
 * Stand-in for MStar's com.mstar.android.tv.TvCommonManager (TV middleware of MStar boards, not
 * served by any registry): a plain model of the board's input source; the source set reads back
 * (0 until one is set).
 */
package com.mstar.android.tv;

public class TvCommonManager {
    private static TvCommonManager instance;

    private int inputSource;

    private TvCommonManager() {
    }

    public static synchronized TvCommonManager getInstance() {
        if (instance == null) {
            instance = new TvCommonManager();
        }
        return instance;
    }

    public synchronized int getCurrentTvInputSource() {
        return inputSource;
    }

    public synchronized void setInputSource(int source) {
        inputSource = source;
    }
}
