/*
 * Facade that hands out subsystem objects. The constructor stores TvMwManager.getInstance() in a
 * static field, and each getter returns the matching object from that manager.
 */
package com.dramevik.android.tvapi;

public class  TvMw {
    /**
     * Static and reassigned by every constructor call, so all TvMw instances share whichever
     * manager getInstance last returned.
     */
    private static TvMwManager tvmwManager;

    public TvMw() {

        tvmwManager = TvMwManager.getInstance();

    }


    public Audio getAudio() {
        return tvmwManager.getAudio();
    }

    public Factory getFactory() {
        return tvmwManager.getFactory();
    }

    public Picture getPicture() {
        return tvmwManager.getPicture();

    }


    public SourceManager getSourceManager() {
        return tvmwManager.getSourceManager();
    }


    public PCSetting getPCSetting() {
        return tvmwManager.getPCSetting();
    }

    public SystemSetting getSystemSetting() {
        return tvmwManager.getSystemSetting();
    }

    public AtvChannel getAtvChannel() {
        return tvmwManager.getAtvChannel();
    }

    public HdmiCEC getHdmiCEC() {
        return tvmwManager.getHdmiCEC();
    }



    public Video3D getVideo3D() {
        return tvmwManager.getVideo3D();
    }



}
