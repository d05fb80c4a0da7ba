/*
 * Wraps either a file list or a type string as an event object; getFileList posts it on the
 * EventBus carrying the sorted list. Each constructor sets only its own field and leaves the other
 * null.
 */
package com.syberex.client.business.andservice.bean;

import com.syberex.client.business.andservice.model.LyyFile;

import java.util.List;

public class FileDean {
    private String type;

    public FileDean(List<LyyFile> fileList) {
        this.fileList = fileList;

    }

    private List<LyyFile> fileList;

    public List<LyyFile> getFileList() {
        return fileList;
    }

    public String getType() {
        return type;
    }

    public void setFileList(List<LyyFile> fileList) {
        this.fileList = fileList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public FileDean(String type) {
        this.type = type;

    }

}
