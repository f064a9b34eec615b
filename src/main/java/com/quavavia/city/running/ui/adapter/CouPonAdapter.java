/*
 * Shows coupons in a RecyclerView, one row per Coupon in the inherited dataList. onBindViewHolder
 * writes the amount, a caption built from that amount, and the expiry date. It then switches the
 * row between its unused and used look according to the coupon's used flag. ButterKnife attaches
 * the views when each holder is created.
 */
package com.quavavia.city.running.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.api.Coupon;

public class CouPonAdapter extends BaseRecyclerViewAdapter<Coupon, CouPonAdapter.ViewHolder> {


    private Context context;

    public CouPonAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Coupon coupon = dataList.get(position);
        // The same getMoney value feeds both this caption and the money view below.
        holder.title.setText("适用于单笔满" +
                coupon.getMoney() + "元可使用");
        holder.date.setText("有效日期至" + coupon.getDate());
        holder.money.setText(coupon.getMoney());
        // Only the string "0" counts as unused; any other value, null included, takes the used
        // branch, and putting the constant first avoids a null dereference.
        if ("0".equals(coupon.getUsed())) {
            // Both branches set visibility and background because a recycled holder keeps whatever
            // the previous coupon left. INVISIBLE hides the image but keeps its space.
            holder.usedIv.setVisibility(View.INVISIBLE);
            holder.leftRL.setBackgroundColor(context.getResources().getColor(R.color.recycle_item_coupon_left_unused_bg));
        } else {
            holder.usedIv.setVisibility(View.VISIBLE);
            holder.leftRL.setBackgroundColor(context.getResources().getColor(R.color.recycle_item_coupon_left_used_bg));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_item_coupon_money_tv)
        TextView money;
        @BindView(R.id.recycle_item_coupon_date_tv)
        TextView date;
        @BindView(R.id.recycle_item_coupon_title_iv)
        TextView title;
        @BindView(R.id.recycle_item_coupon_used_iv)
        ImageView usedIv;
        @BindView(R.id.recycle_item_coupon_left_rl)
        RelativeLayout leftRL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
