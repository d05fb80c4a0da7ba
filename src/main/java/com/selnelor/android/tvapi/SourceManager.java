package com.selnelor.android.tvapi;

import android.view.SurfaceHolder;

import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

/**
 * Input source selection, signal and video window. The impl answers each call through the middleware.
 */
public abstract class SourceManager {
    public abstract int selectSource(int source, int waitNosignal);

    public abstract int deselectSource(int source, boolean screenHold);

    public abstract int getCurSourceId(int window);

    public abstract int getSignalStatus();

    public abstract int setDisplayOnLeft(boolean enable, int window);

    public abstract int getBootSource();

    public abstract int setBootSource(int source);

    public abstract ArrayList<Integer> getSourceList();

    public abstract ArrayList<Integer> getAvailSourceList();

    public abstract int getSelectSourceId();

    public abstract TimingInfo getTimingInfo();

    public abstract boolean isDVIMode();

    public abstract int sendRcpKey(int keyCode, boolean isRepeat);

    public abstract int setFocusWindow(int window);

    public abstract boolean isMHLPortInUse();

    public abstract boolean isMHLStatus();

    public abstract int showTTX(int show);

    public abstract int setTTXCommand(int cmd);

    public abstract int setTTXSurface(SurfaceHolder surfaceHolder);

    public abstract boolean isTTXVisible();

    public abstract int enableDualDisplay(boolean enable);

    public abstract int setWindowRect(RectInfo rect, int window);
}
