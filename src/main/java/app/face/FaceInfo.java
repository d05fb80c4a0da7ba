/*
 * Holds one face-detection record as plain strings plus a timestamp, tying a detected face to an
 * ad id and a task id. Every field is public and also has a getter and setter, so callers can read
 * or write either way with the same effect. No value is checked or converted: age, sex, glasses
 * and smile stay as whatever text the caller passes, and null is accepted everywhere.
 */
package app.face;

import java.util.Date;

public class FaceInfo {

    //人脸标识
    public String label;
    //年龄
    public String age;
    //性别
    public String sex;
    //广告id
    public String adsId;
    //任务id
    public String taskId;
    //戴眼镜
    public String eyeGlass;
    //表情
    public String smile;
    //统计时间
    public Date faceTime;

    public FaceInfo() {
    }

    /**
     * Stores each argument as given. The Date is kept by reference, so a caller that later changes
     * that Date object also changes this record's time.
     */
    public FaceInfo(String label, String age, String sex, String adsId, String taskId, String eyeGlass, String smile, Date faceTime) {
        this.label = label;
        this.age = age;
        this.sex = sex;
        this.adsId = adsId;
        this.taskId = taskId;
        this.eyeGlass = eyeGlass;
        this.smile = smile;
        this.faceTime = faceTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAdsId() {
        return adsId;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getEyeGlass() {
        return eyeGlass;
    }

    public void setEyeGlass(String eyeGlass) {
        this.eyeGlass = eyeGlass;
    }

    public String getSmile() {
        return smile;
    }

    public void setSmile(String smile) {
        this.smile = smile;
    }

    public Date getFaceTime() {
        return faceTime;
    }

    public void setFaceTime(Date faceTime) {
        this.faceTime = faceTime;
    }

    /**
     * Builds a debug string containing every field; faceTime prints through Date.toString, and
     * null fields print as null.
     */
    @Override
    public String toString() {
        return "FaceInfo{" +
                "lable='" + label + '\'' +
                ", age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                ", adsId='" + adsId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", eyeGlass='" + eyeGlass + '\'' +
                ", smile='" + smile + '\'' +
                ", faceTime=" + faceTime +
                '}';
    }
}
