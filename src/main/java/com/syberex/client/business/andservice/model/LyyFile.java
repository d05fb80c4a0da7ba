package com.syberex.client.business.andservice.model;

import java.util.Date;

public class LyyFile {
    private Integer id;
    private String   fileName;    //文件名
    private String   fileSize;    //文件大小
    private Date   uploadDate;  //上传日期
    private String   modifiedDate;  //修改日期
    private Boolean isDir; //是否时文件夹，true：是、false：不是
    private String filePath;  //文件路径
    public Boolean getDir() {
        return isDir;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Integer getId() {
        return id;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Date getUploadDate() {
        return uploadDate;
    }

    public void setDir(Boolean dir) {
        isDir = dir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setUploadDate(Date uploadDate) {
        this.uploadDate = uploadDate;
    }


    @Override
    public String toString() {
        return "LyyFile{" +
                "id=" + id +
                ", fileName='" + fileName + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", uploadDate=" + uploadDate +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", isDir=" + isDir +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
