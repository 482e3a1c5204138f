/*
 * Backs a RecyclerView of per-party summaries. Rows inflate erp_li_party_list into VH_PartySummary
 * holders, which receive the context and VM_Pos when they are created. Each bind hands the holder
 * the InvVoucherMaster at that position. Data arrives by appending or by replacing the list, and
 * either change redraws all rows.
 */
package px.erp.pos.reports.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.erp.R;
import px.erp.models.pos.InvVoucherMaster;
import px.erp.pos.db.VM_Pos;

public class Adpt__PartySummary extends RecyclerView.Adapter<VH_PartySummary> {

    VH_PartySummary vHolder;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    Context context;
    VM_Pos pos;
    LayoutInflater inflater;

    public Adpt__PartySummary(Context context, VM_Pos posView) {
        this.context = context;
        this.pos = posView;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VH_PartySummary onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.erp_li_party_list, parent, false);
        // Wiring the context at creation is what lets setData read the currency symbol string.
        return vHolder = new VH_PartySummary(view).setContext(context,pos);
    }

    @Override
    public void onBindViewHolder(@NonNull VH_PartySummary holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(ArrayList<InvVoucherMaster> lst) {
        // Items are appended. A reload first empties the adapter through setItems.
        this.list.addAll(lst);
        notifyDataSetChanged();
    }

    public void setItems(ArrayList<InvVoucherMaster> lst) {
        // Keeps a reference to the caller's list rather than a copy, so any appends that follow
        // also change that list.
        this.list = lst;
        notifyDataSetChanged();
    }
}
