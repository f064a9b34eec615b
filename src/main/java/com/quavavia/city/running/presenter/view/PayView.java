package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.PayInfo;
import com.quavavia.city.running.data.protocol.UserInfo;

/**
 * Callbacks for the deposit payment: the pay order from the server and user data.
 */
public interface PayView extends BaseView {

    void onGetUserDataResult(UserInfo userInfo);

    void onPayResult(PayInfo payInfo);
}
