/*
 * Configures the server's web content: static files from the assets "/web" folder, files under
 * "/sdcard/" on device storage, and uploads buffered in a folder inside the app cache directory.
 * ConfigRegister calls onConfig once with a fresh Delegate and then registers both websites as
 * adapters.
 */
package com.syberex.client.business.andservice.component;

import com.yanzhenjie.andserver.framework.config.Multipart;
import com.yanzhenjie.andserver.framework.config.WebConfig;
import com.yanzhenjie.andserver.framework.website.AssetsWebsite;
import com.yanzhenjie.andserver.framework.website.StorageWebsite;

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

         StorageWebsite fileSystemHandler = new StorageWebsite("/sdcard/");
         config.addWebsite(fileSystemHandler);
     }

}
