/*
 * Lists monthly summary rows. Each row inflates erp_li_monthly_summary and gets a
 * VH_MonthlySummary holder that receives the context and VM_Pos when it is created. Each bind
 * gives the holder the InvVoucherMaster at its position. Items are only appended, one at a time or
 * in a batch, and each change redraws the whole list.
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

public class Adpt__MonthlySummary extends RecyclerView.Adapter {

    VH_MonthlySummary itemsView;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    Context context;
    VM_Pos posObserver;
    LayoutInflater inflater;

    public Adpt__MonthlySummary(Context context,VM_Pos posObserver) {
        this.context = context;
        this.posObserver=posObserver;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.erp_li_monthly_summary, viewGroup, false);
        // The holder gets its context at creation because setData builds the currency text from
        // its resources.
        return itemsView = new VH_MonthlySummary(view).setContext(context,posObserver);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared without a holder type, so the generic holder must be cast. The
        // cast holds because onCreateViewHolder only creates VH_MonthlySummary.
        itemsView = (VH_MonthlySummary) holder;
        itemsView.setData(list.get(position));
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
        this.list.add(model);
        notifyDataSetChanged();
    }

}
