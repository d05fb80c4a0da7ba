package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * 静态beta元数据类，用于获, 设置静态beta元数据
 */
public final class StaticMetadataCapability {
    /**
     * 静态beta元数据类返回数据数量
     */
    public static final int COUNT = 4;
    private static final String TAG = "StaticMetadataCapability";

    /**
     * 获取静态beta元数据类实例
     * @param length 数据数量
     * @param pra 参数
     * @return 成功: 静态beta元数据类, 失败: null
     */
    public static StaticMetadataCapability parseParcel(int length, Parcel pra) {
        // A null parcel is logged and yields null rather than throwing.
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }
        // This must equal COUNT. The literal and the constant have to change together if a value
        // is added.
        if (length != 4) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + length);
            return null;
        }
        // Read order must match the writer: the flag first, then the max, average and min
        // luminance values. Each read advances the parcel.
        StaticMetadataCapability param = new StaticMetadataCapability();
        // Only 1 decodes as true; any other int gives false.
        param.setStaticType(pra.readInt() == 1);
        param.setMaxLumCv(pra.readInt());
        param.setAverLumCv(pra.readInt());
        param.setMinLumCv(pra.readInt());
        return param;
    }

    private boolean staticType;
    private int maxLumCv;
    private int averLumCv;
    private int minLumCv;

    /**
     * 获取平均亮度
     * @return 值
     */
    public int getAverLumCv() {
        return averLumCv;
    }

    /**
     * 获取最强亮度
     * @return 值
     */
    public int getMaxLumCv() {
        return maxLumCv;
    }

    /**
     * 获取最弱亮度
     * @return 值
     */
    public int getMinLumCv() {
        return minLumCv;
    }

    /**
     * 获取类型
     * @return true: 是 false: 否
     */
    public boolean isStaticType() {
        return staticType;
    }

    /**
     * 设置平均亮度
     * @param averLumCv 平均亮度
     */
    public void setAverLumCv(int averLumCv) {
        this.averLumCv = averLumCv;
    }

    /**
     * 设置最强亮度
     * @param maxLumCv 最强亮度
     */
    public void setMaxLumCv(int maxLumCv) {
        this.maxLumCv = maxLumCv;
    }

    /**
     * 设置最弱亮度
     * @param minLumCv 最弱亮度
     */
    public void setMinLumCv(int minLumCv) {
        this.minLumCv = minLumCv;
    }

    /**
     * 设置类型
     * @param staticType true: 是 false: 否
     */
    public void setStaticType(boolean staticType) {
        this.staticType = staticType;
    }

    @Override
    public String toString() {
        return "StaticMetadataCapability{"
                + "staticType1=" + staticType
                + ", maxLumCv=" + maxLumCv
                + ", averLumCv=" + averLumCv
                + ", minLumCv=" + minLumCv
                + '}';
    }
}
