package com.qh.fw.base.utils;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;

/**
 * Thin wrappers over FragmentUtils. show and hide change visibility while the fragment stays added
 * to its manager.
 */
public class BaseUtilsFragment {
    public static void add(@NonNull FragmentManager fragmentManager,
                           @NonNull Fragment fragment,
                           @IdRes int containerViewId) {
        FragmentUtils.add(fragmentManager, fragment, containerViewId);
    }

    public static void show(@NonNull Fragment fragment) {
        FragmentUtils.show(fragment);
    }

    public static void hide(@NonNull Fragment fragment) {
        FragmentUtils.hide(fragment);
    }

    public static void removeAll(@NonNull FragmentManager fragmentManager) {
        FragmentUtils.removeAll(fragmentManager);
    }
}
