/*
 * Shows an auto-playing media playlist on a secondary display. It subscribes to EventBus when
 * built and unsubscribes when its display is removed. onCreate inflates the layout, binds the two
 * views, then builds the playlist from the first cached layout entry. Each source path in that
 * entry maps to a file of the same name under the local resource directory, and the list goes to
 * the play view with a play time. Later events reload or hide the playlist and set the video
 * volume.
 */
package app.presentation2;

import app.netmonitor.ApiConstants;

import android.app.Presentation;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;

import com.syberex.client.R;
import com.syberex.client.business.draw.secondScreen.AutoPlayView;
import com.syberex.client.common.cache.LayoutCache;
import com.calleto.lib_common.utils.push.OnVideoPlayChangeEvent;
import com.calleto.lib_common.utils.push.SecondScreenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class SecondScreenPresentation extends Presentation {
    public AbsoluteLayout mainLayout;
    public AutoPlayView playView;
    public List<PlayItem> playList = new ArrayList();

    public Context context;
    public Display display;
    public SecondScreenPresentation(Context context, Display display) {
        super(context, display);
        // Unregistered only in onDisplayRemoved, so both subscriber methods stay active for the
        // display's lifetime.
        EventBus.getDefault().register(this);
        this.context = context;
        this.display = display;
        if(getWindow() != null){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // Android 8.0 and later require the application overlay type for such windows;
                // older releases use the system alert type.
                getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }else{
                getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout.
     */
    public final void bindViews() {
        mainLayout = findViewById(R.id.ab_main);
        playView = findViewById(R.id.playView);
    }


    public final void loadPlayList() {
        // The layout is shown before parsing, and any exception in the block hides it again.
        mainLayout.setVisibility(View.VISIBLE);
        try{
            JSONArray jsonAry = LayoutCache.getLayoutCacheAsArray();
            // Expects the first element to hold secondScreen.playTime and secondScreen.content, an
            // array of path strings.
            JSONObject json = jsonAry.getJSONObject(0);
            JSONObject secondDis = json.getJSONObject("secondScreen");
            int playTime = secondDis.getInt("playTime");
            playList.clear();
            JSONArray contentAry = secondDis.getJSONArray("content");
            // No content dismisses the whole presentation rather than just hiding the layout.
            if(contentAry == null || contentAry.length() == 0){
                dismiss();
                return;
            }

            for (int i = 0; i < contentAry.length(); i++) {
                String filePath = contentAry.getString(i);
                // Keeps the text after the last slash, so media/clip.mp4 becomes clip.mp4; a path
                // without a slash is kept whole, since lastIndexOf gives −1.
                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                String localPath = ApiConstants.BASE_PATH + ApiConstants.RESOURCE_DIR + fileName;
                PlayItem item = new PlayItem(localPath, filePath);
                playList.add(item);
            }
            // The data and the play time are both set before restart is called.
            playView.setData(playList);
            playView.setPlayTime(playTime);
            playView.restart();
        }catch (Exception e){
            e.printStackTrace();
            mainLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        bindViews();
        loadPlayList();
    }

    @Override
    public void onDisplayRemoved() {
        if ( playView != null ) {
            playView.stopAndHide();
        }
        EventBus.getDefault().unregister(this);
        super.onDisplayRemoved();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeEvent(SecondScreenEvent event){
        Log.e("SecondActivity", "onChangeEvent----------------->" + event.getStatus());
        // Status 1 rebuilds the playlist from the cache; any other status only hides the layout.
        if(event.getStatus() == 1){
            loadPlayList();
        }else {
            mainLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayChangeEvent(OnVideoPlayChangeEvent event){
        Log.e("SecondActivity", "onChangeEvent----------------->" + event.getStatus());
        int volume = event.getStatus();
        // The event's status value is used directly as the volume.
        playView.setVideoViewVolume(volume);
    }
}
