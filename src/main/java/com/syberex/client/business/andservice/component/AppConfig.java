/*
 * Sets up the embedded AndServer web server. Static pages are served from the app's assets under
 * /web, and multipart uploads are buffered in a subfolder of the app cache. Files on /sdcard/ are
 * served only when the requested path resolves inside one of the two upload root folders. That
 * check reuses ControlController.isInsideFolder, so both classes depend on the same
 * ServerConstants folder names.
 */
package com.syberex.client.business.andservice.component;

import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.AssetsWebsite;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.syberex.client.business.andservice.controller.ControlController;
import com.syberex.client.business.andservice.controller.ServerConstants;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

public class AppConfig implements WebConfig {

//静态静源所建议的路径
   @SuppressLint("SdCardPath")
   @Override
     public void onConfig(Context context, WebConfig.Delegate config) {
         AssetsWebsite staticHandler = new AssetsWebsite(context, "/web");
         config.addWebsite(staticHandler);

         config.setMultipart(Multipart.newBuilder()
                 .uploadTempDir(new File(context.getCacheDir(), "_server_upload_cache_"))
                 .build());

         // only the upload folders are served: http://ip:port/SERVER_ROOTPATH/文件名 (ControlController.getFileList)
         StorageWebsite fileSystemHandler = new StorageWebsite("/sdcard/") {
             @Override
             public boolean intercept(HttpRequest request) {
                 File file = new File("/sdcard/", request.getPath());
                 // The containment test runs before super.intercept, so a path such as /../other
                 // resolves outside both roots and is refused before the base class is consulted.
                 // Being inside either root is enough.
                 return (ControlController.isInsideFolder(new File("/sdcard/", ServerConstants.SERVER_ROOTPATH), file)
                         || ControlController.isInsideFolder(new File("/sdcard/", ServerConstants.SERVER_ROOTPATH_CALLETO), file))
                         && super.intercept(request);
             }
         };
         config.addWebsite(fileSystemHandler);
     }

}
