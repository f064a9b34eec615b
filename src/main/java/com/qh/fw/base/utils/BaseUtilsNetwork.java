/*
 * Network checks passed to utilcode's NetworkUtils: connection state, a ping test and the device's
 * IP address.
 */
package com.qh.fw.base.utils;

import android.support.annotation.RequiresPermission;

import com.blankj.utilcode.util.NetworkUtils;

import static android.Manifest.permission.INTERNET;

public class BaseUtilsNetwork {
    public static boolean isConnected(){
        return NetworkUtils.isConnected();
    }

    @RequiresPermission(INTERNET)
    public static boolean isAvailableByPing() {
        // No address is passed, so NetworkUtils chooses what to ping. The ping waits for an
        // answer, so call this off the main thread.
        return NetworkUtils.isAvailableByPing(null);
    }

    public static String getIPAddress(boolean useIPv4) {
        // useIPv4 chooses between the IPv4 and IPv6 address.
        return NetworkUtils.getIPAddress(useIPv4);
    }
}
