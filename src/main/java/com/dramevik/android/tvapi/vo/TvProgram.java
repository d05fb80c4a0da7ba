/*
 * Describes one program: an id, a frequency and offset as longs, its channel attributes, a name
 * and a sort position. All fields are plain, mutable and unvalidated. The 6-argument constructor
 * chains to the 5-argument one and then sets iSortIndex, which the other constructors leave at 0.
 */
package com.dramevik.android.tvapi.vo;

/**
 * After the no-arg constructor, stChannelAttr and strName are both null, so check them before
 * dereferencing.
 */
public class TvProgram {
    private int iId;
    /**
     * lFreq and lFreqOffset are stored as given. No code here adds them together or converts their
     * units.
     */
    private long lFreq;
    private long lFreqOffset;
    private TvChannelAttr stChannelAttr;
    private String strName;
    /**
     * Both the no-arg and 5-argument constructors leave this at 0, so programs built that way
     * share the same sort position.
     */
    private int iSortIndex;

    public TvProgram() {
    }

    /**
     * Returns the stored object itself, not a copy. Setter calls on the result change this
     * program's attributes.
     */
    public TvChannelAttr getStChannelAttr() {
        return this.stChannelAttr;
    }

    public String getStrName() {
        return this.strName;
    }

    public int getiId() {
        return this.iId;
    }

    public long getlFreq() {
        return this.lFreq;
    }

    public long getlFreqOffset() {
        return this.lFreqOffset;
    }

    public void setStChannelAttr(TvChannelAttr stChannelAttr) {
        this.stChannelAttr = stChannelAttr;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setlFreq(long lFreq) {
        this.lFreq = lFreq;
    }

    public void setlFreqOffset(long lFreqOffset) {
        this.lFreqOffset = lFreqOffset;
    }

    public int getiSortIndex() {
        return this.iSortIndex;
    }

    public void setiSortIndex(int iSortIndex) {
        this.iSortIndex = iSortIndex;
    }

    @Override
    public String toString() {
        // When stChannelAttr is unset, it prints as "null".
        return "TvProgram [lFreq=" + this.lFreq + ", lFreqOffset=" + this.lFreqOffset + ", stChannelAttr=" + this.stChannelAttr + ", strName=" + this.strName + ", iSortIndex=" + this.iSortIndex + "]";
    }

    /**
     * stChannelAttr is stored by reference. Later setter calls on that object show through this
     * program.
     */
    public TvProgram(int iId, long lFreq, long lFreqOffset, TvChannelAttr stChannelAttr, String strName) {
        this.iId = iId;
        this.lFreq = lFreq;
        this.lFreqOffset = lFreqOffset;
        this.stChannelAttr = stChannelAttr;
        this.strName = strName;
    }

    public TvProgram(int iId, long lFreq, long lFreqOffset, TvChannelAttr stChannelAttr, String strName, int iSortIndex) {
        // Chaining keeps the five shared assignments in one place, so only iSortIndex is set here.
        this(iId, lFreq, lFreqOffset, stChannelAttr, strName);
        this.iSortIndex = iSortIndex;
    }
}
