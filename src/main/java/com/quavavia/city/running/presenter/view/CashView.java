/*
 * Single callback signalling that the cash request has completed.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

public interface CashView extends BaseView {

    void onCashResult();
}
