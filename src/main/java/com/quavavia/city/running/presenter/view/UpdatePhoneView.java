package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

/**
 * Callback for a changed phone number; the SMS code request reports nothing.
 */
public interface UpdatePhoneView extends BaseView {

    void onUpdatePhoneResult();
}
