/*
 * Groups playback item fields with package access and no declared constructors or accessors.
 */
package com.syberex.client.business.andservice.bean;

public class PlayInfo {
    String name;
    String fileName;
    String backColour;
    String blockchain;
    String accessory;
    int fileType;
    int bgmIs;
    String image;
    String bgm;
}
