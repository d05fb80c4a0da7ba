package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * 可变垂直刷新率参数类
 */
public final class VRRCapability {
    private static final String TAG = "VRRCapability";

    /**
     * 获取可变垂直刷新率参数类实例
     * @param length 数据数量
     * @param pra 参数
     * @return 成功: 可变垂直刷新率参数类, 失败: null
     */
    public static VRRCapability parseParcel(int length, Parcel pra) {
        // A null parcel is logged and yields null, so callers must check the result for null.
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // Nine ints are expected: seven flags followed by the min and max values. Any other count
        // returns null before reading.
        if (length != 9) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + length);
            return null;
        }
        // Reads follow the parcel order, not the field declaration order below. The order is
        // support, fva, cnmVrr, cinemaVrr, mDelta, fapaStartLocat, allm, vrrMin, vrrMax. Moving
        // one read shifts every later value into the wrong field.
        VRRCapability param = new VRRCapability();
        // Each flag is true only when its int is exactly 1. Any other value gives false.
        param.setSupport(pra.readInt() == 1);
        param.setFva(pra.readInt() == 1);
        param.setCnmVrr(pra.readInt() == 1);
        param.setCinemaVrr(pra.readInt() == 1);
        param.setmDelta(pra.readInt() == 1);
        param.setFapaStartLocat(pra.readInt() == 1);
        param.setAllm(pra.readInt() == 1);
        // Min is read before max. Both are stored as sent, with no range check and no check that
        // min does not exceed max.
        param.setVrrMin(pra.readInt());
        param.setVrrMax(pra.readInt());
        return param;
    }

    private boolean allm;
    private boolean cinemaVrr;
    private boolean cnmVrr;
    private boolean fapaStartLocat;
    private boolean fva;
    private boolean support;
    private int vrrMax;
    private int vrrMin;
    private boolean mDelta;

    /**
     * 获取最大值
     * @return 值
     */
    public int getVrrMax() {
        return vrrMax;
    }

    /**
     * 获取最小值
     * @return 值
     */
    public int getVrrMin() {
        return vrrMin;
    }

    /**
     * 获取 allm 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean isAllm() {
        return allm;
    }

    /**
     * 获取 cinema mode 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean isCinemaVrr() {
        return cinemaVrr;
    }

    /**
     * 获取 cnm-vrr 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean isCnmVrr() {
        return cnmVrr;
    }

    /**
     * 获取 fapa start location 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean isFapaStartLocat() {
        return fapaStartLocat;
    }

    /**
     * 获取 fva 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean isFva() {
        return fva;
    }

    /**
     * 获取 video data block 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean isSupport() {
        return support;
    }

    /**
     * 获取 vrr-delta 是否支持
     * @return true: 支持 false: 不支持
     */
    public boolean ismDelta() {
        return mDelta;
    }

    /**
     * 设置 allm 是否支持
     * @param allm true: 支持 false: 不支持
     */
    public void setAllm(boolean allm) {
        this.allm = allm;
    }

    /**
     * 设置 cinema mode 是否支持
     * @param cinemaVrr true: 支持 false: 不支持
     */
    public void setCinemaVrr(boolean cinemaVrr) {
        this.cinemaVrr = cinemaVrr;
    }

    /**
     * 设置 cnm-vrr 是否支持
     * @param cnmVrr true: 支持 false: 不支持
     */
    public void setCnmVrr(boolean cnmVrr) {
        this.cnmVrr = cnmVrr;
    }

    /**
     * 设置 fapa start location 是否支持
     * @param fapaStartLocat true: 支持 false: 不支持
     */
    public void setFapaStartLocat(boolean fapaStartLocat) {
        this.fapaStartLocat = fapaStartLocat;
    }

    /**
     * 设置 fva 是否支持
     * @param fva true: 支持 false: 不支持
     */
    public void setFva(boolean fva) {
        this.fva = fva;
    }

    /**
     * 设置 video data block 是否支持
     * @param support true: 支持 false: 不支持
     */
    public void setSupport(boolean support) {
        this.support = support;
    }

    /**
     * 设置最大帧率
     * @param vrrMax 最大帧率
     */
    public void setVrrMax(int vrrMax) {
        this.vrrMax = vrrMax;
    }

    /**
     * 设置最小帧率
     * @param vrrMin 最小帧率
     */
    public void setVrrMin(int vrrMin) {
        this.vrrMin = vrrMin;
    }

    /**
     * 设置 vrr-delta 是否支持
     * @param mDelta true: 支持 false: 不支持
     */
    public void setmDelta(boolean mDelta) {
        this.mDelta = mDelta;
    }

    @Override
    public String toString() {
        return "VRRCapability{"
                + "support=" + support
                + ", fva=" + fva
                + ", cnmVrr=" + cnmVrr
                + ", cinemaVrr=" + cinemaVrr
                + ", mDelta=" + mDelta
                + ", fapaStartLocat=" + fapaStartLocat
                + ", allm=" + allm
                + ", vrrMin=" + vrrMin
                + ", vrrMax=" + vrrMax
                + '}';
    }
}
