/*
 * Holds the addresses of the web pages the app opens. Static pages and the order detail prefix are
 * fixed strings. The per-rider list addresses come from methods that append the token read from
 * AppSPUtils at call time, so each call uses whatever token is stored at that moment.
 */
package com.quavavia.city.running.data.net;

import com.quavavia.city.running.utils.AppSPUtils;

public class AppUrlConstants {

    //说明
    public static final String post_page = "http://www.runner-service.example/post_page/4";
    //关于平台
    public static final String post_page_about = "http://www.runner-service.example/post_page/2";
    //接单价格
    public static final  String home_price_list = "http://www.runner-service.example/home_price_list";

    //我的订单列表
    public static String home_order_list_rider() {
        return "https://www.runner-service.example/home_order_list_rider/"+ AppSPUtils.getToken();
    }

    //我的订单详情
    public static final String home_order_detail_rider = "http://www.runner-service.example/home_order_detail_rider/";

    //我的钱包列表
    public static String account_log() {
        return "https://www.runner-service.example/account_log/2/"+AppSPUtils.getToken();
    }

    //今日订单列表
    public static String home_today_order_list_rider() {
        // Same path as home_order_list_rider with a get_today=1 query added;
        // home_today_account_log extends account_log the same way.
        return "https://www.runner-service.example/home_order_list_rider/"+ AppSPUtils.getToken()+"?get_today=1";
    }

    //今日钱包列表
    public static String home_today_account_log() {
        return "https://www.runner-service.example/account_log/2/"+AppSPUtils.getToken()+"?get_today=1";
    }

}
