/*
 * Turns a block of five ints read from an Android Parcel into a holder of one presence flag and
 * four latency values. The static parseParcel checks its input, then fills a new instance through
 * the setters in a fixed read order. The other methods only get or set single fields, and toString
 * prints all five for logging.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * 延迟补偿使能类，用于补偿图像及声音延迟
 */
public final class LatencyCapability {
    private static final String TAG = "LatencyCapability";

    /**
     * 获取延迟补偿使能类实例
     * @param length 数据数量
     * @param pra 参数
     * @return 成功: 延迟补偿使能类, 失败: null
     */
    public static LatencyCapability parseParcel(int length, Parcel pra) {
        // A null parcel yields null before anything is read, so callers must null-check the
        // result.
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // The count must be exactly 5, one per readInt below; a count of 4, for example, returns
        // null and leaves the parcel's read position untouched.
        if (length != 5) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + length);
            return null;
        }
        // The reads below consume the parcel in order, so this sequence (flag, p video, p audio, i
        // video, i audio) must match the order the data was written in; swapping two lines
        // silently swaps their values.
        LatencyCapability param = new LatencyCapability();
        // Only the value 1 maps to true; 0, 2 or -1 all give false.
        param.setLatencyPresent(pra.readInt() == 1);
        param.setPvideoLatency(pra.readInt());
        param.setPaudioLatency(pra.readInt());
        param.setIvideoLatency(pra.readInt());
        param.setIaudioLatency(pra.readInt());
        return param;
    }

    /**
     * An instance made without parseParcel keeps Java defaults: false and four zeros.
     */
    private boolean latencyPresent;
    private int pvideoLatency;
    private int paudioLatency;
    private int ivideoLatency;
    private int iaudioLatency;

    /**
     * 获取补偿后i音频数据
     * @return 值
     */
    public int getIaudioLatency() {
        return iaudioLatency;
    }

    /**
     * 获取补偿后i图像数据
     * @return 值
     */
    public int getIvideoLatency() {
        return ivideoLatency;
    }

    /**
     * 获取补偿后p音频数据
     * @return 值
     */
    public int getPaudioLatency() {
        return paudioLatency;
    }

    /**
     * 获取补偿后p图像数据
     * @return 值
     */
    public int getPvideoLatency() {
        return pvideoLatency;
    }

    /**
     * 获取是否有延迟补偿
     * @return true: 是 false: 否
     */
    public boolean isLatencyPresent() {
        return latencyPresent;
    }

    /**
     * 设置补偿i帧后的音频值
     * @param iaudioLatency 补偿i帧后的音频值
     */
    public void setIaudioLatency(int iaudioLatency) {
        this.iaudioLatency = iaudioLatency;
    }

    /**
     * 设置补偿i帧后的图像值
     * @param ivideoLatency 补偿i帧后的图像值
     */
    public void setIvideoLatency(int ivideoLatency) {
        this.ivideoLatency = ivideoLatency;
    }

    /**
     * 设置是否有延迟补偿
     * @param latencyPresent true: 是 false: 否
     */
    public void setLatencyPresent(boolean latencyPresent) {
        this.latencyPresent = latencyPresent;
    }

    /**
     * 设置补偿p帧后的音频值
     * @param paudioLatency 补偿p帧后的音频值
     */
    public void setPaudioLatency(int paudioLatency) {
        this.paudioLatency = paudioLatency;
    }

    /**
     * 设置补偿p帧后的图像值
     * @param pvideoLatency 补偿p帧后的图像值
     */
    public void setPvideoLatency(int pvideoLatency) {
        this.pvideoLatency = pvideoLatency;
    }

    @Override
    public String toString() {
        return "LatencyCapability{"
                + "latencyPresent=" + latencyPresent
                + ", pvideoLatency=" + pvideoLatency
                + ", paudioLatency=" + paudioLatency
                + ", ivideoLatency=" + ivideoLatency
                + ", iaudioLatency=" + iaudioLatency
                + '}';
    }
}
