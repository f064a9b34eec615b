/*
 * Lists CommonLocation entries in a RecyclerView, one row for each item in the inherited dataList,
 * showing only each entry's location text. Rows are inflated in onCreateViewHolder, and
 * ButterKnife attaches their text view when the holder is built. onBindViewHolder then only sets
 * the text, so a recycled holder is simply overwritten.
 */
package com.quavavia.city.running.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.CommonLocation;

public class CommonLocationAdapter extends BaseRecyclerViewAdapter<CommonLocation, CommonLocationAdapter.ViewHolder> {

    private Context context;

    public CommonLocationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_common_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CommonLocation location = dataList.get(position);
        holder.location.setText(location.getLocation());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_item_common_location_content_tv)
        TextView location;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
