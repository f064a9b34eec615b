/*
 * Shows the rider's messages in a paged XRecyclerView. loadData asks MessagePresenter for page
 * mCurrentPage. onMsgListResult replaces the adapter's data for page 1 and appends it for later
 * pages. Pull-to-refresh resets the page to 1, and load-more increments it before the request.
 */
package com.quavavia.city.running.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mob.MobSDK;
import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.utils.BaseUtilsDivider;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.MyMessage;
import com.quavavia.city.running.presenter.MessagePresenter;
import com.quavavia.city.running.presenter.view.MessageView;
import com.quavavia.city.running.ui.adapter.MessageAdapter;
import com.quavavia.city.running.utils.AppSPUtils;

import java.util.List;

public class MessageActivity extends BaseMVPActivity<MessagePresenter> implements MessageView {
    @BindView(R.id.message_xrv)
    XRecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Page number sent with each request, starting at 1; it also decides in onMsgListResult
     * whether results replace or extend the list.
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initPresenter();
        initView();
        loadData();
    }
    @Override
    public boolean useRxBus(){return false;}
    private void initPresenter(){
        mPresenter= new MessagePresenter();
        mPresenter.setmView(this);
    }
    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = BaseUtilsDivider.getDividerItemDecoration(MobSDK.getContext(), R.drawable.shape_size_height_1_solid_f4f4f4);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Hint shown in the footer once onMsgListResult calls setNoMore(true).
        recyclerView.getDefaultFootView().setNoMoreHint("没有更多数据");
        recyclerView.setLoadingMoreProgressStyle(14);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so onMsgListResult sees the page it asked for.
                // For example, after page 2 has loaded, load-more requests "3" and its items are
                // appended.
                mCurrentPage++;
                loadData();
            }
        });
    }
    private void loadData(){
        // The page number is sent as a string; results come back in onMsgListResult.
        mPresenter.getUserMsg(AppSPUtils.getToken(),"2",""+mCurrentPage,"");
    }

    @Override
    public void onMsgListResult(List<MyMessage> listResult) {
        // Both loading states are ended whichever gesture started the request, so neither
        // indicator stays visible.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if (listResult != null && listResult.size() > 0) {
            // Page 1 replaces the list through setData; later pages add to dataList directly and
            // then notify the whole adapter.
            if (mCurrentPage == 1) {
                adapter.setData(listResult);
            } else {
                adapter.dataList.addAll(listResult);
                adapter.notifyDataSetChanged();
            }
        }else{
            // A null or empty page stops further load-more. An empty first page empties the list;
            // a later one keeps what it already shows.
            if (mCurrentPage == 1) {
                adapter.dataList.clear();
                adapter.notifyDataSetChanged();
            }
            recyclerView.setNoMore(true);
        }
    }
}
