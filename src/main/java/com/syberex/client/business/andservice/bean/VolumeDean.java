/*
 * Pairs a current and a maximum volume, both kept as strings. The one-argument constructor leaves
 * max null until setMax is called; the two-argument one sets both.
 */
package com.syberex.client.business.andservice.bean;

public class VolumeDean {
    private String current;
    private String max;

    public VolumeDean(String current) {
        this.current = current;

    }

    public String getCurrent() {
        return current;
    }

    public String getMax() {
        return max;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public VolumeDean(String current, String max) {
        this.current = current;
        this.max = max;
    }

}
