/*
 * Shows UnderWayOrder entries in a RecyclerView using two item layouts, and forwards refuse and
 * accept button taps to listeners set from outside. getItemViewType picks the layout from the
 * order type. onCreateViewHolder inflates the matching layout into a ViewHolder or a
 * ViewHolderBan. onBindViewHolder fills that holder from dataList, which the base adapter
 * provides. The click handlers call whichever listeners the two setters stored, and the buttons
 * are visible only while the order's rider status is "0".
 */
package com.quavavia.city.running.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qh.fw.base.ui.adapter.BaseRecyclerViewAdapter;
import com.quavavia.city.running.R;
import com.quavavia.city.running.data.protocol.UnderWayOrder;

public class OrderAdapter extends BaseRecyclerViewAdapter<UnderWayOrder,RecyclerView.ViewHolder> {

    /**
     * Used to inflate item layouts and to read format strings; held for the adapter's lifetime.
     */
    private Context context;

    /**
     * View type for the address and distance layout (ViewHolder); returned for every order not of
     * type "1", including null entries.
     */
    private static final int TYPE_1 = 1;

    private static final int TYPE_2 = 2;

    private OnRefuseClickListener<UnderWayOrder> mOnRefuseClickListener;

    private OnAcceptClickListener<UnderWayOrder> mOnAcceptClickListener;

    public OrderAdapter(Context context) {
        this.context=context;
    }

