/*
 * Full-screen host activity that builds its content view asynchronously and routes remote-control
 * keys. onCreate sets the layout and looks up the container. From a background thread it then asks
 * ThreadHelper to send a message tagged with pageId to the handler, and the handler adds the view
 * produced by LayoutViewFactory into the container on the main thread. onKeyDown opens the menu,
 * gates exit, or forwards other keys over EventBus while the overlay fragment is resumed.
 */
package com.syberex.client.business.offline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.syberex.client.R;
import com.syberex.client.business.andservice.event.FastEvent;
import com.syberex.client.business.andservice.event.KeyPostEvent;
import com.syberex.client.business.menuInfo.activity.MenuInfoActivity;

import app.base.ActivityHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialog.DialogHelper;

import app.util.StorageUtil;
import app.util.ThreadHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.fragment.FastPublishFragment;

import layout.view.LayoutViewFactory;

/**
 * Activity that hosts the layout container. It registers with EventBus.getDefault() in onCreate and unregisters
 * in onDestroy.
 */
public class SwitchLayout extends ActivityHolder {
    /**
     * Message identifier passed to sendUniqueMessage; because it is static, every instance uses
     * the same value.
     */
    public static int pageId = 100;
    public FrameLayout container;
    /**
     * Static holder for a result and event callback, set through setCallback; it is not tied to
     * any single activity instance.
     */
    public static SwitchCallback callback;
    public FastPublishFragment overlay;

    /**
     * Built with the no-argument constructor while the activity is being constructed, so it runs
     * on the main thread's looper and may touch views. Every message it receives, whatever its
     * content, appends one more view to the container.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            container.addView(LayoutViewFactory.getInstance().createView(SwitchLayout.this));
        }
    };

    public static FrameLayout getContainer(SwitchLayout switchLayout) {
        return switchLayout.container;
    }

    public static int getPageId() {
        return pageId;
    }

    public static Handler getHandler(SwitchLayout switchLayout) {
        return switchLayout.handler;
    }

    public interface SwitchCallback {
        void onResult(Integer code, String content);

        void onEvent(String category, String action, String opt_label, String opt_value);
    }

    public static void setCallback(SwitchCallback switchCallback) {
        SwitchLayout.callback = switchCallback;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.e("SwitchLayout", "onCreate: -----------------------------");
        setContentView(R.layout.active_switchlayout);
        EventBus.getDefault().register(this);
        // Assigned before the background task is started, so the handler never sees a null
        // container.
        container = findViewById(R.id.ff_main_fl);

        ThreadHelper.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                //页面标识颁发并发送
                ThreadHelper.getInstance().sendUniqueMessage(pageId, handler, "");

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        android.util.Log.e("SwitchLayout", "onStart------------------------ ");
    }

    @Override
    public void onResume() {
        super.onResume();
        android.util.Log.e("SwitchLayout", "onResume:--------------------------");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        android.util.Log.e("SwitchLayout", "onRestart------------------------ ");
    }

    @Override
    public void onStop() {
        super.onStop();
        android.util.Log.e("SwitchLayout", "onStop------------------ ");
    }

    @Override
    public void onDestroy() {
        android.util.Log.e("SwitchLayout", "onDestroy-----------------> ");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * Delivered on the main thread; it only logs the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFastEvent(FastEvent fastEvent) {
        Log.e("SwitchLayout", "onFastEvent: --------111------>"+fastEvent.getType());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("SwitchLayout", "onKeyDown: -------------->"+keyCode);
        // After the menu activity is started, the key still falls through to the superclass
        // handler at the end.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            /**
             * 打开菜单
             */
            Intent intent = new Intent(this, MenuInfoActivity.class);
            startActivity(intent);
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When exit is not allowed, a dialog is shown and the method returns false without
            // calling the superclass.
            if (!StorageUtil.canExit()) {
                DialogHelper.showDialog(this, null, null, null, "2");
                return false;
            }
            // Same early return: when confirmExit() refuses, back is swallowed without the default
            // handling.
            if (!confirmExit()) {
                return false;
            }
            // Finishes every tracked activity; the back key then still reaches the superclass
            // handler.
            ActivityHolder.finishAll();
        } else {
            // Any other key is republished as a KeyPostEvent only while the overlay fragment is
            // resumed. If overlay is null or the fragment is not resumed, nothing is posted.
            if (overlay != null) {
                boolean isShow  = overlay.isFragmentResumed();
                Log.e("SwitchLayout", "isShow: -------------->"+isShow);
                if (isShow) {
                    EventBus.getDefault().post(new KeyPostEvent(keyCode));
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
