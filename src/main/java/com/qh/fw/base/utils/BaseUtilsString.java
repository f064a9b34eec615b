/*
 * Tells whether a character sequence is null or has zero length.
 */
package com.qh.fw.base.utils;

import com.blankj.utilcode.util.StringUtils;

public class BaseUtilsString {
    public static boolean isEmpty(CharSequence input) {
        return StringUtils.isEmpty(input);
    }
}
