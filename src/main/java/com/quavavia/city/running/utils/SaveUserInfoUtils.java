/*
 * Copies the fields of a user-info response into shared preferences so that the AppSPUtils getters
 * can read them later. It also turns the cached certification status into a boolean.
 */
package com.quavavia.city.running.utils;

import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.data.protocol.UserInfo;
import com.quavavia.city.running.global.AppSPConstants;

public class SaveUserInfoUtils {

    public static void save(UserInfo userInfo) {
        // Both userInfo and its result must be non-null. A null result throws on the first put,
        // before any key is written.
        UserInfo.UserResult result = userInfo.getResult();
        BaseUtilsSP.put(AppSPConstants.APP_kf_phone, result.getKf_mobile());
        BaseUtilsSP.put(AppSPConstants.APP_phone, result.getMobile());
        BaseUtilsSP.put(AppSPConstants.APP_min_withdrawals, result.getMin_withdrawals());
        BaseUtilsSP.put(AppSPConstants.APP_user_money, result.getUser_money());
        // Concatenating with an empty string stores the value as text to match the string getters.
        // For example, a status of 1 is stored as "1".
        BaseUtilsSP.put(AppSPConstants.APP_status, result.getStatus() + "");
        BaseUtilsSP.put(AppSPConstants.APP_deposit, result.getDeposit());
        BaseUtilsSP.put(AppSPConstants.APP_deposit_status, result.getDeposit_status() + "");
        BaseUtilsSP.put(AppSPConstants.APP_system_deposit, result.getSystem_deposit() + "");
        BaseUtilsSP.put(AppSPConstants.APP_navigation_strategy, result.getNavigation_strategy());
        BaseUtilsSP.put(AppSPConstants.APP_id_card_positive, result.getId_card_positive());
        BaseUtilsSP.put(AppSPConstants.APP_id_card_opposite, result.getId_card_opposite());
        BaseUtilsSP.put(AppSPConstants.APP_header_img, result.getHeader_img());
        BaseUtilsSP.put(AppSPConstants.APP_remarks, result.getRemarks());
        BaseUtilsSP.put(AppSPConstants.APP_true_name, result.getTrue_name());
        // Stored as a boolean that is true only when is_working equals 1; any other value, such as
        // 0 or 2, stores false.
        BaseUtilsSP.put(AppSPConstants.APP_working, result.getIs_working() == 1);
    }


    /**
     * Returns true only for the cached status "1". A status of "2" or "3", or a missing value,
     * gives false.
     */
    public static boolean getCertStatus() {
        String status = AppSPUtils.getCertStatus();
        if ("1".equals(status)) {
            return true;
        }
        return false;
    }
}
