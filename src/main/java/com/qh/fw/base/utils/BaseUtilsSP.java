/*
 * Static wrapper over one shared SPUtils instance that stores and reads strings, numbers, booleans
 * and string sets under keys. Writes take an optional commit flag. The forms without it pass
 * false, except the string put, which uses SPUtils's own two-argument form.
 */
package com.qh.fw.base.utils;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import java.util.Map;
import java.util.Set;

public class BaseUtilsSP {
    /**
     * Created once when the class loads, from SPUtils's default preferences file, so every method
     * here reads and writes that same file.
     */
    private static SPUtils sp = SPUtils.getInstance();

    public static void put(@NonNull final String key, final String value) {
        sp.put(key, value);
    }

    /**
     * With commit true the write goes through SharedPreferences.commit and finishes before
     * returning; with false it is queued with apply.
     */
    public static void put(@NonNull final String key, final String value, final boolean commit) {
        sp.put(key, value, commit);
    }

    public static String getString(@NonNull final String key) {
        // A missing key reads as an empty string, not null.
        return sp.getString(key, "");
    }

    public static String getString(@NonNull final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public static void put(@NonNull final String key, final int value) {
        sp.put(key, value, false);
    }

    public static void put(@NonNull final String key, final int value, final boolean commit) {
        sp.put(key, value, commit);
    }

    public static int getInt(@NonNull final String key) {
        // With no default given, the value for a missing key is whatever SPUtils.getInt returns.
        return sp.getInt(key);
    }

    public static int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public static void put(@NonNull final String key, final long value) {
        sp.put(key, value, false);
    }

    public static void put(@NonNull final String key, final long value, final boolean commit) {
        sp.put(key, value, commit);
    }

    public static long getLong(@NonNull final String key) {
        return sp.getLong(key);
    }

    public static long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public static void put(@NonNull final String key, final float value) {
        sp.put(key, value, false);
    }

    public static void put(@NonNull final String key, final float value, final boolean commit) {
        sp.put(key, value, commit);
    }

    public static float getFloat(@NonNull final String key) {
        return sp.getFloat(key);
    }

    public static float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public static void put(@NonNull final String key, final boolean value) {
        sp.put(key, value, false);
    }

    public static void put(@NonNull final String key, final boolean value, final boolean commit) {
        sp.put(key, value, commit);
    }

    public static boolean getBoolean(@NonNull final String key) {
        // A missing key reads as false.
        return sp.getBoolean(key, false);
    }

    public static boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public static void put(@NonNull final String key, final Set<String> value) {
        sp.put(key, value, false);
    }

    public static void put(@NonNull final String key, final Set<String> value, final boolean commit) {
        sp.put(key, value, commit);
    }

    public static Set<String> getStringSet(@NonNull final String key) {
        return sp.getStringSet(key);
    }

    public static Set<String> getStringSet(@NonNull final String key, final Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * Returns every entry stored in the shared file.
     */
    public static Map<String, ?> getAll() {
        return sp.getAll();
    }

    public static boolean contains(@NonNull final String key) {
        return sp.contains(key);
    }

    public static void remove(@NonNull final String key) {
        // Removal is queued asynchronously because commit is false.
        sp.remove(key, false);
    }

    public static void remove(@NonNull final String key, final boolean commit) {
        sp.remove(key, commit);
    }

    public static void clear() {
        // Removes every key in the file, asynchronously because commit is false.
        sp.clear(false);
    }
}
