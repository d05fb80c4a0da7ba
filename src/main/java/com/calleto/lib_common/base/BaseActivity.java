/*
 * Base activity that builds a presenter and a view through subclass factories and links them while
 * the activity is being created. onCreate hides the title bar, sets the layout, locks the screen
 * to portrait, attaches the view to the presenter and then calls init. onDestroy detaches the view
 * again.
 */
package com.calleto.lib_common.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import android.app.Activity;

public abstract class BaseActivity<V extends BaseViewImp,P extends BasePresenter<V>> extends Activity {

    private P presenter;
    private V view;

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this has
        // to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // 锁定竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        // If either factory returns null, nothing is attached. init still runs, so subclasses must
        // allow for a null presenter.
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract P createPresenter();

    public abstract V createView();

    public abstract int getLayoutId();

    public abstract void init();

}
