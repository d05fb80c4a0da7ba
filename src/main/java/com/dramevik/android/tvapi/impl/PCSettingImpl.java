/*
 * Forwards get/set pairs for clock, phase and horizontal and vertical position, plus one
 * argument-free auto-adjust command, to TvMwManager through one lazily created instance. Getters
 * return the excuteCommandGet value unchanged with no status check, and setters return the
 * excuteCommandSet status unchanged, with retStatu labelling only 0 as success in the log. Each
 * call writes one info log line.
 */
package com.dramevik.android.tvapi.impl;

import com.dramevik.android.tvapi.PCSetting;
import com.dramevik.android.tvapi.TvMwManager;
import com.dramevik.android.tvapi.util.TvMwLogTool;

public class PCSettingImpl extends PCSetting {
    private static final String TAG = "MW_PCSettingImpl";
    private static volatile PCSettingImpl pcSettingImplinstance = null;

    private long mNativeContext;

    private PCSettingImpl() {
        mNativeContext = TvMwManager.getInstance().getNativeContext();
    }

    /**
     * Double-checked locking on the class object: the volatile field plus the inner null check
     * mean concurrent first calls construct just one instance.
     */
    public static PCSettingImpl getInstance() {
        if (pcSettingImplinstance == null) {
            synchronized (PCSettingImpl.class) {
                if (pcSettingImplinstance == null) {
                    pcSettingImplinstance = new PCSettingImpl();
                }
            }
        }
        TvMwLogTool.debug(TAG, "PCSettingImpl  :" + pcSettingImplinstance);
        return pcSettingImplinstance;
    }

    /**
     * Produces the log suffix only, so 0 prints as "successed" and any other code, e.g. -2, as
     * "failed   ret = -2".
     */
    private String retStatu(int ret) {
        return ", execute " + (ret ==  0 ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int autoAdjust() {
        // Sends the command with no arguments and returns its status.
        int ret = TvMwManager.getInstance().excuteCommandSet(
                16384);
        TvMwLogTool.info(TAG, retStatu(ret));
        return ret;
    }

    @Override
    public int getClock() {
        // The raw value is both logged and returned, so an error from the middleware cannot be
        // told apart from a real clock value here.
        int clock = TvMwManager.getInstance().excuteCommandGet(
                16390);
        TvMwLogTool.info(TAG, "clock:" + clock);
        return clock;
    }

    @Override
    public int getHPosition() {
        int hposition = TvMwManager.getInstance().excuteCommandGet(
                16386);
        TvMwLogTool.info(TAG, "position:" + hposition);
        return hposition;
    }

    @Override
    public int getPhase() {
        int phase = TvMwManager.getInstance().excuteCommandGet(
                16392);
        TvMwLogTool.info(TAG, "phase:" + phase);
        return phase;
    }

    @Override
    public int getVPosition() {
        int vposition = TvMwManager.getInstance().excuteCommandGet(
                16388);
        TvMwLogTool.info(TAG, "position:" + vposition);
        return vposition;
    }

    @Override
    public int setClock(int clock) {
        // The requested value is passed unchecked; any range limits are left to the middleware,
        // whose status is returned as-is.
        int ret = TvMwManager.getInstance().excuteCommandSet(
                16389, clock);
        TvMwLogTool.info(TAG, "clock:" + clock + retStatu(ret));
        return ret;
    }

    @Override
    public int setHPosition(int hPosition) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                16385, hPosition);
        TvMwLogTool.info(TAG, "position:" + hPosition + retStatu(ret));
        return ret;
    }

    @Override
    public int setPhase(int phase) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                16391, phase);
        TvMwLogTool.info(TAG, "phase:" + phase + retStatu(ret));
        return ret;
    }

    @Override
    public int setVPosition(int vPosition) {
        int ret = TvMwManager.getInstance().excuteCommandSet(
                16387, vPosition);
        TvMwLogTool.info(TAG, "position:" + vPosition + retStatu(ret));
        return ret;
    }

}