    // Orders of type "1" use the alternative item layout
    @Override
    public int getItemViewType(int position) {
        // A null entry at position falls back to TYPE_1; for example, order_type "1" gives TYPE_2
        // and "3" gives TYPE_1.
        UnderWayOrder order = dataList.get(position);
        if(order!=null){
            if("1".equals(order.getOrder_type())){
                return TYPE_2;
            }
        }
        return TYPE_1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder contentHolder = null;
        switch (viewType) {
            case TYPE_1:
                // attachToRoot is false so the RecyclerView, not the inflater, adds the item view,
                // while parent still supplies its layout params.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.recycle_item_order, parent, false);
                contentHolder = new ViewHolder(view);
                break;
            case TYPE_2:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.recycle_item_order_ban, parent, false);
                contentHolder = new ViewHolderBan(view);
                break;
        }
        return contentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        final UnderWayOrder order = dataList.get(position);
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which set
        // of fields is filled.
        if(holder instanceof ViewHolder){
            final ViewHolder viewHolder = (ViewHolder)holder;
            // Header is the type label, a full-width colon, then the amount with a yuan suffix;
            // for example, type "2" with total 15 gives the label for "2" followed by "：15元".
            viewHolder.serviceCharge.setText(getTypeText(order.getOrder_type())+"："+order.getTotal_money()+"元");
            viewHolder.type.setText(order.getGoods_name());
            // Each resource string is used as a format pattern, with the matching order field as
            // its single argument.
            viewHolder.buyAddress.setText(String.format(context.getResources()
                    .getString(R.string.recycle_item_order_buy_address), order.getGet_address()));
            viewHolder.receiverAddress.setText(String.format(context.getResources()
                    .getString(R.string.recycle_item_order_receiver_address), order.getAddress()));
            viewHolder.distance.setText(String.format(context.getResources()
                    .getString(R.string.recycle_item_order_distance), order.getDistance()));
            // A new listener is set on every bind, replacing the one left from the holder's
            // previous order; it captures this bind's order and position.
            viewHolder.refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnRefuseClickListener.onClick(order,position);
                }
            });

            viewHolder.accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAcceptClickListener.onClick(order,position);
                }
            });
            // "0" is the only rider status that shows the buttons; both branches are needed
            // because recycled holders keep whatever visibility an earlier order left.
            if("0".equals(order.getRider_get_status())){
                viewHolder.refuse.setVisibility(View.VISIBLE);
                viewHolder.accept.setVisibility(View.VISIBLE);
            }else{
                viewHolder.refuse.setVisibility(View.GONE);
                viewHolder.accept.setVisibility(View.GONE);
            }
        }else if(holder instanceof ViewHolderBan){
            // Same header, listeners and button rule as the branch above; only the three detail
            // lines differ, showing sender name, sender mobile and the user's note.
            final ViewHolderBan viewHolder = (ViewHolderBan)holder;
            viewHolder.serviceCharge.setText(getTypeText(order.getOrder_type())+"："+order.getTotal_money()+"元");
            viewHolder.type.setText(order.getGoods_name());
            viewHolder.name.setText(String.format(context.getResources()
                    .getString(R.string.recycle_item_order_ban_name), order.getSend_user_name()));
            viewHolder.phone.setText(String.format(context.getResources()
                    .getString(R.string.recycle_item_order_ban_phone), order.getSend_user_mobile()));
            viewHolder.content.setText(String.format(context.getResources()
                    .getString(R.string.recycle_item_order_ban_content), order.getUser_note()));
            viewHolder.refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnRefuseClickListener.onClick(order,position);
                }
            });
            viewHolder.accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAcceptClickListener.onClick(order,position);
                }
            });
            if("0".equals(order.getRider_get_status())){
                viewHolder.refuse.setVisibility(View.VISIBLE);
                viewHolder.accept.setVisibility(View.VISIBLE);
            }else{
                viewHolder.refuse.setVisibility(View.GONE);
                viewHolder.accept.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps order type codes "1" to "4" to fixed labels; null or any other value yields the
     * fallback label, since equals is called on the literal.
     */
    private String getTypeText(String type){
        if("1".equals(type)){
            return "帮我办";
        }else if("2".equals(type)){
            return "帮我买";
        }else if("3".equals(type)){
            return "帮我取";
        }else if("4".equals(type)){
            return "帮我送";
        }else{
            return "未知类型";
        }
    }

    /**
     * The click handlers read this field at tap time, so a listener set here also applies to rows
     * bound earlier.
     */
    public void setOnRefuseClickListener(OnRefuseClickListener<UnderWayOrder> onRefuseClickListener) {
        mOnRefuseClickListener = onRefuseClickListener;
    }

    public void setOnAcceptClickListener(OnAcceptClickListener<UnderWayOrder> onAcceptClickListener) {
        mOnAcceptClickListener = onAcceptClickListener;
    }

    public interface OnRefuseClickListener<UnderWayOrder> {

        void onClick(UnderWayOrder Order, int position);
    }

    public interface OnAcceptClickListener<UnderWayOrder> {

        void onClick(UnderWayOrder order, int position);
    }

    /**
     * Holder for the recycle_item_order layout; the Butter Knife call in the constructor fills the
     * annotated fields from the item view, so each id must exist in that layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_item_order_service_charge_tv)
        TextView serviceCharge;
        @BindView(R.id.recycle_item_order_type_tv)
        TextView type;
        @BindView(R.id.recycle_item_order_buy_address_tv)
        TextView buyAddress;
        @BindView(R.id.recycle_item_order_receiver_address_tv)
        TextView receiverAddress;
        @BindView(R.id.recycle_item_order_distance_tv)
        TextView distance;
        @BindView(R.id.recycle_item_order_refuse_btn)
        Button refuse;
        @BindView(R.id.recycle_item_order_accept_btn)
        Button accept;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the recycle_item_order_ban layout, used for type "1" orders; its fields are
     * filled the same way as ViewHolder's.
     */
    class ViewHolderBan extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_item_order_ban_service_charge_tv)
        TextView serviceCharge;
        @BindView(R.id.recycle_item_order_ban_type_tv)
        TextView type;
        @BindView(R.id.recycle_item_order_ban_name_tv)
        TextView name;
        @BindView(R.id.recycle_item_order_ban_phone_tv)
        TextView phone;
        @BindView(R.id.recycle_item_order_ban_content_tv)
        TextView content;
        @BindView(R.id.recycle_item_order_ban_refuse_btn)
        Button refuse;
        @BindView(R.id.recycle_item_order_ban_accept_btn)
        Button accept;

        public ViewHolderBan(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
