/*
 * Aggregates five capability records decoded in sequence from one Android Parcel: colorimetry,
 * dolbyVision, hdr, latency and vrr. For each record, parseParcel reads one int and passes it,
 * together with the parcel, to that type's own parseParcel. The order of these five reads
 * therefore fixes the parcel layout. Every field starts as a fresh instance, so the getters do not
 * return null on an unparsed object.
 */
package com.dramevik.android.tvapi.display;

import android.os.Parcel;

import com.dramevik.android.tvapi.util.TvMwLogTool;

public final class DisplayMngCapabilities {

    private static final String TAG = "DisplayMngCapabilities";

    private ColorimetryCapability colorimetry = new ColorimetryCapability();

    private DolbyCapability dolbyVision = new DolbyCapability();

    private HdrCapability hdr = new HdrCapability();

    private LatencyCapability latency = new LatencyCapability();

    private VRRCapability vrr = new VRRCapability();

    public static DisplayMngCapabilities parseParcel(Parcel pra) {
        if (pra == null) {
            TvMwLogTool.error(TAG, "pra is null");
            return null;
        }

        // The sub-parsers run in a fixed order, and the first one that returns null aborts the
        // whole parse with null. Whatever was already read is not rewound, so the parcel position
        // is left partway through.
        DisplayMngCapabilities displayMngCapabilities = new DisplayMngCapabilities();
        // Java evaluates arguments left to right, so this int is read before the sub-parser starts
        // reading from the same parcel.
        ColorimetryCapability cc = ColorimetryCapability.parseParcel(pra.readInt(), pra);
        if (cc == null) {
            TvMwLogTool.error(TAG, "parse ColorimetryCapability is null");
            return null;
        }
        displayMngCapabilities.setColorimetry(cc);
        // The int read here goes to DolbyCapability.parseParcel as its first argument; its meaning
        // is set by that parser.
        DolbyCapability dc = DolbyCapability.parseParcel(pra.readInt(), pra);
        if (dc == null) {
            TvMwLogTool.error(TAG, "parse DolbyCapability is null");
            return null;
        }
        displayMngCapabilities.setDolbyVision(dc);
        HdrCapability hc = HdrCapability.parseParcel(pra.readInt(), pra);
        if (hc == null) {
            TvMwLogTool.error(TAG, "parse HdrCapability is null");
            return null;
        }
        displayMngCapabilities.setHdr(hc);
        LatencyCapability lc = LatencyCapability.parseParcel(pra.readInt(), pra);
        if (lc == null) {
            TvMwLogTool.error(TAG, "parse LatencyCapability is null");
            return null;
        }
        displayMngCapabilities.setLatency(lc);
        VRRCapability vrc = VRRCapability.parseParcel(pra.readInt(), pra);
        if (vrc == null) {
            TvMwLogTool.error(TAG, "parse vrrCapability is null");
            return null;
        }
        displayMngCapabilities.setVrr(vrc);
        return displayMngCapabilities;
    }

    public ColorimetryCapability getColorimetry() {
        return colorimetry;
    }

    public DolbyCapability getDolbyVision() {
        return dolbyVision;
    }

    public HdrCapability getHdr() {
        return hdr;
    }

    public LatencyCapability getLatency() {
        return latency;
    }

    public VRRCapability getVrr() {
        return vrr;
    }

    public void setColorimetry(final ColorimetryCapability colorimetry) {
        this.colorimetry = colorimetry;
    }

    public void setDolbyVision(final DolbyCapability dolbyVision) {
        this.dolbyVision = dolbyVision;
    }

    public void setHdr(final HdrCapability hdr) {
        this.hdr = hdr;
    }

    public void setLatency(final LatencyCapability latency) {
        this.latency = latency;
    }

    public void setVrr(final VRRCapability vrr) {
        this.vrr = vrr;
    }

    /**
     * Each nested value is printed through its own toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DisplayMngCapabilities{");
        sb.append("colorimetry=").append(colorimetry);
        sb.append(", dolbyVision=").append(dolbyVision);
        sb.append(", hdr=").append(hdr);
        sb.append(", latency=").append(latency);
        sb.append(", vrr=").append(vrr);
        sb.append('}');
        return sb.toString();
    }
}
