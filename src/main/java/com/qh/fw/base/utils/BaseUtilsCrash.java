/*
 * Starts utilcode's crash capture, with crash reports written into the given directory.
 */
package com.qh.fw.base.utils;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresPermission;

import com.blankj.utilcode.util.CrashUtils;

import java.io.File;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class BaseUtilsCrash {
    /**
     * SuppressLint silences the missing-permission warning inside, while RequiresPermission moves
     * the storage permission check onto callers.
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(WRITE_EXTERNAL_STORAGE)
    public static void init(@NonNull File crashDir) {
        CrashUtils.init(crashDir);
    }
}
