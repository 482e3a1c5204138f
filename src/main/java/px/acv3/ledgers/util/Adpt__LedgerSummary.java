/*
 * Adapts a list of Ledgers to a RecyclerView using the ledger-list row layout, with
 * VHolder__LedgerSummary filling each row. Every new holder receives the list held when it is
 * created, while binding and the item count read the current list field. Each create and bind
 * overwrites itemsView, so it points only at the latest holder.
 */
package px.acv3.ledgers.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.acv3.R;
import px.acv3.ledgers.parts.VHolder__LedgerSummary;
import px.acv2.models.acc.Ledgers;

public class Adpt__LedgerSummary extends RecyclerView.Adapter {
    Context context;

    ArrayList<Ledgers> ledgerList;
    VHolder__LedgerSummary itemsView;


    LayoutInflater inflater;

    public Adpt__LedgerSummary(Context context, ArrayList<Ledgers> list) {
        this.context = context;
        ledgerList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.erp_ac_li_ledger_list, parent, false);
        itemsView = new VHolder__LedgerSummary(v).setContext(context);
        itemsView.setAction(ledgerList);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        itemsView = (VHolder__LedgerSummary) holder;
        itemsView.setData(ledgerList.get(position));
    }

    @Override
    public int getItemCount() {
        return ledgerList.size();
    }


    /**
     * Replaces the list reference without appending and without notifying the RecyclerView.
     */
    public void addMore(ArrayList<Ledgers> list) {
        ledgerList = list;
    }

}
