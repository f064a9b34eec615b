/*
 * Shows one of two paged order lists chosen by the "flag" argument: 0 lists underway orders and 1
 * lists the order hall, both loaded through an OrderAllPresenter that calls back into the
 * OrderAllView methods here. onViewCreated reads the flag, creates the presenter, builds the list
 * and requests the first page, in that order, since the listeners in initView and loadData both
 * use mPresenter. Refresh resets mCurrentPage to 1 and load-more advances it, and
 * onGetOrderAllResult replaces or appends rows by that page number. Accept and refuse remember the
 * tapped order in underWayOrder so onRefuseOrderResult can drop it from the list.
 */
package com.quavavia.city.running.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qh.fw.base.rx.RxBus;
import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.qh.fw.base.ui.fragment.BaseMVPFragment;
import com.qh.fw.base.utils.BaseUtilsActivity;
import com.qh.fw.base.utils.BaseUtilsDivider;
import com.qh.fw.base.utils.BaseUtilsLog;
import com.qh.fw.base.utils.BaseUtilsSP;
import com.qh.fw.base.utils.BaseUtilsToast;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.OrderAll;
import com.quavavia.city.running.data.protocol.UnderWayOrder;
import com.quavavia.city.running.global.AppSPConstants;
import com.quavavia.city.running.global.RxBusAction;
import com.quavavia.city.running.presenter.OrderAllPresenter;
import com.quavavia.city.running.presenter.view.OrderAllView;
import com.quavavia.city.running.ui.activity.OrderingActivity;
import com.quavavia.city.running.ui.adapter.OrderAdapter;
import com.quavavia.city.running.utils.AppSPUtils;
import com.quavavia.city.running.utils.SaveUserInfoUtils;
import com.quavavia.city.running.widgets.webviewx5.CommonWebViewActivity;

public class OrderAllFragment extends BaseMVPFragment<OrderAllPresenter> implements OrderAllView {
    private Unbinder unbinder;
    public static final String TAG = "OrderAllFragment";
    @BindView(R.id.order_all_xrv)
    public XRecyclerView xRecyclerView;
    private OrderAdapter adapter;
    private int flag = 0;

    protected boolean isCreated = false;

    /**
     * 当前显示的页数
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_order_all, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flag = getArguments().getInt("flag");
        initPresenter();
        initView();
        loadData();
    }

    private void initPresenter() {
        // Created each time the view is created and given this fragment as its view, so presenter
        // results arrive in the result methods below.
        mPresenter = new OrderAllPresenter();
        mPresenter.setmView(this);
    }

    /**
     * The order last tapped for accept or refuse; onRefuseOrderResult removes it from the
     * adapter's list, which only succeeds if that list still holds this object or one equal to it.
     */
    private UnderWayOrder underWayOrder;

