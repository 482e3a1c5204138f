/*
 * Feeds a RecyclerView with invoice rows. Each row is inflated from px_li_inv_vch_master and
 * wrapped in a VH_Invoices, and binding hands the voucher at that position to its holder. Callers
 * fill the list through addItems or setItems, and both redraw the whole list.
 */
package com.evdarex.peasx.pos.reports.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.peasx.R;
import com.evdarex.peasx.models.pos.InvVoucherMaster;
import com.evdarex.peasx.pos.db.VM_Pos;

import java.util.ArrayList;

public class Adpt__Invoices extends RecyclerView.Adapter<VH_Invoices> {

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    LayoutInflater inflater;
    VH_Invoices vHolder;
    Context context;
    VM_Pos pos;
    public Adpt__Invoices(Context context, VM_Pos pos) {
        this.context=context;
        this.pos=pos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VH_Invoices onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.px_li_inv_vch_master, parent, false);
        // setContext runs here, before any bind, because VH_Invoices.setData reads the context for
        // the currency symbol.
        vHolder = new VH_Invoices(view).setContext(context, pos);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH_Invoices holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(ArrayList<InvVoucherMaster> lst) {
        this.list.addAll(lst);
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<InvVoucherMaster> lst) {
        // Keeps the caller's list object rather than a copy, so later changes to it appear after
        // the next rebind; a null argument makes getItemCount throw.
        this.list =lst;
        notifyDataSetChanged();
    }
}
