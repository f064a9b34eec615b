package com.qh.fw.base.utils;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Thin wrappers over the support FragmentManager (utilcode's FragmentUtils takes AndroidX types).
 * Each call takes effect before it returns. show and hide change visibility while the fragment
 * stays added to its manager.
 */
public class BaseUtilsFragment {
    public static void add(@NonNull FragmentManager fragmentManager,
                           @NonNull Fragment fragment,
                           @IdRes int containerViewId) {
        fragmentManager.beginTransaction().add(containerViewId, fragment).commitNowAllowingStateLoss();
    }

    public static void show(@NonNull Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().show(fragment).commitNowAllowingStateLoss();
    }

    public static void hide(@NonNull Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().hide(fragment).commitNowAllowingStateLoss();
    }

    public static void removeAll(@NonNull FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }
}
