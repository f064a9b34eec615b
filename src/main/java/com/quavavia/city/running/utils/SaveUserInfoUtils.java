package com.quavavia.city.running.utils;

import com.qh.fw.base.utils.BaseUtilsSP;
import com.quavavia.city.running.data.protocol.UserInfo;

public class SaveUserInfoUtils {

    /**
     * getResult() must be non-null. Integer fields become strings via + "", so readers compare
     * them against "1", "2" or "3". is_working is stored as true only when it equals 1.
     */
    public static void save(UserInfo userInfo) {
        UserInfo.UserResult result = userInfo.getResult();
        BaseUtilsSP.put("app_kf_phone", result.getKf_mobile());
        BaseUtilsSP.put("app_phone", result.getMobile());
        BaseUtilsSP.put("app_min_withdrawals", result.getMin_withdrawals());
        BaseUtilsSP.put("app_user_money", result.getUser_money());
        BaseUtilsSP.put("app_status", result.getStatus() + "");
        BaseUtilsSP.put("app_deposit", result.getDeposit());
        BaseUtilsSP.put("app_deposit_status", result.getDeposit_status() + "");
        BaseUtilsSP.put("app_system_deposit", result.getSystem_deposit() + "");
        BaseUtilsSP.put("app_navigation_strategy", result.getNavigation_strategy());
        BaseUtilsSP.put("app_id_card_positive", result.getId_card_positive());
        BaseUtilsSP.put("app_id_card_opposite", result.getId_card_opposite());
        BaseUtilsSP.put("app_header_img", result.getHeader_img());
        BaseUtilsSP.put("app_remarks", result.getRemarks());
        BaseUtilsSP.put("app_true_name", result.getTrue_name());
        BaseUtilsSP.put("app_working", result.getIs_working() == 1);
    }


    /**
     * This returns true only when the stored status is exactly "1". A missing value gives false.
     */
    public static boolean getCertStatus() {
        String status = AppSPUtils.getCertStatus();
        if ("1".equals(status)) {
            return true;
        }
        return false;
    }
}
