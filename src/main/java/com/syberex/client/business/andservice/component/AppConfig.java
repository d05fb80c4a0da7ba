package com.syberex.client.business.andservice.component;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

import n9.b_2;
import n9.c_2;

public class AppConfig implements c_2 {

//静态静源所建议的路径
   @SuppressLint("SdCardPath")
   @Override
     public void onConfig(Context context, c_2.a_2 config) {
         s9.a_2 staticHandler = new s9.a_2(context, "/web");
         config.b(staticHandler);

         config.a(b_2.e()
                 .f(new File(context.getCacheDir(), "_server_upload_cache_"))
                 .e());

         s9.c_2 fileSystemHandler = new s9.c_2("/sdcard/");
         config.b(fileSystemHandler);
     }

}
