/*
 * Feeds a RecyclerView with invoice rows. Each row inflates erp_li_inv_vch_master and gets a
 * VH_Invoices holder that is wired to the context and the shared VM_Pos when it is created. Each
 * bind then fills that holder from the InvVoucherMaster at its position. The list grows through
 * addItems or is swapped whole through setItems, and both redraw every row.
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

public class Adpt__Invoices extends RecyclerView.Adapter<VH_Invoices> {

    VH_Invoices vHolder;
    ArrayList<InvVoucherMaster> list = new ArrayList<>();
    Context context;
    VM_Pos pos;
    LayoutInflater inflater;

    public Adpt__Invoices(Context context, VM_Pos posView) {
        this.context = context;
        this.pos = posView;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VH_Invoices onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.erp_li_inv_vch_master, parent, false);
        // setContext has to run here, before any bind, because setData reads the currency symbol
        // from this context's resources.
        return vHolder = new VH_Invoices(view).setContext(context,pos);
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
        // Stores the caller's list itself rather than a copy, so later addItems calls also append
        // to that caller's list.
        this.list = lst;
        notifyDataSetChanged();
    }
}
