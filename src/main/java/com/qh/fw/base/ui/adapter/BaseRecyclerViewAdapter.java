/*
 * Base RecyclerView adapter that holds a list of items and reports its size as the item count. On
 * each bind it attaches a click handler that passes the tapped item and its current index to an
 * optional listener.
 */
package com.qh.fw.base.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private OnItemClickListener<T> mItemClickListener = null;

    public List<T> dataList = new ArrayList<>();

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    public void setData(List<T> data) {
        // The given list itself is kept, not copied, so later changes to it show in the adapter;
        // data must not be null, because its size is read next.
        this.dataList = data;
        Log.i("BaseRecyclerViewAdapter", "list的个数：" + data.size());
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // The item shown is kept, so a tap gives it with its position at that moment, even when
        // other items were inserted or removed since this bind.
        final T item = dataList.get(position);
        // 设置item的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // indexOf finds the first equal element, so equal duplicates all report the
                    // first one's index, and an item that has left the list reports -1.
                    mItemClickListener.onItemClick(item, dataList.indexOf(item));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list that setData last stored, so it changes only when that list
        // or its contents change.
        return dataList.size();
    }
}
