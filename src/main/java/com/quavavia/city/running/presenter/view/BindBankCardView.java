/*
 * Callback the presenter invokes once a bank card has been bound.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

public interface BindBankCardView extends BaseView {

    void onBindBankCardResult();
}
