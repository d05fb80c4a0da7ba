/*
 * Holds whether a video should loop; the Boolean stays null until set.
 */
package com.syberex.client.business.draw.layout.bean;

public class VideoDetail {

    private Boolean loop;// 是否自动循环

    public Boolean getLoop() {
        return loop;
    }

    public void setLoop(Boolean loop) {
        this.loop = loop;
    }
}
