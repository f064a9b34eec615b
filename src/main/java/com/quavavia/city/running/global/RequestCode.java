package com.quavavia.city.running.global;

/***
 * 所有需要返回的 页面 请求码记得放在这里
 */

public class RequestCode {
    public  static int Activity_Song_ShipperAddress=800;//寄件地址
    public  static int Activity_Song_ReceiverAddress=801;//收件地址
}
