/*
 * Supplies a ViewPager with two OrderAllFragment pages, titled from the title array. Each page
 * gets a "flag" argument: 0 for position 0 and 1 for any other position.
 */
package com.quavavia.city.running.ui.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quavavia.city.running.ui.fragment.OrderAllFragment;

public class OrderViewPagerAdapter extends FragmentStatePagerAdapter {


    private String[] title = {"已接单","未接单"};


    public OrderViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        OrderAllFragment fragment = new OrderAllFragment();
        Bundle bd=new Bundle();
        if(position==0){
            bd.putInt("flag",0);
        }else{
            bd.putInt("flag",1);
        }
        fragment.setArguments(bd);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    @Override
    public int getCount() {
        // Page count follows the title array, so adding a page means adding a title.
        return title.length;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page instead of keeping
        // the existing fragments.
        return POSITION_NONE;
    }
}
