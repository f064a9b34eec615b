/*
 * Single callback signalling that the ordering request has completed.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

public interface OrderingView extends BaseView {

    void onOrderingResult();
}
