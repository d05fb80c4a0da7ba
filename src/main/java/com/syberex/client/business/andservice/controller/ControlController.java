/*
 * Handles remote control commands. Most methods log their argument, post an event on the default
 * EventBus for subscribers elsewhere in the app, and return a JSON string from JsonUtils. The file
 * methods work on FileUtils.filePath: getFileList sorts entries newest first, wraps each in a
 * LyyFile with a download URL, and both posts and returns the list. deleteFile and the web
 * server's file route share the static isInsideFolder check. getDeviceInfo gathers the device
 * state and stored playback preferences into one reply.
 */
package com.syberex.client.business.andservice.controller;

import android.util.Log;

import com.blankj.utilcode.util.LanguageUtils;
import com.syberex.client.MainActivity;
import com.syberex.client.business.andservice.bean.DeviceInfo;
import com.syberex.client.business.andservice.bean.FileDean;
import com.syberex.client.business.andservice.bean.PageDean;
import com.syberex.client.business.andservice.event.ChatEvent;
import com.syberex.client.business.andservice.event.ChatStatusEvent;
import com.syberex.client.business.andservice.event.FastEvent;
import com.syberex.client.business.andservice.event.RemoteEvent;
import com.syberex.client.business.andservice.model.LyyFile;
import com.syberex.client.business.andservice.util.FileUtils;
import com.syberex.client.business.andservice.util.JsonUtils;
import com.syberex.client.business.andservice.util.Logger;
import com.syberex.client.heartbeat.APP;

import app.device.VolumeControl;
import app.util.PrefsStore;

import app.util.DeviceInfo2;

import org.greenrobot.eventbus.EventBus;

import device.control.DeviceManager;

import com.yanzhenjie.andserver.http.multipart.MultipartFile;

