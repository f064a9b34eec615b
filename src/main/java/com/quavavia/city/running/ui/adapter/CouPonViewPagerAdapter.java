/*
 * Supplies a two-page pager of CouponAllFragment instances, one per tab title, and tells each
 * through its "flag" argument which page it serves.
 */
package com.quavavia.city.running.ui.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quavavia.city.running.ui.fragment.CouponAllFragment;

public class CouPonViewPagerAdapter extends FragmentStatePagerAdapter {

    public CouPonViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private String[] title = {"未使用", "已使用"};

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built on each call: position 0 gets flag 0 and every other position
        // gets flag 1, so with getCount at 2, page 1 gets flag 1.
        CouponAllFragment fragment = new CouponAllFragment();
        Bundle bundle = new Bundle();
        if (position == 0) {
            bundle.putInt("flag", 0);
        } else {
            bundle.putInt("flag", 1);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public int getCount() {
        return title.length;
    }

}
