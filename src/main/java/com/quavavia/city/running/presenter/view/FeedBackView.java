package com.quavavia.city.running.presenter.view;

import com.qh.fw.base.presenter.view.BaseView;

/**
 * Callback for a sent feedback; it carries no result data.
 */
public interface FeedBackView extends BaseView {

    void onFeedBackResult();
}
