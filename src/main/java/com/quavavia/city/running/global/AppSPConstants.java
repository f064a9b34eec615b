/*
 * Collects the string keys under which the app caches rider values, such as location, login token,
 * identity photos, review status, deposit and balance figures. Every key is a public constant, so
 * the code that writes a value and the code that reads it share one spelling.
 */
package com.quavavia.city.running.global;

/***
 * SP缓存 key
 */

public class AppSPConstants {
    /**
     * Longitude and latitude are cached under two separate keys, so a position is only complete
     * when both are read.
     */
    public static final String APP_longitude="longitude";//用户经度
    public static final String APP_latitude="latitude";//用户纬度
    /**
     * Changing any string here changes the stored key, so values saved under the old string are no
     * longer found.
     */
    public static final String APP_token="app_token";//用户token
    public static final String APP_working="app_working";//用户正在进行中的订单
    public static final String APP_phone="app_phone";//用户手机号
    public static final String APP_exist_progress_orders="app_exist_progress_orders";//存在未完成的订单
    public static final String APP_navigation_strategy="app_navigation_strategy";//导航方式
    public static final String APP_id_card_positive="app_id_card_positive";//正面身份证
    public static final String APP_id_card_opposite="app_id_card_opposite";//反面身份证
    public static final String APP_true_name="app_true_name";//用户真实姓名
    public static final String APP_remarks="app_remarks";//完成状态备注文字
    public static final String APP_status="app_status";//用户审核状态
    public static final String APP_deposit="app_deposit";//骑士押金
    public static final String APP_system_deposit="app_system_deposit";//系统押金
    public static final String APP_min_withdrawals="app_min_withdrawals";//最小提现数量
    public static final String APP_deposit_status="app_deposit_status";//保证金状态
    public static final String APP_kf_phone="app_kf_phone";//客服电话
    public static final String APP_header_img="app_header_img";//骑手头像
    public static final String APP_user_money="app_user_money";//骑手余额
}
