/*
 * Reads seven ints from a Parcel into support flags and version numbers for four dynamic metadata
 * types, then exposes them through getters and setters. Types 1, 2 and 4 each read a flag followed
 * by a version, while type 3 has only a flag, so the wire order is flag, version, flag, version,
 * flag, flag, version. parseParcel returns null without reading when the parcel is null or the
 * length is not COUNT. HdrCapability calls this parser after the EOTF and static metadata parts of
 * the same parcel.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

/**
 * HDR Dynamic Metadata Capability
 */
public final class DynamicMetadataCapability {
    private static final String TAG = "DynamicMetadataCapability";

    /**
     * Number of ints parseParcel consumes. HdrCapability passes this constant, so its own length
     * check here always passes when called from there.
     */
    public static final int COUNT = 7;

    // dynamic metadata type1 handling
    private boolean dynamicType1Support;
    /**
     * Each version is stored whatever the matching flag says. It is a raw int with no check that
     * the type is actually supported.
     */
    private int dynamicType1Version;
    // dynamic metadata type2 handling
    private boolean dynamicType2Support;
    private int dynamicType2Version;
    // dynamic metadata type3 handling
    private boolean dynamicType3support;
    // dynamic metadata type4 handling
    private boolean dynamicType4Support;
    private int dynamicType4Version;

    /**
     * The length argument is only compared against COUNT and is never read from the parcel.
     */
    public static DynamicMetadataCapability parseParcel(int length, Parcel pra) {
        if (null == pra) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // The rejected length is logged so that a mismatch between writer and reader shows up in
        // logs. Nothing is consumed from the parcel on this path.
        if (COUNT != length) {
            TvMwLogTool.error(TAG, "length is invalid, length = " + length);
            return null;
        }

        DynamicMetadataCapability metadataCapability = new DynamicMetadataCapability();
        // Only an exact 1 becomes true. For example, ints 1, 2, 0, 5, 1, 1, 3 give type 1
        // supported with version 2, type 2 unsupported but still with version 5, type 3 supported,
        // and type 4 supported with version 3.
        metadataCapability.setDynamicType1Support(1 == pra.readInt());
        metadataCapability.setDynamicType1Version(pra.readInt());
        metadataCapability.setDynamicType2Support(1 == pra.readInt());
        metadataCapability.setDynamicType2Version(pra.readInt());
        // Type 3 has no version read, so the next int belongs to type 4. Adding or removing a read
        // here shifts all later fields.
        metadataCapability.setDynamicType3support(1 == pra.readInt());
        metadataCapability.setDynamicType4Support(1 == pra.readInt());
        metadataCapability.setDynamicType4Version(pra.readInt());

        return metadataCapability;
    }

    public int getDynamicType1Version() {
        return dynamicType1Version;
    }

    public int getDynamicType2Version() {
        return dynamicType2Version;
    }

    public int getDynamicType4Version() {
        return dynamicType4Version;
    }

    public boolean isDynamicType1Support() {
        return dynamicType1Support;
    }

    public boolean isDynamicType2Support() {
        return dynamicType2Support;
    }

    public boolean isDynamicType3support() {
        return dynamicType3support;
    }

    public boolean isDynamicType4Support() {
        return dynamicType4Support;
    }

    public void setDynamicType1Support(boolean dynamicType1Support) {
        this.dynamicType1Support = dynamicType1Support;
    }

    public void setDynamicType1Version(int dynamicType1Version) {
        this.dynamicType1Version = dynamicType1Version;
    }

    public void setDynamicType2Support(boolean dynamicType2Support) {
        this.dynamicType2Support = dynamicType2Support;
    }

    public void setDynamicType2Version(int dynamicType2Version) {
        this.dynamicType2Version = dynamicType2Version;
    }

    public void setDynamicType3support(boolean dynamicType3support) {
        this.dynamicType3support = dynamicType3support;
    }

    public void setDynamicType4Support(boolean dynamicType4Support) {
        this.dynamicType4Support = dynamicType4Support;
    }

    public void setDynamicType4Version(int dynamicType4Version) {
        this.dynamicType4Version = dynamicType4Version;
    }

    @Override
    public String toString() {
        // Lists flags and versions in the same order they are read from the parcel.
        return "DynamicMetadataCapability{" +
                "dynamicType1Support=" + dynamicType1Support +
                ", dynamicType1Version=" + dynamicType1Version +
                ", dynamicType2Support=" + dynamicType2Support +
                ", dynamicType2Version=" + dynamicType2Version +
                ", dynamicType3support=" + dynamicType3support +
                ", dynamicType4Support=" + dynamicType4Support +
                ", dynamicType4Version=" + dynamicType4Version +
                '}';
    }
}
