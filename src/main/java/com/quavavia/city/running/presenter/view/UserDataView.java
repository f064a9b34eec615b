/*
 * A single callback that delivers a loaded UserInfo; MyView and PayView each declare a method with
 * the same signature.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.UserInfo;

/**
 * Callback for loaded user data.
 */
public interface UserDataView extends BaseView {

    void onGetUserDataResult(UserInfo userInfo);
}
