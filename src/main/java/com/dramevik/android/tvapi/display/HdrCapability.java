/*
 * Combines three sub-records parsed consecutively from one Parcel: EOTF flags first, then static
 * metadata, then dynamic metadata. Each sub-parser reads from wherever the previous one stopped,
 * so the order of the three calls is the wire order. A null parcel or a total length other than 15
 * yields null before anything is read.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * HDR Capability
 */
public final class HdrCapability {
    private static final String TAG = "HdrCapability";

    /**
     * These defaults mean the getters return non-null objects on a new instance. Once set, a field
     * holds whatever was passed in, including null.
     */
    private EotfCapability eotf = new EotfCapability(); // EOTF
    private StaticMetadataCapability staticMetadata = new StaticMetadataCapability(); // Static Metadata
    private DynamicMetadataCapability dynamicMetadata = new DynamicMetadataCapability(); // Dynamic Metadata

    public static HdrCapability parseParcel(int length, Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // EOTF, static metadata and dynamic metadata fields together
        if (15 != length) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + length);
            return null;
        }

        // The sub-record lengths passed below are 4 + 4 + 7, which add up to the total of 15
        // checked above.
        HdrCapability hdrCapability = new HdrCapability();
        // The EOTF and dynamic parsers receive their own COUNT and a non-null parcel, so neither
        // length check can fail here and both return a real object. Whatever the static parser
        // returns is stored as is.
        hdrCapability.setEotf(EotfCapability.parseParcel(EotfCapability.COUNT, pra));
        hdrCapability.setStaticMetadata(StaticMetadataCapability.parseParcel(4, pra));
        hdrCapability.setDynamicMetadata(DynamicMetadataCapability.parseParcel(DynamicMetadataCapability.COUNT, pra));

        return hdrCapability;
    }

    public DynamicMetadataCapability getDynamicMetadata() {
        return dynamicMetadata;
    }

    public EotfCapability getEotf() {
        return eotf;
    }

    public StaticMetadataCapability getStaticMetadata() {
        return staticMetadata;
    }

    public void setDynamicMetadata(DynamicMetadataCapability dynamicMetadata) {
        this.dynamicMetadata = dynamicMetadata;
    }

    public void setEotf(EotfCapability eotf) {
        this.eotf = eotf;
    }

    public void setStaticMetadata(StaticMetadataCapability staticMetadata) {
        this.staticMetadata = staticMetadata;
    }

    @Override
    public String toString() {
        // Nested records print through their own toString methods.
        return "HdrCapability{" +
                "eotf=" + eotf +
                ", staticMetadata=" + staticMetadata +
                ", dynamicMetadata=" + dynamicMetadata +
                '}';
    }
}
