/*
 * Phone and SIM queries, dialing, calling and texting. Most calls go to utilcode's PhoneUtils;
 * getPhoneStatus combines several of its getters, and sendSmsSilent uses the platform SmsManager.
 * The identifier getters carry RequiresPermission for READ_PHONE_STATE, so lint checks their
 * callers instead of this class.
 */
package com.qh.fw.base.utils;

import android.annotation.SuppressLint;
import android.support.annotation.RequiresPermission;
import android.telephony.SmsManager;

import com.blankj.utilcode.util.PhoneUtils;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.SEND_SMS;

public class BaseUtilsPhone {
    public static boolean isPhone() {
        return PhoneUtils.isPhone();
    }

    /**
     * SuppressLint silences the hardware-id and missing-permission warnings here, leaving the
     * permission check to callers through RequiresPermission.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresPermission(READ_PHONE_STATE)
    public static String getDeviceId() {
        return PhoneUtils.getDeviceId();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresPermission(READ_PHONE_STATE)
    public static String getSerial() {
        return PhoneUtils.getSerial();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresPermission(READ_PHONE_STATE)
    public static String getIMEI() {
        return PhoneUtils.getIMEI();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresPermission(READ_PHONE_STATE)
    public static String getMEID() {
        return PhoneUtils.getMEID();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresPermission(READ_PHONE_STATE)
    public static String getIMSI() {
        return PhoneUtils.getIMSI();
    }

    public static int getPhoneType() {
        // Returns one of TelephonyManager's PHONE_TYPE constants.
        return PhoneUtils.getPhoneType();
    }

    public static boolean isSimCardReady() {
        return PhoneUtils.isSimCardReady();
    }

    public static String getSimOperatorName() {
        return PhoneUtils.getSimOperatorName();
    }

    public static String getSimOperatorByMnc() {
        return PhoneUtils.getSimOperatorByMnc();
    }

    /**
     * The result is five labelled lines joined by newlines, in the form "DeviceId = …", then IMEI,
     * IMSI, PhoneType and SimOperatorName.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    @RequiresPermission(READ_PHONE_STATE)
    public static String getPhoneStatus() {
        // utilcode 1.30.7 dropped getPhoneStatus, so the status is put together from its getters.
        return "DeviceId = " + PhoneUtils.getDeviceId()
                + "\nIMEI = " + PhoneUtils.getIMEI()
                + "\nIMSI = " + PhoneUtils.getIMSI()
                + "\nPhoneType = " + PhoneUtils.getPhoneType()
                + "\nSimOperatorName = " + PhoneUtils.getSimOperatorName();
    }

    /**
     * dial declares no permission, unlike call below, which requires CALL_PHONE.
     */
    public static void dial(String phoneNumber) {
        PhoneUtils.dial(phoneNumber);
    }

    @RequiresPermission(CALL_PHONE)
    public static void call(String phoneNumber) {
        PhoneUtils.call(phoneNumber);
    }

    /**
     * Unlike sendSmsSilent, this method declares no SEND_SMS requirement.
     */
    public static void sendSms(String phoneNumber, String content) {
        PhoneUtils.sendSms(phoneNumber, content);
    }

    /**
     * A null service-centre address uses the default one, and null sent and delivery intents mean
     * no result is reported back.
     */
    @RequiresPermission(SEND_SMS)
    public static void sendSmsSilent(String phoneNumber, String content) {
        // utilcode 1.30.7 dropped sendSmsSilent; the platform SmsManager sends it instead.
        SmsManager.getDefault().sendTextMessage(phoneNumber, null, content, null, null);
    }

}
