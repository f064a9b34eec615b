/*
 * Shows a scrollable list of common locations, filled with 11 sample entries and separated by a
 * divider drawable. It supports pull-to-refresh and load-more. Both gestures wait 2000 ms on a
 * main-thread Handler and then end their loading indicator. Refresh replaces the list with a fresh
 * sample set, while load-more appends 11 more entries to the adapter's dataList and redraws. No
 * presenter is created.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.CommonLocation;
import com.quavavia.city.running.ui.adapter.CommonLocationAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonLocationActivity extends BaseMVPActivity {

    @BindView(R.id.common_location_xrv)
    XRecyclerView recyclerView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_location);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // A layout manager must be set before the list can lay out any rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final CommonLocationAdapter adapter = new CommonLocationAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setData(getTestData());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        // Replaces the decoration's default divider with the shape drawable, drawn between
        // vertical rows.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_size_height_10_solid_f4f4f4));
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingMoreProgressStyle(14);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created inside the gesture callback on the main thread, so the
                // delayed runnable also runs there and may touch views.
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
    }

    /**
     * The loop bound is inclusive, so i runs 0 to 10 and the list holds 11 entries, suffixed "- 0"
     * through "- 10".
     */
    private List<CommonLocation> getTestData() {
        List<CommonLocation> list = new ArrayList<>();
        for (int i = 0 ; i <= 10 ; i++) {
            CommonLocation commonLocation = new CommonLocation();
            commonLocation.setLocation("示例中心 3楼 301室 - " + i);
            list.add(commonLocation);
        }

        return list;
    }

    @Override
    public boolean useRxBus() {
        return false;
    }

}
