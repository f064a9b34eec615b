/*
 * Hashes strings with MD5 and turns bitmaps into Base64 text.
 */
package com.qh.fw.base.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.ByteArrayOutputStream;

public class BaseUtilsEncrypt {
    public static String encryptMD5(String data) {
        // The hex digest from EncryptUtils is lower-cased, so it matches lower-case hashes when
        // compared as strings.
        return EncryptUtils.encryptMD5ToString(data).toLowerCase();
    }

    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        // The bitmap goes out as JPEG at quality 40, so any transparency is lost. Base64.DEFAULT
        // also wraps the text with line breaks.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
