package com.calleto.lib_common.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment with a presenter/view pair wired as in BaseActivity: the presenter is attached to the
 * view before init(View) runs and detached when the fragment is destroyed.
 */
public abstract class BaseLazyFragment<V extends BaseViewImp, P extends BasePresenter<V>> extends Fragment {

    protected Context mContext;
    private P presenter;
    private V view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        init(root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public abstract P createPresenter();

    public abstract V createView();

    public abstract int getLayoutId();

    public abstract void init(View root);
}
