/*
 * Fills a pull-to-refresh list of coupons with locally generated sample data rather than fetched
 * data, and marks every coupon used or unused according to the "flag" argument. onViewCreated
 * reads the flag before initView builds the adapter, because the first getTestData call in
 * initView depends on it. Refresh and load-more each wait two seconds on a shared Handler, then
 * replace or extend the adapter's list. onDestroyView clears that Handler's queue before unbinding
 * the views, so no delayed task runs against a cleared xRecyclerView.
 */
package com.quavavia.city.running.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.qh.fw.base.ui.fragment.BaseMVPFragment;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.Coupon;
import com.quavavia.city.running.ui.adapter.CouPonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponAllFragment extends BaseMVPFragment {
    private Unbinder unbinder;
    public static final String TAG = "CouponAllFragment";
    @BindView(R.id.coupon_all_xrv)
    public XRecyclerView xRecyclerView;
    /**
     * With 0, getTestData marks coupons with used "0"; any other value marks them "1".
     */
    private int flag = 0;
    // 模拟加载的延时任务，视图销毁时移除
    private Handler handler = new Handler();

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_coupon_all, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flag = getArguments().getInt("flag");
        initView();
    }

    private void initView() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        CouPonAdapter adapter = new CouPonAdapter(getActivity());
        xRecyclerView.setAdapter(adapter);
        adapter.setData(getTestData());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<Coupon>() {
            @Override
            public void onItemClick(Coupon coupon, int position) {
                BaseUtilsLog.i("item:" + coupon.toString() + ",position:" + position);
            }
        });
        xRecyclerView.setLoadingMoreEnabled(true);// 设置是否在划到底部的时候自动加载更多
        xRecyclerView.setLoadingMoreProgressStyle(14);// 设置加载更多样式
        xRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);// 刷新的时候是否显示上次加载时间
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新，延时2秒后填充测试数据
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Stops the refresh animation, then replaces the whole list with a fresh
                        // batch of 11 coupons.
                        xRecyclerView.refreshComplete();// 请求完成，停止刷新的动画效果
                        adapter.setData(getTestData());
                    }
                }, 2 * 1000);
            }

            @Override
            public void onLoadMore() {
                // 上拉加载，延时2秒后追加测试数据
                handler.postDelayed(new Runnable() {
                    public void run() {
                        xRecyclerView.loadMoreComplete();// 请求完成，停止加载更多的动画效果
                        // Appends to the adapter's list directly instead of going through setData,
                        // so notifyDataSetChanged is needed to redraw; each load adds 11 rows,
                        // giving 11, then 22, then 33 rows.
                        adapter.dataList.addAll(getTestData());
                        adapter.notifyDataSetChanged();
                    }
                }, 2 * 1000);// 设置加载更多时长2秒
            }
        });

    }

    // 测试数据
    private List<Coupon> getTestData() {
        List<Coupon> couponList = new ArrayList<>();
        // Runs for i = 0 through 10 inclusive, so each call returns 11 coupons, all worth "10" and
        // all dated today as year-month-day text.
        for (int i = 0; i <= 10; i++) {
            Coupon coupon = new Coupon();
            coupon.setMoney("10");
            if(flag==0){
                coupon.setUsed("0");
            }else{
                coupon.setUsed("1");
            }
            coupon.setDate(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
            couponList.add(coupon);
        }
        return couponList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback and message on this Handler, including a
        // refresh or load-more posted less than two seconds before the view was destroyed.
        handler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
