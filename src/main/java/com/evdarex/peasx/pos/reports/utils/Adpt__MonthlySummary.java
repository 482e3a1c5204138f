/*
 * Lists monthly voucher summaries in a RecyclerView, one VH_MonthlySummary per InvVoucherMaster,
 * each row inflated from px_li_monthly_summary. Each holder gets the context and VM_Pos when it is
 * created, because its bind needs the context. Rows are only appended, singly or in bulk, and
 * every append redraws the whole list.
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

/**
 * The adapter type is raw, so binding must cast; the cast in onBindViewHolder holds because
 * onCreateViewHolder only ever returns VH_MonthlySummary.
 */
public class Adpt__MonthlySummary extends RecyclerView.Adapter {

    ArrayList<InvVoucherMaster> list=new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    VH_MonthlySummary itemsView;
    VM_Pos posObserver;
    public Adpt__MonthlySummary(Context context, VM_Pos posObserver) {
        this.context=context;
        this.posObserver=posObserver;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v=inflater.inflate(R.layout.px_li_monthly_summary,viewGroup,false);
        itemsView=new VH_MonthlySummary(v).setContext(context,posObserver);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        itemsView=((VH_MonthlySummary)viewHolder);
        itemsView.setData(list.get(i));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(ArrayList<InvVoucherMaster> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds one row but still redraws every row, the same as a bulk append.
     */
    public void addItem(InvVoucherMaster model) {
        this.list.add(model);
        notifyDataSetChanged();
    }
}
