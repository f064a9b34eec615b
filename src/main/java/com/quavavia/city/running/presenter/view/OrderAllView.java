/*
 * Callbacks delivering the full OrderAll result and signalling that an order was taken or refused.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.OrderAll;

public interface OrderAllView extends BaseView {

    void onGetOrderAllResult(OrderAll orderAll);

    void onGetOrderResult();

    void onRefuseOrderResult();
}
