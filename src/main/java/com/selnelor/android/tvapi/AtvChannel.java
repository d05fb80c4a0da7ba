package com.selnelor.android.tvapi;

import com.dramevik.android.tvapi.vo.TvProgram;

import java.util.ArrayList;

/**
 * Analog TV channels: scanning, program list and per-program attributes. The impl answers each call through the middleware.
 */
public abstract class AtvChannel {
    public abstract int autoScan();

    public abstract int autoScan(long startFrequency, long endFrequency);

    public abstract int clearAll();

    public abstract int delete(int progNum);

    public abstract int enableAFT(boolean enable);

    public abstract int enableChangeMode(boolean enable);

    public abstract int enableLock(int progNum, boolean enable);

    public abstract int endManualScan();

    public abstract int exitScan();

    public abstract int favorite(int progNum, boolean enable);

    public abstract int fineTune(long frequency);

    public abstract int getCurBand(long frequency);

    public abstract ArrayList<TvProgram> getProgList();

    public abstract int getAudioSystem();

    public abstract int getAvailProgCount();

    public abstract int getColorSystem();

    public abstract int getCurProgNumber();

    public abstract int getMaxTuneFreq();

    public abstract int getMinTuneFreq();

    public abstract int getMtsMode();

    public abstract int getScanStatus();

    public abstract int getVolOffset(int progNum);

    public abstract boolean isAFTEnable();

    public abstract boolean isChangeModeEnable();

    public abstract boolean isLockEnable(int progNum);

    public abstract int manualScan(boolean forward);

    public abstract int manualScan(long startFrequency, long endFrequency, boolean forward);

    public abstract int pauseScan();

    public abstract int progDown();

    public abstract int progReturn();

    public abstract int progUp();

    public abstract int rename(int progNum, String name);

    public abstract int resumeScan();

    public abstract int selectProg(int progNum);

    public abstract int selectProg();

    public abstract int setAudioSystem(int audioSystem );

    public abstract int setColorSystem(int colorSystem );

    public abstract int setMtsMode(int mtsMode);

    public abstract int setVolOffset(int progNum, int offset);

    public abstract int skip(int progNum, boolean enable);

    public abstract int swap(int firstProgNum, int secondProgNum);

    public abstract int getCurrentFrequency();

    public abstract ArrayList<Integer> getMtsModeList();

    public abstract TvProgram getProgInfo(int progNum);
}
