/*
 * RecyclerView adapter that inflates one tpl_li_inv_vch_master row per InvVoucherMaster and lets
 * VH_Invoices fill it. setItems replaces the backing list for a fresh load, addItems appends a
 * further page, and both redraw the whole list.
 */
package com.evdarex.tipple.pos.rpts.pars;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.tipple.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;

import java.util.ArrayList;

public class Adpt__InvoiceList extends RecyclerView.Adapter {

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    VH_Invoices itemsView;

    public Adpt__InvoiceList(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot is required because RecyclerView attaches the row itself;
        // the parent only supplies layout params.
        View view = inflater.inflate(R.layout.tpl_li_inv_vch_master, parent, false);
        itemsView = new VH_Invoices(view);
        return itemsView.setContext(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemsView = (VH_Invoices) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItems(ArrayList<InvVoucherMaster> vmlist) {
        // The adapter keeps the caller's list object itself, so later addItems calls append into
        // that same list.
        list = vmlist;
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<InvVoucherMaster> vmlist) {
        list.addAll(vmlist);
        notifyDataSetChanged();
    }

}
