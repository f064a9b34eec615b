/*
 * Lists MyMessage items in a RecyclerView, one row per entry of the inherited dataList, showing
 * each message's title, send time and body. onCreateViewHolder inflates the row, and the holder's
 * constructor attaches its three text views through ButterKnife, so onBindViewHolder can set text
 * directly.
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
import com.quavavia.city.running.data.protocol.MyMessage;

public class MessageAdapter extends BaseRecyclerViewAdapter<MyMessage, MessageAdapter.ViewHolder> {
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyMessage message = dataList.get(position);
        // Every field is set on each bind, so a recycled row keeps nothing from its previous
        // message; send_time is shown as received, without formatting.
        holder.title.setText(message.getMessage_title());
        holder.date.setText(message.getSend_time());
        holder.content.setText(message.getMessage_body());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_item_message_title_tv)
        TextView title;
        @BindView(R.id.recycle_item_message_date_tv)
        TextView date;
        @BindView(R.id.recycle_item_message_content_tv)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the matching MessageAdapter$ViewHolder_ViewBinding by this
            // holder's class name and fills the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
