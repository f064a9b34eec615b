package com.qh.fw.base.rx;

import com.qh.fw.base.presenter.view.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a request started by a presenter: the end of the request, good or bad, hides the
 * view's loading, and a failure shows its message (the server's, for a failure envelope).
 */
public abstract class BaseSubscriber<T> implements Observer<T> {
    private BaseView baseView;

    public BaseSubscriber(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        baseView.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        baseView.hideLoading();
        baseView.onError(e.getMessage());
    }
}
