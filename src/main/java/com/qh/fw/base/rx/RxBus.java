package com.qh.fw.base.rx;

import com.hwangjr.rxbus.Bus;

/**
 * The one event bus of the app; subscribers register with it and events are posted by tag.
 */
public class RxBus {
    public static Bus get() {
        return com.hwangjr.rxbus.RxBus.get();
    }
}
