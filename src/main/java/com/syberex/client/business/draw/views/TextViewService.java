package com.syberex.client.business.draw.views;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Host of the scrolling-text overlay; MainActivity stops it at exit. */
public class TextViewService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
