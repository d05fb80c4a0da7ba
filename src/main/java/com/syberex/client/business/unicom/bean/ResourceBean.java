package com.syberex.client.business.unicom.bean;

/**
 * One media file of a joined-screen play list (JSON list in the pref "unicom_resource"); localPath
 * is where InitFragment downloaded it.
 */
public class ResourceBean {
    private String name;
    /** "1" image, otherwise video. */
    private String type;
    /** Seconds an image is shown. */
    private String playtime;
    private String url;
    private String localPath;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPlaytime() {
        return playtime;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
