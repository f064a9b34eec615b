package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

/**
 * Callback for a push id sent to the server; it carries no result data.
 */
public interface MySettingsView extends BaseView {

    void onSetPushIdResult();
}
