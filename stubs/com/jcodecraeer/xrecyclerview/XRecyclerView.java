// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves: a
// RecyclerView that asks for more when scrolled to its end and refreshes on a pull down at the top.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {
    private LoadingListener mLoadingListener;
    private boolean isLoadingData;
    private boolean isRefreshing;
    private boolean isNoMore;
    private boolean loadingMoreEnabled = true;
    private boolean pullRefreshEnabled = true;
    private final LoadingMoreFooter mFootView;
    private final ArrowRefreshHeader mRefreshHeader;
    /**
     * Where the current pull started; it follows the finger while the list can still scroll both
     * ways, so only the drag past the top or the end counts.
     */
    private float mPullStartY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFootView = new LoadingMoreFooter(context);
        mRefreshHeader = new ArrowRefreshHeader(context);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreProgressStyle(int style) {
        // The footer is plain text with no progress animation, so there is no style to apply.
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
        mFootView.setState(noMore ? LoadingMoreFooter.STATE_NO_MORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void refreshComplete() {
        isRefreshing = false;
        mRefreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (!isNoMore) {
            mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    /**
     * Called after every scroll and after a layout that changes the shown items. The first layout
     * of a list that fits on screen does not count as reaching the end: the list has to have moved
     * down (dy > 0) or start below its first item.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (dy > 0 || layoutManager.findFirstVisibleItemPosition() > 0) {
            loadMoreAtEnd();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullStartY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScrollVertically(-1) && canScrollVertically(1)) {
                    mPullStartY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                float pull = y - mPullStartY;
                float minPull = 60 * getResources().getDisplayMetrics().density;
                if (pull > minPull && !canScrollVertically(-1)) {
                    refresh();
                } else if (pull < -minPull) {
                    // A pull up on a list that fits on screen, where no scroll reaches the end.
                    loadMoreAtEnd();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void refresh() {
        if (!pullRefreshEnabled || isRefreshing || mLoadingListener == null) {
            return;
        }
        isRefreshing = true;
        // A refresh starts the list over, so a former no-more no longer holds.
        setNoMore(false);
        mRefreshHeader.refreshing();
        mLoadingListener.onRefresh();
    }

    private void loadMoreAtEnd() {
        if (!loadingMoreEnabled || isLoadingData || isNoMore || mLoadingListener == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager.findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
