/*
 * Shows a list of coupons built from sample data, with pull-to-refresh and load-more. Each gesture
 * finishes after a 2000 ms delay on a main-thread Handler. Refresh replaces the list, while
 * load-more appends 11 more coupons to the adapter's dataList and redraws. Tapping a coupon shows
 * a toast with its position and text, then closes the screen, returning to whichever screen opened
 * it.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.Coupon;
import com.quavavia.city.running.ui.adapter.CouPonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponActivity extends BaseMVPActivity {

    @BindView(R.id.coupon_xrv)
    XRecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final CouPonAdapter adapter = new CouPonAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(getTestData());
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingMoreProgressStyle(14);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.refreshComplete();
                        adapter.setData(getTestData());
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        recyclerView.loadMoreComplete();
                        // dataList is changed directly, so notifyDataSetChanged is needed before
                        // the new rows appear.
                        adapter.dataList.addAll(getTestData());
                        adapter.notifyDataSetChanged();
                    }
                }, 2000);
            }
        });

        // The listener is typed to Coupon, so the callback receives the tapped item together with
        // its position.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<Coupon>() {
            @Override
            public void onItemClick(Coupon coupon, int position) {
                // The text is the position, then " | ", then coupon.toString(); position 3, for
                // example, gives "3 | " followed by that coupon's text.
                BaseUtilsToast.showShort(position + " | " + coupon.toString());
                finish();
            }
        });
    }

    private List<Coupon> getTestData() {
        List<Coupon> list = new ArrayList<>();
        // The inclusive bound gives 11 coupons, each with money "10", used "0" and today's date.
        for (int i = 0 ; i <= 10 ; i++) {
            Coupon coupon = new Coupon();
            coupon.setMoney("10");
            coupon.setUsed("0");
            // Dates are formatted as yyyy-MM-dd in the device's default time zone, with month and
            // day zero-padded to two digits.
            coupon.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
            list.add(coupon);
        }

        return list;
    }

    @Override
    public boolean useRxBus() {
        return false;
    }
}
