package com.qh.fw.base.presenter;

import com.qh.fw.base.presenter.view.BaseView;

/**
 * Holds the view the presenter reports to; setmView must run before any request.
 */
public class BasePresenter<V extends BaseView> {
    private V mView;

    public void setmView(V mView) {
        this.mView = mView;
    }

    public V getmView() {
        return mView;
    }
}
