/*
 * Shows an HDMI input on a SurfaceView and switches the TV source as that surface is created and
 * destroyed. createView inflates the layout and calls bindSurface, which finds the SurfaceView,
 * makes its holder transparent and registers a callback. When the surface is created, the callback
 * selects activeSource and gives the holder's surface to the middleware source manager as the
 * video display. When the surface is destroyed, it selects inactiveSource. The surface field keeps
 * the latest surface handed over.
 */
package hdmi;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.syberex.client.R;
import com.syberex.client.business.draw.layout.bean.LayoutPosition;
import com.dramevik.android.tv.TvSourceManager;
import com.dramevik.android.tvapi.TvMwManager;

import app.base.ActivityHolder;

public class HdmiInputProvider extends ActivityHolder {
    /**
     * Set only in surfaceCreated, so it is null until the first surface exists, and it is not
     * cleared on destroy.
     */
    public Surface surface;
    public SurfaceView surfaceView;
    public Context context;
    // Source ids selected while the surface exists and after it is destroyed.
    public final int activeSource = 10;
    public final int inactiveSource = 13;

    public HdmiInputProvider(Context context) {
        this.context = context;
    }

    public View createView(LayoutPosition position) {
        View container = View.inflate(context, R.layout.activity_hdmi_in_xbh, null);
        bindSurface(container);
        return container;
    }

    public final void bindSurface(View container) {
        surfaceView = container.findViewById(R.id.surface_hdmiin_xbh);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d("LangGuoHdmi", "surfaceCreated");
                TvSourceManager.getInstance().selectSource(activeSource, 0);
                surface = holder.getSurface();
                TvMwManager.getInstance().getSourceManager().setVideoDisplay(surface);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int arg1, int arg2, int arg3) {
                // Only logs the new format, width and height; nothing is passed to the TV managers
                // on a resize.
                Log.e("LangGuoHdmi", "surfaceChanged: -----------arg1---->" + arg1);
                Log.e("LangGuoHdmi", "surfaceChanged: ------------arg2--->" + arg2);
                Log.e("LangGuoHdmi", "surfaceChanged: ------------arg3--->" + arg3);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d("LangGuoHdmi","surfaceDestroyed");
                TvSourceManager.getInstance().selectSource(inactiveSource, 0);
            }
        });
    }
}
