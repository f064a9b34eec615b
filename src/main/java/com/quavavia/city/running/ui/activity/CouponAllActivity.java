package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.quavavia.city.running.R;
import com.quavavia.city.running.ui.adapter.CouPonViewPagerAdapter;

/**
 * Coupons in two tabs, unused and used, each page a CouponAllFragment. No presenter is created.
 */
public class CouponAllActivity extends BaseMVPActivity {

    @BindView(R.id.coupon_all_tl)
    TabLayout tabLayout;
    @BindView(R.id.coupon_all_vp)
    ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_all);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        viewPager.setAdapter(new CouPonViewPagerAdapter(getSupportFragmentManager()));
        // The tabs take their titles from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean useRxBus() {
        return false;
    }
}
