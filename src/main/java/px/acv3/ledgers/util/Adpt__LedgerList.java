/*
 * Adapts ledger rows to a RecyclerView, starting from an empty list so the count is 0 until data
 * arrives. Each holder gets the context and VM_Ledger when created and then fills itself per row.
 * Callers feed rows through addMore, which appends, or setList, which replaces the reference; both
 * trigger a full rebind.
 */
package px.acv3.ledgers.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.acv3.R;
import px.acv3.ledgers.db.VM_Ledger;
import px.acv2.models.acc.Ledgers;

public class Adpt__LedgerList extends RecyclerView.Adapter {
    Context context;
    VM_Ledger vModel;
    ArrayList<Ledgers> list = new ArrayList<>();
    VHolder_LedgerList itemsView;
    LayoutInflater inflater;

    public Adpt__LedgerList(Context context, VM_Ledger vModel) {
        this.context = context;
        this.vModel = vModel;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.erp_ac_li_ledger_list, parent, false);
        itemsView = new VHolder_LedgerList(v).setContext(context, vModel);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemsView = (VHolder_LedgerList) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends to whatever list is current, so after setList this changes the caller's own list;
     * for example, 20 rows plus a page of 20 gives a count of 40.
     */
    public void addMore(ArrayList<Ledgers> lst) {
        list.addAll(lst);
        notifyDataSetChanged();
    }

    public void setList(ArrayList<Ledgers> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
