/*
 * Defines the event names sent through RxBus so that senders and subscribers match on the same
 * string. The names are grouped by the screen that uses them.
 */
package com.quavavia.city.running.global;

/***
 * RxBus 事件Event
 */

public class RxBusAction {
    //======================Fragemtn Main =========================
    public  static final String MAIN_HOME_SONG="main_home_song";
    /**
     * Keep values distinct, because two constants with the same text could not be told apart by
     * any receiver comparing the action string.
     */
    public  static final String MAIN_ORDERING="main_ordering";

    //======================Fragment Order_all Main ===============
    public static final String ORDER_ALL_FRAGEMTN_MAIN="order_all_fragment_main";
    public static final String ORDER_ALL_FRAGEMTN_MAIN_REFRESH_DATA="order_all_fragment_main_refresh_data";

    //=====================Bind BankCard =========================
    public static final String BIND_BANKCARD_BANK="bind_bankcard_bank";

    //=====================Bank Cash ==============================
    public static final String BANKCARD_CASH="bankcard_cash";

}
