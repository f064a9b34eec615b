package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.UserInfo;

/**
 * Callback for the user data shown on the my page.
 */
public interface MyView extends BaseView {

    void onGetUserDataResult(UserInfo info);
}
