package com.calleto.lib_common.base;

/**
 * Presenter side of the view/presenter pair: holds the view between attachView and detachView.
 */
public abstract class BasePresenter<V extends BaseViewImp> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /** The attached view, or null once detached. */
    protected V getView() {
        return view;
    }
}
