/*
 * Retrofit interface listing the device-facing server calls: fetching programmes and layouts,
 * reporting download progress, getting fonts and script files, and changing device state. Every
 * path is relative, so each one resolves against whatever base URL builds the Retrofit instance.
 * Parameters go as query strings, except for the two methods that post a StorageUtil as a JSON
 * body.
 */
package com.calleto.lib_common.api;

import com.calleto.lib_common.base.BaseResponse;
import com.calleto.lib_common.bean.WebFontBean;
import com.calleto.lib_common.bean.WebJsFileBean;

import lc.StorageUtil;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BaseApi {

    /**
     * Older programme fetch, which takes only the device number. getNewDevicePrograme asks a
     * different path and also sends a sign value.
     */
    @GET("api/touch/getAlneLor.html")
    Call<String> getDevicePrograme(@Query("deviceNo") String deviceNo);

    @GET("api/touch/gettouch.html")
    Call<String> getNewDevicePrograme(@Query("deviceNo") String deviceNo,
                                      @Query("sign")String sign);

    /**
     * This overload sends the progress as one "param" query value and parses the reply as a
     * BaseResponse.
     */
    @POST("api/touch/downloadProgress.html")
    Call<BaseResponse> uploadDownloadProgress(@Query("param")String param);

    /**
     * This overload serialises the StorageUtil as a JSON body to a different path and returns the
     * raw reply as a String.
     */
    @Headers("Content-Type:application/json")
    @POST("api/touch/uploadProgress.html")
    Call<String> uploadDownloadProgress(@Body StorageUtil device);

    @POST("device/service/getresource.html")
    Call<String> getDeviceResource(@Query("deviceId") String deviceNo);

    /**
     * Same pattern as the programme calls: the newer layout endpoint adds a sign value next to the
     * device id.
     */
    @POST("device/service/getlayout.html")
    Call<String> getNewDeviceResource(@Query("deviceId") String deviceNo,
                                      @Query("sign") String sign);

    @Headers("Content-Type:application/json")
    @POST("device/service/uploadprogress.html")
    Call<String> uploadprogress(@Body StorageUtil device);

    @POST("api/touch/getFontFile.html")
    Call<WebFontBean> getWebFont();

    @POST("api/touch/getLatestFiles.html")
    Call<WebJsFileBean> getWebJsFile();

    @POST("device/service/reductiondevice.html")
    Call<String> initDevice(@Query("deviceNo") String deviceNo);

    /**
     * This is a GET despite changing state, and both type codes are sent as plain integers.
     */
    @GET("device/status/updateDeviceType.html")
    Call<BaseResponse> setDeviceType(@Query("deviceNo") String deviceNo, @Query("deviceType") int deviceType, @Query("deviceSource") int deviceSource);

    @POST("api/device/getSerialNumber.html")
    Call<String> getSerialNumber(@Query("deviceNo") String deviceNo);

    @POST("api/fastpublish/removeLayout.html")
    Call<String> removeLayout(@Query("deviceNo") String deviceNo);

}
