package com.qh.fw.base.presenter.view;

/**
 * What every screen offers its presenter: a loading indicator and a way to show an error.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String e);
}
