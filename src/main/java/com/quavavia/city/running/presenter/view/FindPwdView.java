package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

/**
 * Callback for a finished password reset; the SMS code request reports nothing.
 */
public interface FindPwdView extends BaseView {

    void onFindPwdResult();
}