import app.rotation.RotationManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ControlController {
    private static final String TAG = "ControlController";

    //设置背景颜色
    public String setbgColor(String color) {
        Log.e(TAG, "setbgColor: ---------bgColor------->" + color);
        // The fixed code 100 travels with the colour in the FastEvent and is also echoed back as
        // the reply payload.
        EventBus.getDefault().post(new FastEvent(100, color));
        return JsonUtils.successfulJson(100);
    }

    //上传文件
    @Deprecated
    public String upLoadFile(MultipartFile request) {
        String result = "";
        try {
            // The reply is the refreshed listing from getFileList, so a successful save can still
            // answer with the failure JSON if the folder cannot be listed. Any exception yields a
            // plain-text error message rather than JSON.
            final File targetFile = FileUtils.createUploadFile(request);
            Logger.d("用户上传的文件的保存路径：" + targetFile.getAbsolutePath());

            // 这里可以做成程序异步，然后立即返回给客户端
            request.transferTo(targetFile);
            result = getFileList();
        } catch (Exception e) {
            e.printStackTrace();
            result = "文件上传失败！" + e.getMessage();
        }
        return result;
    }

    //上传App文件
    @Deprecated
    public String upLoadAPPFile(MultipartFile request) {
        String result = "";
        try {
            final File targetFile = FileUtils.createUploadAPPFile(request);
            Logger.d("用户上传的APP文件的保存路径：" + targetFile.getAbsolutePath());
            // 这里可以做成程序异步，然后立即返回给客户端
            request.transferTo(targetFile);
            // The saved APK goes to DeviceManager for installation, and the boolean outcome
            // becomes the reply. Only IOException is caught here, so any other exception reaches
            // the caller.
            boolean isSuccess = DeviceManager.getInstance(APP.getAppInstance()).installApk(targetFile.getPath(), true);
            Log.e(TAG, "upLoadAPPFile: -------------->" + isSuccess);
            return JsonUtils.successfulJson(isSuccess);
        } catch (IOException e) {
            e.printStackTrace();
            return JsonUtils.failedJson(500, "异常");
        }
    }

    //图片滚动方向
    public String rotate(String data) {
        Log.e(TAG, "rotate: ------------>" + data);
        RotationManager.getInstance().setRotation(data);
        return JsonUtils.successfulJson(100);
    }

    //设置启动图片
    public String getImager(String imager) {
        EventBus.getDefault().post(new PageDean(imager));
        Log.d("", "getImager: " + imager);
        return JsonUtils.successfulJson(imager);
    }

    //设置启动图片偏移量
    public String setOffset(int playtype, int offset) {
        Log.e(TAG, "setOffset: ---------offset------->" + offset);
        // playtype serves as both the FastEvent code and the reply payload, so the client gets
        // back the type it sent.
        EventBus.getDefault().post(new FastEvent(playtype, offset));
        return JsonUtils.successfulJson(playtype);
    }

    //系统设置，code 为 1 时同时刷新文件列表
    public String system(int code) {
        // Every code is broadcast twice, as a FastEvent and a RemoteEvent. For code 1 the
        // getFileList return value is dropped, but that call still posts a FileDean event with the
        // current list.
        EventBus.getDefault().post(new FastEvent(code));
        EventBus.getDefault().post(new RemoteEvent(code));
        if (code == 1) {
            getFileList();
        }
        return JsonUtils.successfulJson(code);
    }

    public String openChatGPT(int code) {
        Log.e(TAG, "openChatGPT: ------------>" + code);
        EventBus.getDefault().post(new ChatStatusEvent(code));
        return JsonUtils.successfulJson(200);
    }


    //获取文件列表，根据修改时间倒序
    public String getFileList() {
        Log.e(TAG, "getFileList:------------------ ");
        List<LyyFile> lyyFileList = new ArrayList<>();
        File folder = new File(FileUtils.filePath);
        // listFiles returns null when the folder is missing or cannot be read. That case and an
        // empty folder both return the 500 reply and post no FileDean event.
        File[] files = folder.listFiles();
        if (files != null && files.length > 0) {
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    // Newer files sort first. If f1 was modified at 2000 ms and f2 at 1000 ms,
                    // diff is 1000 and f1 goes before f2. Returning a sign instead of diff avoids
                    // truncating a long to int.
                    long diff = f1.lastModified() - f2.lastModified();
                    if (diff > 0)
                        return -1;
                    else if (diff == 0)
                        return 0;
                    else
                        return 1;
                }

                public boolean equals(Object obj) {
                    return true;
                }

            });
            for (File file : files) {
                LyyFile dobj = new LyyFile();
                dobj.setFileName(file.getName());
                dobj.setFileSize(file.length() + "");
                dobj.setDir(file.isDirectory());
                dobj.setModifiedDate(file.lastModified() + "");
                //http://ip:port/SERVER_ROOTPATH/文件名
                String ipAddress = "http://" + PrefsStore.getString(APP.getAppInstance(), "ip_address", "") + ":" + ServerConstants.SERVER_PORT;
                boolean isRowcol = PrefsStore.getBoolean(APP.getAppInstance(), "fast_isRowcol", false);
                dobj.setFilePath(ipAddress + "/" + (isRowcol ? ServerConstants.SERVER_ROOTPATH_CALLETO : ServerConstants.SERVER_ROOTPATH) + "/" + file.getName() );
                Log.e(TAG, "getFileList: ------------>" + MainActivity.imageServerUrl);
                lyyFileList.add(dobj);
            }
        } else {
            return JsonUtils.failedJson(500, "异常");
        }
        EventBus.getDefault().post(new FileDean(lyyFileList));
        return JsonUtils.successfulJson(lyyFileList);
    }

    //删除文件
    public String deleteFile(String fileName) {
        // fileName comes from the client, so the path is checked first. A name such as
        // ../other.txt canonicalizes outside the folder and returns false without deleting
        // anything. A missing file or a failed delete also returns false.
        File file = new File(FileUtils.filePath + "/" + fileName);
        Log.d("TAG", "deleteFile: " + FileUtils.filePath + fileName);
        if (!isInsideFolder(new File(FileUtils.filePath), file)) {
            return JsonUtils.successfulJson(false);
        }
        return JsonUtils.successfulJson(file.delete());
    }

    /**
     * Both paths are resolved canonically, which removes . and .. segments and follows symbolic
     * links, and then a prefix match is tested. The appended separator stops /sdcard/up from
     * matching /sdcard/upload2/x. It also means the folder does not count as inside itself. An
     * IOException during resolution is treated as outside.
     */
    public static boolean isInsideFolder(File folder, File file) {
        try {
            String basePath = folder.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    public String statusQuery() {
        // The fixed 200 reply lets a client check that the server is reachable.
        return JsonUtils.successfulJson(200);
    }

    public String getChatGPT(String name, String question) {
        Log.e(TAG, "chat: ------------>" + question);
        // The question is only forwarded as a ChatEvent. The reply is an immediate 200
        // acknowledgment, not an answer.
        EventBus.getDefault().post(new ChatEvent(name, question));
        return JsonUtils.successfulJson(200);
    }

    //设备信息
    public String getDeviceInfo() {
        String deviceNo = DeviceInfo2.getDeviceNo();
        int volume = VolumeControl.getVolume();
        int degree = DeviceInfo2.getDeviceRotate(DeviceInfo2.getInstance().getDevices());
        String language = LanguageUtils.getSystemLanguage().getLanguage();
        boolean isfull = PrefsStore.isImageFull();
        // These defaults apply when a preference has never been stored: autoplay on, QR code
        // shown, and a play offset of 5.
        boolean isAutoPlay = PrefsStore.getBoolean(APP.getAppInstance(), "fast_isautoplay", true);//是否打开播放
        boolean checked = PrefsStore.getBoolean(APP.getAppInstance(), "isShowFastQrCode", true);//显示二维码状态
        int playOffset = PrefsStore.getInt(APP.getAppInstance(), "fast_playoffset", 5);//播放时间
        DeviceInfo deviceInfo = new DeviceInfo(deviceNo, volume, degree, isfull, isAutoPlay, checked, language, playOffset);
        String data = JsonUtils.successfulJson(deviceInfo);
        Log.e(TAG, "getDeviceInfo: ---------language------->" + language);
        Log.e(TAG, "getDeviceInfo: ---------json------->" + data);

        return data;
    }


}
