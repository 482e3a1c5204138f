/*
 * Feeds a RecyclerView with invoice voucher rows. Each row view is inflated once per holder and
 * handed the shared context and VM_Pos, then filled from the list entry at its position. The list
 * only grows: addItems appends and nothing clears it, so each later load stacks below the earlier
 * ones.
 */
package com.evdarex.beverage.pos.reports.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.beverage.R;
import com.evdarex.beverage.models.pos.InvVoucherMaster;
import com.evdarex.beverage.pos.db.VM_Pos;

import java.util.ArrayList;

public class Adpt__Invoices extends RecyclerView.Adapter<VH_Invoices> {

    LayoutInflater inflater;
    Context context;
    VH_Invoices vHolder;
    VM_Pos pos;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    public Adpt__Invoices(Context context, VM_Pos pos) {
        this.context = context;
        this.pos = pos;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VH_Invoices onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.bvrg_li_inv_vch_master, parent, false);
        vHolder = new VH_Invoices(view);
        // setContext returns the same holder, so the row has the VM_Pos it needs for click
        // handling before it is ever bound.
        return vHolder.setContext(context, pos);
    }

    @Override
    public void onBindViewHolder(@NonNull VH_Invoices holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(ArrayList<InvVoucherMaster> lst){
        list.addAll(lst);
        notifyDataSetChanged();
    }
}
