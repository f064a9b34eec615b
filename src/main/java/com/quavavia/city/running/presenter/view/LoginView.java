package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.User;

/**
 * Callbacks for login and for the token check, which reports acceptance and refusal separately.
 */
public interface LoginView extends BaseView {

    void onLoginResult(User user);

    void onCheckTokenResult();

    void onCheckTokenFialResult();
}
