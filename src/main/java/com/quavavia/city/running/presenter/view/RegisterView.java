package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.User;

/**
 * Callback for a finished registration; the SMS code request reports nothing.
 */
public interface RegisterView extends BaseView {

    void onRegitsterResult(User user);
}
