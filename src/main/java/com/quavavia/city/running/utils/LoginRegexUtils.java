/*
 * Validates phone, code and password input in a fixed order and stops at the first failing check,
 * showing a toast and returning false. It returns true only when every check passes.
 */
package com.quavavia.city.running.utils;

import android.text.TextUtils;

import com.qh.fw.base.utils.BaseUtilsRegex;
import com.qh.fw.base.utils.BaseUtilsToast;

public class LoginRegexUtils {

    /**
     * @param phone           手机号
     * @param verifyCode      验证码
     * @param password        密码
     * @param confirmPassword 确认密码
     * @return 验证内容
     */
    public static boolean verifyInputContent(String phone, String verifyCode, String password,
                                             String confirmPassword) {
        // The empty check runs first, so the later checks never receive null or empty text.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            BaseUtilsToast.showShort("内容不能为空");
            return false;
        } else if (!BaseUtilsRegex.isMobileExact(phone)) {
            BaseUtilsToast.showShort("请输入合法的手机号");
            return false;
        } else if (!BaseUtilsRegex.isPassWord(password)) {
            BaseUtilsToast.showShort("密码必须为6-18位");
            return false;
        } else if (!password.equals(confirmPassword)){
            BaseUtilsToast.showShort("两次的密码不一致");
            return false;
        }
        return true;
    }
}
