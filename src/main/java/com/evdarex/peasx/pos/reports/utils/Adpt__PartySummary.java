/*
 * Shows one row per party summary voucher in a RecyclerView, inflating px_li_party_list and
 * wrapping it in a VH_PartySummary. Each holder is handed the context and VM_Pos when it is made,
 * because its bind reads the context for the currency symbol and its tap opens a new screen with
 * that context. Items are appended through addItems or swapped wholesale through setItems, and
 * each call redraws the whole list.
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

public class Adpt__PartySummary extends RecyclerView.Adapter<VH_PartySummary> {

    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    LayoutInflater inflater;
    VH_PartySummary vHolder;
    Context context;
    VM_Pos pos;

    public Adpt__PartySummary(Context context, VM_Pos pos) {
        this.context=context;
        this.pos=pos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public VH_PartySummary onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.px_li_party_list, parent, false);
        vHolder = new VH_PartySummary(view).setContext(context, pos);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH_PartySummary holder, int position) {
        holder.setData(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends, and a full rebind follows. A reload first empties the list through setItems.
     */
    public void addItems(ArrayList<InvVoucherMaster> lst) {
        this.list.addAll(lst);
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list itself, not a copy; a null argument makes getItemCount throw.
     */
    public void setItems(ArrayList<InvVoucherMaster> lst) {
        this.list = lst;
        notifyDataSetChanged();
    }
}
