package com.quavavia.city.running.utils;

import com.qh.fw.base.utils.BaseUtilsSP;

/**
 * These are read-only accessors for values that SaveUserInfoUtils.save writes, so the key strings
 * must match the ones used there. Numeric fields are stored and returned as strings.
 */
public class AppSPUtils {

    public static String getToken() {
        return BaseUtilsSP.getString("app_token");
    }

    public static String getPhone() {
        return BaseUtilsSP.getString("app_phone");
    }

    public static String getKfPhone() {
        return BaseUtilsSP.getString("app_kf_phone");
    }

    public static String getUserMoney() {
        return BaseUtilsSP.getString("app_user_money");
    }

    public static String getMinWithDrawals() {
        return BaseUtilsSP.getString("app_min_withdrawals");
    }

    public static String getDeposit() {
        return BaseUtilsSP.getString("app_deposit");
    }

    public static String getDepositStatus() {
        return BaseUtilsSP.getString("app_deposit_status");
    }

    public static String getSystemDeposit() {
        return BaseUtilsSP.getString("app_system_deposit");
    }

    public static String getNavigationStrategy() {
        return BaseUtilsSP.getString("app_navigation_strategy");
    }

    public static String getIdCardPositive() {
        return BaseUtilsSP.getString("app_id_card_positive");
    }

    public static String getIdCardOpposite() {
        return BaseUtilsSP.getString("app_id_card_opposite");
    }

    public static String getHeaderImg() {
        return BaseUtilsSP.getString("app_header_img");
    }

    public static String getTrueName() {
        return BaseUtilsSP.getString("app_true_name");
    }

    /**
     * This reads the key "app_status", which save() fills from getStatus().
     */
    public static String getCertStatus() {
        return BaseUtilsSP.getString("app_status");
    }

    public static String getRemarks() {
        return BaseUtilsSP.getString("app_remarks");
    }

    /**
     * save() never writes this key, and it never reads back "app_working".
     */
    public static boolean getProgressOrders() {
        return BaseUtilsSP.getBoolean("app_exist_progress_orders");
    }

}
