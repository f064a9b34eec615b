/*
 * Shows bank accounts in a RecyclerView, one row per Bank in the inherited dataList.
 * onCreateViewHolder inflates a row, and the holder attaches its views through ButterKnife.
 * onBindViewHolder fills in the bank name, a masked account number and a delete handler. Delete
 * taps go to the DeleteLisenter given to setDeleteLisenter, which must be set before any delete
 * view is clicked.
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
import com.quavavia.city.running.data.api.Bank;

public class BankAdapter extends BaseRecyclerViewAdapter<Bank, BankAdapter.ViewHolder> {

    private Context context;

    public BankAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Bank bank = dataList.get(position);
        holder.title.setText(bank.getBank_name());
        String id = bank.getAccount_bank();
        // Only the last four characters appear after three masked groups, so 6222020200001234
        // shows as 1234. The account string must be non-null and at least four long, or substring
        // throws.
        holder.id.setText("****    ****    ****    "
                + id.substring(id.length() - 4, id.length()));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bank and position are captured when the row is bound, and each rebind replaces
                // this listener with fresh values.
                lisenter.onDeleteClick(bank, position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycle_item_bank_title_tv)
        TextView title;
        @BindView(R.id.recycle_item_bank_id_tv)
        TextView id;
        @BindView(R.id.recycle_item_bank_delete_tv)
        TextView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface DeleteLisenter<Bank> {
        void onDeleteClick(Bank bank, int position);
    }

    private DeleteLisenter lisenter;

    public void setDeleteLisenter(DeleteLisenter lisenter) {
        this.lisenter = lisenter;
    }


}
