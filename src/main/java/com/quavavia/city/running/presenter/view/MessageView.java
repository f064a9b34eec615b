package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;
import com.quavavia.city.running.data.protocol.MyMessage;

import java.util.List;

/**
 * Callback for one loaded page of messages.
 */
public interface MessageView extends BaseView {

    void onMsgListResult(List<MyMessage> listResult);
}
