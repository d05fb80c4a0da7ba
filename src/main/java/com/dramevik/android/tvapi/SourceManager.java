/*
 * Abstract source and video-window contract in which subclasses select and deselect input sources,
 * report signal and timing state, and attach video to a Surface or SurfaceHolder. Setting and
 * clearing the video display each come in both Surface and SurfaceHolder overloads. selectSource
 * has a two-argument form and one that also names a window.
 */
package com.dramevik.android.tvapi;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.dramevik.android.tvapi.vo.RectInfo;
import com.dramevik.android.tvapi.vo.TimingInfo;

import java.util.ArrayList;

public abstract class  SourceManager {

    public abstract int setScartInput(int type) ;

    public abstract int getScartInput() ;

  public abstract int deselectSource(int disableSub, boolean flag) ;

    public abstract int getScartPreSource() ;

    public abstract boolean isMHLPortInUse() ;

    public abstract int setDisplayOnLeft(boolean left, int type) ;

    public abstract boolean isDVIMode() ;

    public abstract int setVideoDisplay(SurfaceHolder holder);

    public abstract int setVideoDisplay(Surface surface);

    public abstract int clearVideoDisplay(SurfaceHolder holder);

    public abstract int clearVideoDisplay(Surface surface);

    public abstract int getWinHandle() ;


    /**
     * Window rectangles are addressed by index; setWindowRect also takes an isClean flag that is
     * passed through as given.
     */
    public abstract RectInfo getWindowRect(int index);

    public abstract int setWindowRect(RectInfo rect, int index, boolean isClean);

    public abstract int getSignalStatus() ;

    public abstract int getMhlSignalStatus() ;

    public abstract int sendRcpKey(int rcpKey, boolean autoLock);

    public abstract boolean isMHLStatus() ;

    public abstract boolean getMhlCbusStatus() ;

    public abstract int setFocusWindow(int desWin);

    public abstract TimingInfo getTimingInfo();

    /**
     * The shorter form omits the window argument, leaving the choice of window to the subclass.
     */
    public abstract int selectSource(int srcId,int path);

    public abstract int selectSource(int srcId,int path, int window) ;


    public abstract int getVideoDefinition() ;

    public abstract int getSelectSourceId() ;

    public abstract int getCurSourceId(int para);

    public abstract boolean getGraphicMode() ;

    public abstract int setBootSource(int source) ;

    public abstract int getBootSource() ;

    public abstract ArrayList<Integer> getSourceList() ;

    public abstract ArrayList<Integer> getAvailSourceList() ;

    public abstract int showSubtitle() ;

    public abstract int enableDualDisplay(boolean isDual) ;
}
