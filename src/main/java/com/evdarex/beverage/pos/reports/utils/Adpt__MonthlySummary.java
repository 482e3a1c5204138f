/*
 * Backs a RecyclerView of monthly voucher summaries. It creates VH_MonthlySummary rows with the
 * context and VM_Pos they need and binds each row to the list entry at its position. Rows can be
 * appended in bulk or one at a time, but either way the list only grows and the whole view is
 * redrawn.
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

public class Adpt__MonthlySummary extends RecyclerView.Adapter {

    Context context;
    LayoutInflater inflater;
    VM_Pos posObserver;
    VH_MonthlySummary itemsView;

    ArrayList<InvVoucherMaster> list = new ArrayList<>();

    public Adpt__MonthlySummary(Context context, VM_Pos pos) {
        this.context = context;
        this.posObserver = pos;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.bvrg_li_monthly_summary, viewGroup, false);
        itemsView = new VH_MonthlySummary(view);
        // The context must be set here because setData reads string resources through it.
        return itemsView.setContext(context,posObserver);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The adapter is untyped, so the holder is cast back; onCreateViewHolder creates only
        // VH_MonthlySummary instances.
        itemsView = (VH_MonthlySummary) holder;
        itemsView.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void addItems(ArrayList<InvVoucherMaster> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addItem(InvVoucherMaster model) {
        list.add(model);
        notifyDataSetChanged();
    }
}
