/*
 * Input checks for mobile numbers, 18-digit ID numbers and password length.
 */
package com.qh.fw.base.utils;

import com.blankj.utilcode.util.RegexUtils;

public class BaseUtilsRegex {
    public static boolean isMobileExact(CharSequence input) {
        return RegexUtils.isMobileExact(input);
    }

    public static boolean isIDCard18Exact(CharSequence input) {
        return RegexUtils.isIDCard18Exact(input);
    }

    public static boolean isPassWord(String passWord) {
        // Only the length is checked, 6 to 18 inclusive: "abc123" passes, while 5 or 19 characters
        // fail, and null throws.
        return passWord.length() >= 6 && passWord.length() <= 18;
    }

}