    private void initView() {
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderAdapter(getActivity());
        adapter.setOnRefuseClickListener(new OrderAdapter.OnRefuseClickListener<UnderWayOrder>() {
            @Override
            public void onClick(UnderWayOrder data, int position) {
                // Both action buttons require a certified user and the working switch, a boolean
                // preference, to be on; otherwise a toast is shown and no request is sent.
                if (!SaveUserInfoUtils.getCertStatus()) {
                    BaseUtilsToast.showShort("请先完成认证");
                    return;
                }
                if (!BaseUtilsSP.getBoolean(AppSPConstants.APP_working)) {
                    BaseUtilsToast.showShort("请打开工作开关");
                    return;
                }
                underWayOrder = data;
                // The order id becomes a string by concatenation with an empty string.
                mPresenter.riderRefuseOrder(AppSPUtils.getToken(), data.getOrder_id() + "");
            }
        });
        adapter.setOnAcceptClickListener(new OrderAdapter.OnAcceptClickListener<UnderWayOrder>() {
            @Override
            public void onClick(UnderWayOrder data, int position) {
                if (!SaveUserInfoUtils.getCertStatus()) {
                    BaseUtilsToast.showShort("请先完成认证");
                    return;
                }
                if (!BaseUtilsSP.getBoolean(AppSPConstants.APP_working)) {
                    BaseUtilsToast.showShort("请打开工作开关");
                    return;
                }
                underWayOrder = data;
                // Accepting goes through riderGetOrder; its success callback, onGetOrderResult,
                // only posts an event and leaves the list unchanged.
                mPresenter.riderGetOrder(AppSPUtils.getToken(), data.getOrder_id() + "");
            }
        });
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.getDefaultFootView().setNoMoreHint("没有更多数据");
        xRecyclerView.addItemDecoration(BaseUtilsDivider.getDividerItemDecoration(getContext(), R.drawable.shape_size_height_6_solid_f4f4f4));
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<UnderWayOrder>() {
            @Override
            public void onItemClick(UnderWayOrder underWayOrder, int position) {
                if (!SaveUserInfoUtils.getCertStatus()) {
                    BaseUtilsToast.showShort("请先完成认证");
                    return;
                }
                BaseUtilsLog.i("item:" + underWayOrder.toString() + ",position:" + position);
                // With flag 0, orders of type "1" open a web detail page for their id, and any
                // other type is serialized to JSON by Gson and passed to OrderingActivity in the
                // "order" extra; with flag 1 every order opens the web page.
                if (flag == 0) {
                    // 进行中的订单
                    if ("1".equals(underWayOrder.getOrder_type())) {
                        // 打开网页版订单详情
                        BaseUtilsActivity.startWebActivity(getContext(), CommonWebViewActivity.class, "订单详情", "http://www.app-host.example/home_order_detail_rider//" + underWayOrder.getOrder_id(), true);
                    } else {
                        String orderJson = new Gson().toJson(underWayOrder);
                        Intent intent = new Intent(getActivity(), OrderingActivity.class);
                        intent.putExtra("order", orderJson);
                        startActivity(intent);
                    }
                } else if (flag == 1) {
                    // 接单大厅
                    BaseUtilsActivity.startWebActivity(getContext(), CommonWebViewActivity.class, "订单详情", "http://www.app-host.example/home_order_detail_rider//" + underWayOrder.getOrder_id(), true);
                }
            }
        });
        xRecyclerView.setLoadingMoreEnabled(true);// 设置是否在划到底部的时候自动加载更多
        xRecyclerView.setLoadingMoreProgressStyle(14);// 设置加载更多样式
        xRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);// 刷新的时候是否显示上次加载时间
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                mCurrentPage = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // 上拉加载
                mCurrentPage = mCurrentPage + 1;
                loadData();
            }
        });
        // With nested scrolling off, the list does not share its scroll gestures with a
        // nested-scrolling parent.
        xRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onGetOrderAllResult(OrderAll resp) {
        // Both loading animations are stopped first, whichever gesture started the request.
        xRecyclerView.refreshComplete();
        xRecyclerView.loadMoreComplete();
        if (flag == 0) {
            if (resp.getUnderway_order_list() != null && resp.getUnderway_order_list().size() > 0) {
                // Any non-empty underway page, first or later, records in preferences that
                // in-progress orders exist.
                BaseUtilsSP.put(AppSPConstants.APP_exist_progress_orders, true);
                if (mCurrentPage == 1) {
                    adapter.setData(resp.getUnderway_order_list());
                } else {
                    adapter.dataList.addAll(resp.getUnderway_order_list());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Only an empty first page means that no order is in progress.
                if (mCurrentPage == 1) {
                    BaseUtilsSP.put(AppSPConstants.APP_exist_progress_orders, false);
                }
                // An empty or null list ends paging, so the footer shows the "no more data" hint
                // set in initView.
                xRecyclerView.setNoMore(true);
            }
        } else if (flag == 1) {
            if (resp.getOrder_hall_list() != null && resp.getOrder_hall_list().size() > 0) {
                if (mCurrentPage == 1) {
                    adapter.setData(resp.getOrder_hall_list());
                } else {
                    adapter.dataList.addAll(resp.getOrder_hall_list());
                    adapter.notifyDataSetChanged();
                }
            } else {
                xRecyclerView.setNoMore(true);
            }
        }
        // Posted after every result, for either flag, with the underway count turned into text.
        RxBus.get().post(RxBusAction.ORDER_ALL_FRAGEMTN_MAIN, "" + resp.getUnderway_order_count());
    }

    @Override
    public void onGetOrderResult() {
        // Posts the refresh-data action with an empty payload; this fragment's own list is not
        // touched here.
        RxBus.get().post(RxBusAction.ORDER_ALL_FRAGEMTN_MAIN_REFRESH_DATA, "");
    }

    /**
     * 获取当前页的订单数据
     */
    private void loadData() {
        // Without certification no request is made; both animations are still stopped so a pull or
        // load-more gesture does not keep spinning, and a toast gives the reason.
        if (SaveUserInfoUtils.getCertStatus()) {
            mPresenter.getUnderWayOrder(AppSPUtils.getToken(), "", String.valueOf(mCurrentPage));
        } else {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
            BaseUtilsToast.showShort("请先完成认证");
        }
    }

    @Override
    public void onRefuseOrderResult() {
        // underWayOrder stays null until the first accept or refuse tap; the list is redrawn
        // either way.
        if (underWayOrder != null) {
            adapter.dataList.remove(underWayOrder);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean useRxBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
    }
}
