/*
 * Callbacks for the main screen's presenter, covering position upload, the rider list, user info
 * and rider status updates. A failed status change is reported through its own method.
 */
package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.Rider;
import com.quavavia.city.running.data.protocol.UserInfo;

import java.util.List;

public interface MainView extends BaseView {

    void onUpdatePositionResult();

    void onGetRidersResult(List<Rider> data);

    void onGetUserDataResult(UserInfo userInfo);

    void onUpdateRiderStatusSuccessResult();

    void onUpdateRiderStatusFailResult();
}
