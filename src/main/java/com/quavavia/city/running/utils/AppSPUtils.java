/*
 * Read-only accessors for user and account values cached in shared preferences under
 * AppSPConstants keys, most of which SaveUserInfoUtils.save writes from a user-info response. Each
 * getter returns the stored value as-is. Fields that save stores by concatenating with an empty
 * string, such as status and deposit status, come back as their decimal text.
 */
package com.quavavia.city.running.utils;

import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.global.AppSPConstants;

public class AppSPUtils {

    public static String getToken() {
        return BaseUtilsSP.getString(AppSPConstants.APP_token);
    }

    public static String getPhone() {
        return BaseUtilsSP.getString(AppSPConstants.APP_phone);
    }

    public static String getKfPhone() {
        return BaseUtilsSP.getString(AppSPConstants.APP_kf_phone);
    }

    public static String getUserMoney() {
        return BaseUtilsSP.getString(AppSPConstants.APP_user_money);
    }

    public static String getMinWithDrawals() {
        return BaseUtilsSP.getString(AppSPConstants.APP_min_withdrawals);
    }

    public static String getDeposit() {
        return BaseUtilsSP.getString(AppSPConstants.APP_deposit);
    }

    public static String getDepositStatus() {
        return BaseUtilsSP.getString(AppSPConstants.APP_deposit_status);
    }

    public static String getSystemDeposit() {
        return BaseUtilsSP.getString(AppSPConstants.APP_system_deposit);
    }

    public static String getNavigationStrategy() {
        return BaseUtilsSP.getString(AppSPConstants.APP_navigation_strategy);
    }

    public static String getIdCardPositive() {
        return BaseUtilsSP.getString(AppSPConstants.APP_id_card_positive);
    }

    public static String getIdCardOpposite() {
        return BaseUtilsSP.getString(AppSPConstants.APP_id_card_opposite);
    }

    public static String getHeaderImg() {
        return BaseUtilsSP.getString(AppSPConstants.APP_header_img);
    }

    public static String getTrueName() {
        return BaseUtilsSP.getString(AppSPConstants.APP_true_name);
    }

    /**
     * Reads the APP_status key that save fills from result.getStatus(). CertificationDialog
     * compares it to "2" and "3", and SaveUserInfoUtils.getCertStatus compares it to "1".
     */
    public static String getCertStatus() {
        return BaseUtilsSP.getString(AppSPConstants.APP_status);
    }

    public static String getRemarks() {
        return BaseUtilsSP.getString(AppSPConstants.APP_remarks);
    }

    /**
     * Read with getBoolean rather than getString, so this key has to be stored as a boolean for
     * the value to match.
     */
    public static boolean getProgressOrders() {
        return BaseUtilsSP.getBoolean(AppSPConstants.APP_exist_progress_orders);
    }

}
