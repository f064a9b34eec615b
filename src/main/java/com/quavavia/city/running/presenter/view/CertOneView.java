/*
 * Callbacks reporting a finished authentication request and delivering the loaded UserInfo.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.UserInfo;

public interface CertOneView extends BaseView {

    void onAuthResult();

    void onUserDataResult(UserInfo userInfo);
}
